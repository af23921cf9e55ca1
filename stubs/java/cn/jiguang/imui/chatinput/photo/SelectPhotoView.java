// Stand-in for Aurora IMUI's SelectPhotoView (not served): a row of the phone's images (MediaStore); tapping one sends it through the chat input.
package cn.jiguang.imui.chatinput.photo;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.model.FileItem;

public class SelectPhotoView extends RecyclerView {
    private final List<String> paths = new ArrayList<>();
    private OnMenuClickListener menuClickListener;

    public SelectPhotoView(Context context) {
        super(context);
        init();
    }

    public SelectPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int size = (int) (96 * getResources().getDisplayMetrics().density);
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final String path = paths.get(position);
                Glide.with(holder.itemView).load(new File(path)).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuClickListener != null) {
                            // A tap sends that single image at once, and only images are listed;
                            // the library's view shows photos and videos that can be ticked and
                            // then sent together.
                            menuClickListener.onSendFiles(Collections.singletonList(new FileItem(path, FileItem.Type.Image)));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return paths.size();
            }
        });
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    /** Reloads the phone's images, newest first. */
    public void updateData() {
        paths.clear();
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        getAdapter().notifyDataSetChanged();
    }
}

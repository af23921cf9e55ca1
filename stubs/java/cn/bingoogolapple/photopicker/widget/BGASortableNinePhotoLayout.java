// Stand-in for BGA PhotoPicker 1.x's BGASortableNinePhotoLayout (not served): a 3-column grid of the given photo paths (each with a delete mark) plus an add tile while under the maximum (9); taps go to the Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int COLUMNS = 3;

    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * The limit is fixed at 9 here, with no setter and nothing read from the layout attributes,
     * whereas the library's layout lets the maximum be set.
     */
    private int maxItemCount = 9;
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context) {
        super(context);
        init();
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Tile(parent.getContext());
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                bind((Tile) holder, position);
            }

            @Override
            public int getItemCount() {
                return photos.size() < maxItemCount ? photos.size() + 1 : photos.size();
            }
        });
    }

    private void bind(final Tile tile, final int position) {
        final boolean add = position == photos.size();
        tile.delete.setVisibility(add ? GONE : VISIBLE);
        tile.plus.setVisibility(add ? VISIBLE : GONE);
        if (add) {
            tile.image.setImageDrawable(null);
        } else {
            Glide.with(tile.image).load(photos.get(position)).into(tile.image);
        }
        tile.itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null) {
                    return;
                }
                if (add) {
                    delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, photos);
                } else {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, photos.get(position), photos);
                }
            }
        });
        tile.delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, photos.get(position), photos);
                }
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The photo paths shown, in order (the list itself). */
    public ArrayList<String> getData() {
        return photos;
    }

    public void setData(ArrayList<String> data) {
        photos.clear();
        if (data != null) {
            photos.addAll(data);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void addMoreData(ArrayList<String> data) {
        if (data != null) {
            photos.addAll(data);
            getAdapter().notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        photos.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    /** How many photos are shown. */
    public int getItemCount() {
        return photos.size();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    private static final class Tile extends ViewHolder {
        final ImageView image;
        final TextView plus;
        final TextView delete;

        Tile(Context context) {
            super(new FrameLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout frame = (FrameLayout) itemView;
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * density)));
            int pad = (int) (4 * density);
            frame.setPadding(pad, pad, pad, pad);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            plus = new TextView(context);
            plus.setText("+");
            plus.setTextSize(32);
            plus.setTextColor(Color.GRAY);
            frame.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            delete = new TextView(context);
            delete.setText("×");
            delete.setTextSize(18);
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
            delete.setPadding(pad, 0, pad, 0);
            frame.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        /**
         * This stub never calls this method because it has no drag-to-reorder; the library's
         * layout calls it when the user drags a tile to a new place.
         */
        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}

// Stand-in for BGA PhotoPicker 1.x's BGAPhotoPickerActivity (not served): lists the phone's images (MediaStore) to tick up to the maximum and returns the chosen paths; a test may hand it the choice through setNextSelection.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";

    private static ArrayList<String> nextSelection;

    private final ArrayList<String> all = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxChooseCount;
    private Button done;

    /** For tests: the next picker returns these paths at once (once). */
    public static void setNextSelection(ArrayList<String> paths) {
        nextSelection = paths;
    }

    /** The chosen paths in a picker result. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextSelection != null) {
            ArrayList<String> choice = nextSelection;
            nextSelection = null;
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, choice));
            finish();
            return;
        }
        maxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        ArrayList<String> preselected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        if (preselected != null) {
            selected.addAll(preselected);
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected));
                finish();
            }
        });
        root.addView(done);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int size = (int) (110 * getResources().getDisplayMetrics().density);
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                final String path = all.get(position);
                ImageView image = (ImageView) holder.itemView;
                Glide.with(image).load(new File(path)).into(image);
                image.setPadding(0, 0, 0, 0);
                image.setBackgroundColor(Color.TRANSPARENT);
                if (selected.contains(path)) {
                    int mark = (int) (4 * getResources().getDisplayMetrics().density);
                    image.setPadding(mark, mark, mark, mark);
                    image.setBackgroundColor(Color.rgb(0x2E, 0x9E, 0xF6));
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selected.contains(path)) {
                            selected.remove(path);
                        } else if (selected.size() < maxChooseCount) {
                            selected.add(path);
                        }
                        notifyItemChanged(holder.getAdapterPosition());
                        showCount();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return all.size();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + maxChooseCount + ")");
    }

    /**
     * All images go into one flat list, newest first; the library's picker also lets the user
     * switch between image folders, which this stub does not offer.
     */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                all.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
    }

    /** Builds the Intent that opens the picker. */
    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        /** Where photos taken from the picker would go (this picker offers no camera). */
        public IntentBuilder cameraFileDir(File cameraFileDir) {
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /** Whether image loading pauses while the grid scrolls (no effect here). */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}

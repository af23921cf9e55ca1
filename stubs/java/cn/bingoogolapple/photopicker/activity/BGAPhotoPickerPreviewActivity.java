// Stand-in for BGA PhotoPicker 1.x's BGAPhotoPickerPreviewActivity (not served): pages through the given photos with a tick for each; the result (also on back) holds the ticked paths.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_IS_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    private ArrayList<String> previewPhotos;
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxChooseCount;
    private ViewPager pager;
    private CheckBox tick;

    /** The ticked paths in a preview result. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewPhotos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        if (previewPhotos == null) {
            previewPhotos = new ArrayList<>();
        }
        ArrayList<String> preselected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        if (preselected != null) {
            selected.addAll(preselected);
        }
        maxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, previewPhotos.size());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        tick = new CheckBox(this);
        tick.setText("选择");
        bar.addView(tick);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(done);
        root.addView(bar);
        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return previewPhotos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView fitted to the screen with no pinch zoom, whereas
                // the library's preview lets the user zoom into a photo.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(image).load(previewPhotos.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTick();
            }
        });
        tick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (previewPhotos.isEmpty()) {
                    return;
                }
                String path = previewPhotos.get(pager.getCurrentItem());
                if (checked && !selected.contains(path)) {
                    if (selected.size() < maxChooseCount) {
                        selected.add(path);
                    } else {
                        button.setChecked(false);
                    }
                } else if (!checked) {
                    selected.remove(path);
                }
                publish();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0));
        showTick();
        publish();
    }

    private void showTick() {
        tick.setChecked(!previewPhotos.isEmpty() && selected.contains(previewPhotos.get(pager.getCurrentItem())));
    }

    private void publish() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, new ArrayList<>(selected)));
    }

    /** Builds the Intent that opens the preview. */
    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            intent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, isFromTakePhoto);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}

/*
 * Builds a pager over pathList whose pages an inner adapter creates and removes on demand, and
 * keeps tvIndex in step through a page-change listener. The adapter and the counter both read
 * pathList, so it is made non-null before either of them uses it.
 */
package com.peltavik.www.zhcommon.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen viewer of the images sent in a chat. Extras: "pathList" (the local image files) and
 * "idList" (the message id of each, same order), and "msgId", the message tapped: the viewer opens
 * on its image and pages through the others. The counter shows "n/total"; a tap on an image closes
 * the viewer.
 */
public class BrowserImageActivity extends BaseActivity {
    private ArrayList<String> pathList;
    private TextView tvIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_image);
        pathList = getIntent().getStringArrayListExtra("pathList");
        ArrayList<String> idList = getIntent().getStringArrayListExtra("idList");
        String msgId = getIntent().getStringExtra("msgId");
        // A missing extra becomes an empty list, so getCount returns 0 and showIndex clears the
        // counter instead of throwing.
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        // A null idList maps to -1, and indexOf also gives -1 when msgId is absent; both fall back
        // to page 0 below.
        int start = idList == null ? -1 : idList.indexOf(msgId);
        // Also rejects an index past the end of pathList. For example, with 5 ids, 3 paths and
        // msgId at index 4, start becomes 0.
        if (start < 0 || start >= pathList.size()) {
            start = 0;
        }

        tvIndex = (TextView) findViewById(R.id.tv_index);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(start, false);
        // Needed because the listener fires only when the selected page changes, so with start 0
        // no callback comes and the counter would not be set.
        showIndex(start);
    }

    private void showIndex(int position) {
        // Shows a one-based position: position 2 of 5 paths gives 3/5, and an empty list shows no
        // text instead of 1/0.
        tvIndex.setText(pathList.isEmpty() ? "" : (position + 1) + "/" + pathList.size());
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pathList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide loads the path as a local file, not a URL, and binds it to this page's view.
            Glide.with(BrowserImageActivity.this).load(new File(pathList.get(position))).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

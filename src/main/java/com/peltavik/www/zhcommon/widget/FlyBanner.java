/*
 * Builds a ViewPager and a dot row in code, fills the pager from an internal URL list through an
 * inner adapter, and runs the auto-flip with a main-looper Handler that reposts one Runnable.
 * setImagesUrl is the entry point: it refills the list, installs a new adapter, rebuilds the dots
 * and restarts play. Page-change callbacks keep the dots in step. The playing flag and the Handler
 * queue are shared by startPlay, stopPlay and the attach/detach callbacks, so flipping runs only
 * while the view is in a window.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a pager of images loaded from URLs, a row of dots at the bottom that marks the
 * page shown, and a flip to the next page every 3 s while attached and holding more than one
 * image (the last page wraps to the first). A tap on a page reports its position.
 */
public class FlyBanner extends FrameLayout {
    /**
     * Milliseconds between automatic flips, and also the wait before the first flip after
     * startPlay.
     */
    private static final long FLIP_INTERVAL = 3000;

    private ViewPager pager;
    private LinearLayout dots;
    private final List<String> urls = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Bound to the main looper so flip runs on the UI thread, and so the removeCallbacks in
     * stopPlay cancels the same queue it was posted to.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment startPlay posts flip until the next stopPlay; onAttachedToWindow reads
     * it so it does not restart a chain that is already running.
     */
    private boolean playing;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            // Advances by one and wraps with the modulo: with 4 images, item 3 goes to (3 + 1) % 4
            // = 0. With one image or none nothing moves, but the runnable still reposts itself
            // below.
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            }
            // Reposting itself is what keeps one post alive as a repeating chain until stopPlay
            // removes it.
            handler.postDelayed(this, FLIP_INTERVAL);
        }
    };

    public FlyBanner(Context context) {
        super(context);
        init(context);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here. The pager is added first so the dots, added later, are
     * stacked above it in the FrameLayout.
     */
    private void init(Context context) {
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = UIUtils.dip2px(context, 8);
        addView(dots, dotsParams);
        // Fires for swipes and for setCurrentItem in flip alike, so the dots follow both.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Replaces the images with the given URLs, in order, and shows the first one. A null or empty
     * list leaves an empty banner.
     */
    public void setImagesUrl(List<String> imagesUrl) {
        urls.clear();
        if (imagesUrl != null) {
            urls.addAll(imagesUrl);
        }
        // A new adapter, rather than a notify on the old one, makes the pager drop its old pages
        // and build new ones from the refilled list.
        pager.setAdapter(new BannerAdapter());
        dots.removeAllViews();
        // A single image gets no dots, just as startPlay gives it no auto-flip.
        if (urls.size() > 1) {
            for (int i = 0; i < urls.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dip2px(getContext(), 6),
                        UIUtils.dip2px(getContext(), 6));
                params.leftMargin = UIUtils.dip2px(getContext(), 3);
                params.rightMargin = UIUtils.dip2px(getContext(), 3);
                dots.addView(dot, params);
            }
        }
        // With no dots the loop in selectDot does nothing, so this is safe to call on an empty
        // banner.
        selectDot(0);
        // Restarts the timer, so the first flip comes a full interval after the new data. It posts
        // only when the view is attached.
        startPlay();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Creates a fresh oval drawable for every dot on each call. The dot at position gets white and
     * all others get the lighter colour; a position outside the range leaves every dot light.
     */
    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.parseColor("#80ffffff"));
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private void startPlay() {
        // Clears any pending flip first, so repeated calls never leave two chains posting at once.
        stopPlay();
        // When detached, nothing is posted here; onAttachedToWindow starts play later.
        if (urls.size() > 1 && isAttachedToWindow()) {
            playing = true;
            handler.postDelayed(flip, FLIP_INTERVAL);
        }
    }

    private void stopPlay() {
        playing = false;
        handler.removeCallbacks(flip);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!playing) {
            startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending flip so the Handler stops reposting while detached.
        // onAttachedToWindow starts it again because playing is now false.
        stopPlay();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Pages are not repeated, so the wrap from the last page to the first is a plain
            // setCurrentItem jump.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The click listener captures position, so the index reported is the index into urls.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide is given the application context, so the load is tied to that context and not
            // to the hosting screen.
            Glide.with(container.getContext().getApplicationContext()).load(urls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView in instantiateItem when the pager drops a page.
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * The row position is one shared number, offset, which every method reads or changes.
 * onLayoutChildren measures the first item, clamps offset and calls fill. fill places each visible
 * item from offset and styles it by its distance from the centre. scrollHorizontallyBy moves
 * offset and refills; when scrolling goes idle, settleTo animates offset to the nearest multiple
 * of the interval and asks for a new layout each frame. getInterval is only meaningful after a
 * layout has measured itemWidth.
 */
package com.peltavik.www.zhcommon.widget;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cover-flow layout: items in one horizontal row, the current item centred. Item i sits
 * i * interval to the right of item 0, where interval = item width * intervalRatio (1.1 leaves a
 * gap of a tenth of an item). Scrolling moves the row; when a scroll ends the row settles with the
 * nearest item centred. Items away from the centre are scaled down (unless flat), and, when asked,
 * faded (alpha) and/or drawn in grey, more so the farther they are.
 */
public class CoverFlowLayoutManger extends RecyclerView.LayoutManager {
    private final boolean isFlat;
    private final boolean isGreyItem;
    private final boolean isAlphaItem;
    /**
     * Multiplied by itemWidth in getInterval, e.g. 200 px × 1.1 = 220 px between item starts.
     */
    private final float intervalRatio;

    /**
     * Pixels that item 0 has moved left of its centred place; item offset / interval is the
     * centred one. Every assignment clamps, snaps or scrolls it to a value within 0..getMaxOffset.
     */
    private int offset;
    private int itemWidth;
    private int itemHeight;
    /**
     * The running snap, if any; cancelled when another snap starts or the user drags.
     */
    private ValueAnimator settle;

    public CoverFlowLayoutManger(boolean isFlat, boolean isGreyItem, boolean isAlphaItem, float intervalRatio) {
        this.isFlat = isFlat;
        this.isGreyItem = isGreyItem;
        this.isAlphaItem = isAlphaItem;
        this.intervalRatio = intervalRatio;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            // Resetting offset means that items added later start with item 0 centred.
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        // Nothing is placed in the pre-layout pass; only the real pass lays out items.
        if (state.isPreLayout()) {
            return;
        }
        // Every item is taken to be as large as the first one.
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        // Scrapped rather than removed, so fill can reuse this same view for position 0.
        detachAndScrapView(first, recycler);
        // The item count or size may have changed, e.g. interval 220 with 3 items gives a maximum
        // of 440, so a saved offset of 990 becomes 440.
        offset = Math.max(0, Math.min(offset, getMaxOffset(state.getItemCount())));
        fill(recycler, state.getItemCount());
    }

    private int getInterval() {
        // The floor of 1 px keeps the divisions by the interval in fill and onScrollStateChanged
        // from dividing by zero.
        return Math.max(1, Math.round(itemWidth * intervalRatio));
    }

    private int getMaxOffset(int itemCount) {
        return Math.max(0, (itemCount - 1) * getInterval());
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int interval = getInterval();
        // Centres item 0 at offset 0, e.g. a 1080 px row with 400 px items gives 340.
        int startX = (getWidth() - itemWidth) / 2;
        int top = (getHeight() - itemHeight) / 2;
        for (int i = 0; i < itemCount; i++) {
            int left = startX + i * interval - offset;
            // Items lying wholly outside the row are skipped and get no view.
            if (left + itemWidth < 0 || left > getWidth()) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
            // 0 at the centre, 1 one interval away or farther.
            float distance = Math.min(1f, Math.abs(i * interval - offset) / (float) interval);
            if (!isFlat) {
                float scale = 1f - 0.2f * distance;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            if (isAlphaItem) {
                child.setAlpha(1f - 0.5f * distance);
            }
            if (isGreyItem) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(1f - distance);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                // A layer drawn with this paint applies the grey filter to the whole child view.
                child.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }
        // Views scrapped above and not used again go back to the pool.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamping can leave consumed smaller than dx, which tells RecyclerView that the row has
        // reached an end.
        int target = Math.max(0, Math.min(offset + dx, getMaxOffset(state.getItemCount())));
        int consumed = target - offset;
        offset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offset = position * getInterval();
        // The new offset takes effect in the next onLayoutChildren, which clamps it again.
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // itemWidth is 0 until the first layout, so no snap is attempted before then.
        if (state == RecyclerView.SCROLL_STATE_IDLE && getItemCount() > 0 && itemWidth > 0) {
            int interval = getInterval();
            // Rounds to the nearest item, e.g. offset 330 with interval 220 gives 1.5, which
            // rounds to 2, so the target is 440.
            int target = Math.round(offset / (float) interval) * interval;
            if (target != offset) {
                settleTo(target);
            }
        } else if (state == RecyclerView.SCROLL_STATE_DRAGGING && settle != null) {
            // A new drag stops the snap so the finger moves the row from where it is.
            settle.cancel();
        }
    }

    private void settleTo(int target) {
        if (settle != null) {
            settle.cancel();
        }
        settle = ValueAnimator.ofInt(offset, target);
        settle.setDuration(200);
        settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Integer) animation.getAnimatedValue();
                // Each frame relayouts, so fill redraws the row at the animated offset.
                requestLayout();
            }
        });
        settle.start();
    }
}

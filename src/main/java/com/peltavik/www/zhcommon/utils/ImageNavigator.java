/*
 * Page indicator for MagicIndicator that draws one ImageView per page in a horizontal row. As
 * pages change, each image swaps between a selected and an unselected drawable. The page count is
 * fixed in the constructor. init builds the images with the first one selected, and
 * notifyDataSetChanged rebuilds them the same way. Only onPageSelected reacts to paging; the other
 * callbacks do nothing.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltavik.www.zhcommon.R;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class ImageNavigator extends LinearLayout implements IPagerNavigator {

    private int size;
    private int selectRes;
    private int unselectRes;

    public ImageNavigator(Context context,int size) {
        super(context);

        this.size=size;

        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        // Reset on every init, so values passed to the setters are overwritten by
        // notifyDataSetChanged.
        selectRes = R.mipmap.icon_home_select;
        unselectRes = R.mipmap.icon_home_unselect;
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int leftPadding = UIUtils.dip2px(getContext(), 3);
            int topPadding = UIUtils.dip2px(getContext(), 5);
            // 3dp of horizontal and 5dp of vertical spacing around each image.
            lp.setMargins(leftPadding, topPadding, leftPadding, topPadding);
            imageView.setLayoutParams(lp);
            if (i == 0) {
                imageView.setImageResource(selectRes);
            } else {
                imageView.setImageResource(unselectRes);
            }
            addView(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            // A position outside 0 to count-1 leaves every image unselected.
            if (i == position) {
                imageView.setImageResource(selectRes);
            } else {
                imageView.setImageResource(unselectRes);
            }
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilding returns the selection to the first image, whatever the current page.
        removeAllViews();
        init();
        invalidate();
    }

    public int getSelectRes() {
        return selectRes;
    }

    /**
     * Takes effect on the next onPageSelected; images already shown are not changed here.
     */
    public void setSelectRes(int selectRes) {
        this.selectRes = selectRes;
    }

    public int getUnselectRes() {
        return unselectRes;
    }

    public void setUnselectRes(int unselectRes) {
        this.unselectRes = unselectRes;
    }
}

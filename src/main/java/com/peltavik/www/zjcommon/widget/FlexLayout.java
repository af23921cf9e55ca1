/*
 * Lays out children left to right, wrapping to a new row when the next child would pass the
 * available width, and sizes itself to the rows. Children come either from an Adapter, whose views
 * are removed and recreated on every measure pass, or, without one, from the views already added.
 * onMeasure measures each child and stores its box in locations along with the total height;
 * onLayout then places child i at locations.get(i), so it relies on measure having run over the
 * same children in the same order. A click on any child reports its index through onItemClick.
 */
package com.peltavik.www.zjcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.peltavik.www.zjcommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FlexLayout extends ViewGroup {

    /**
     * Gaps in pixels: vertical_space between rows, horizontal_space after each child in a row;
     * both stay 20 since nothing here changes them.
     */
    private int vertical_space = 20;
    private int horizontal_space = 20;
    /**
     * Rebuilt by every onMeasure with one entry per child in child order; heightList receives the
     * height of each row as it is closed.
     */
    List<Location> locations = new ArrayList<>();
    List<Integer> heightList = new ArrayList<>();
    Adapter adapter ;
    private onItemClick onItemClick;

    public FlexLayout(Context context) {
        super(context);
    }

    public FlexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(context,attrs);
    }

    private void parseAttribute(Context context, AttributeSet attrs) {
    }

    public static abstract class Adapter{
        public abstract int getCount();
        public abstract View getView(ViewGroup viewGroup, int position);
    }


    /**
     * Layout and redraw are requested even when the same adapter is passed, so setting it again
     * pulls fresh views from getView. Passing null makes onMeasure lay out whatever children are
     * present, including views a previous adapter added.
     */
    public void setAdapter(Adapter adapter){
        if(this.adapter != adapter){
            this.adapter = adapter;
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an adapter the existing children are measured and placed instead. An adapter with
        // no items leaves no children.
        int count = adapter != null ? adapter.getCount() : 0;
        if(adapter != null && count == 0) {
            removeAllViews();
        }
        if(count == 0) {
            if(getChildCount() == 0) {
                // Nothing to place, so the plain View sizing from the specs applies and onLayout
                // has no children to visit.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }else {
                count = getChildCount();
            }
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        LogUtil.d("wisely-----flex---" + "widthMode:" + widthMode + "----heightMode:" + heightMode);
        LogUtil.d("wisely-----flex---" + "widthSize:" + widthSize + "----heightSize:" + heightSize);
        // An adapter's views from the previous pass are replaced by this pass's.
        if(adapter != null) {
            removeAllViews();
        }
        //遍历每个自view，对自view进行测量
        for (int i = 0; i < count; i++) {
            if(adapter == null){
                View childView = getChildAt(i);
                // The tag stores the index so the click handler can report the position. The id
                // passed along is View's own id, set from code or XML.
                childView.setTag(i);
                childView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getId resolves to the layout's own id here, since the anonymous listener
                        // has none, so every child reports the same id.
                        int position = (int) v.getTag();
                        if(onItemClick != null){
                            onItemClick.itemClick(v,position,getId());
                        }
                    }
                });
                // Each child may take at most the full spec width, padding not subtracted, and
                // gets the parent's height spec unchanged.
                childView.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), heightMeasureSpec);
            }else{
                // removeAllViews ran just before, so getView may hand back the views it returned
                // last pass; a view still attached to another parent would be rejected by addView.
                View childView = adapter.getView(this,i);
                // Any tag getView set is overwritten with the index, which the click handler reads
                // back.
                childView.setTag(i);
                childView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        if(onItemClick != null){
                            onItemClick.itemClick(v,position,getId());
                        }
                    }
                });
                childView.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), heightMeasureSpec);
                addView(childView);
            }
        }
        int maxWidth = widthSize;
        // pi is the tallest child in the current row so far, hNum the top of the current row below
        // the top padding, and pStartWidth where the next child would start in the row.
        int pi = 0;
        int hNum = 0;
        //ps:一行已经占用的宽度
        int pStartWidth = 0;
        heightList.clear();
        locations.clear();
        //计算viewGroup的宽度
        maxWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int cHeight = child.getMeasuredHeight();
            int cWidth = child.getMeasuredWidth();
            LogUtil.d("wisely-----flex---" + "childMeasuredWidth:" + cWidth + "----childMeasuredHeight:" + cHeight);
            Location location = new Location();
            location.width = cWidth;
            location.height = cHeight;
            //当前行放不下时换行
            if (pStartWidth + cWidth > maxWidth ) {
                // The new row starts below the tallest child of the finished row plus
                // vertical_space. A first child wider than the row also takes this branch with pi
                // still 0, so it begins vertical_space down.
                hNum += vertical_space + pi;
                location.left = getPaddingLeft();
                location.top = hNum + getPaddingTop();
                location.right = location.left + cWidth;
                location.bottom = location.top +  cHeight;
                heightList.add(pi);
                // The wrapped child opens the new row, so the next child starts after its width
                // plus horizontal_space, and the row height starts from this child.
                pStartWidth = cWidth + horizontal_space ;
                pi = cHeight;
            } else {
                location.left = pStartWidth + getPaddingLeft();
                location.top = hNum + getPaddingTop();
                location.right = location.left + cWidth;
                location.bottom = location.top +  cHeight;
                pStartWidth = pStartWidth + cWidth + horizontal_space;
            }
            locations.add(location);
            pi = Math.max(pi, cHeight);
        }
        int widthMode2 = MeasureSpec.EXACTLY;
        // The reported width is always the full spec width, whatever the width mode was.
        int widthSize2 = maxWidth + getPaddingLeft() + getPaddingRight();
        int heightMode2 = MeasureSpec.EXACTLY;
        // The height is the last row's top plus that row's tallest child, plus the padding.
        int heightSize2 = hNum += pi + getPaddingTop() + getPaddingBottom();//累计下来的高度
        // The mode variables are reused to hold the final EXACTLY specs, so super.onMeasure
        // records exactly these sizes; in the example above with no padding the height is 70+30 =
        // 100.
        heightMode2 = MeasureSpec.makeMeasureSpec(heightSize2, heightMode2);
        widthMode2 = MeasureSpec.makeMeasureSpec(widthSize2, widthMode2);
        Log.d("wisely", "----------------------onMeasure: heightMeasure:" + heightSize2);
        super.onMeasure(widthMode2, heightMode2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();// 孩子的数量
        LogUtil.d("wisely-----flex---" + "layout----childCount:" + count);
        for (int i = 0; i < count; i++) {// layout所有的孩子，确定孩子的位置
            // Index i here matches child i only because the children are those present at the last
            // onMeasure; a child added without a new measure pass would have no entry.
            Location location = locations.get(i);//每个孩子的定位
            Log.d("wisely", "----------------------onLayout: " + getChildAt(i).getClass().getName());
            int height = getMeasuredHeight();
            int width = getMeasuredWidth();
            Log.d("wisely", "----------------------onLayout: width:" + width + "---heihgt:" + height);
            // The stored coordinates are relative to this layout and already include the padding,
            // so l and t are not needed.
            getChildAt(i).layout(location.left, location.top, location.right, location.bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The measured size is read here only for the log line.
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        Log.d("wisely", "----------------------onDraw: width:" + width + "---heihgt:" + height);
    }

    /**
     * 定位类
     * int left, int top, int right, int bottom左上右下
     */
    public class Location {
        /**
         * Box of one child in this layout's coordinates, padding included; width and height repeat
         * the child's measured size.
         */
        int left;
        int top;
        int right;
        int bottom;
        int width;
        int height;
    }

    /**
     * itemClick gets the clicked child, its index among the children and the layout's id.
     */
    public interface onItemClick{
        public void itemClick(View view , int position , int id);
    }

    public FlexLayout.onItemClick getOnItemClick() {
        return onItemClick;
    }

    /**
     * The listeners read this field when the click happens, so setting it after layout still takes
     * effect.
     */
    public void setOnItemClick(FlexLayout.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}

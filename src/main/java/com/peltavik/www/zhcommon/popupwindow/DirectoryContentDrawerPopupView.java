/*
 * A side drawer that shows a table of contents for a route's days and scrolls the host screen to
 * the chosen day. onCreate finds the catalogue container and calls setData2Route. That method adds
 * a heading and one TextView for each day with a non-empty name, then pairs the i-th entry with
 * anchors.get(i). Clicking an entry passes that anchor's top minus offset to the scroll callback
 * set through setAnchorsScrollTo, then closes the drawer. If no callback has been set, clicks do
 * nothing.
 */
package com.peltavik.www.zhcommon.popupwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.LineDetailResponse;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SlideUtil;
import com.peltavik.www.zhcommon.utils.TextViewUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DirectoryContentDrawerPopupView extends DrawerPopupView {
    private SlideUtil.AnchorsScrollTo anchorsScrollTo;
    private Context context;
    List<LineDetailResponse.DataBean.DayListBean> describe;
    ArrayList<View> anchors;
    LinearLayout catalogue;
    /**
     * Subtracted from each anchor's top before scrolling. It starts at 0 and no method in this
     * class assigns it.
     */
    int offset = 0;
    /**
     * Running total used by getTotalY and getY1. Each call to getTotalY resets it.
     */
    float y = 0;

    public DirectoryContentDrawerPopupView(@NonNull Context context, List<LineDetailResponse.DataBean.DayListBean> describe, ArrayList<View> anchors) {
        super(context);
        this.context = context;
        this.describe = describe;
        this.anchors = anchors;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        catalogue = findViewById(R.id.catalogue);
        setData2Route();
    }

    public void setData2Route() {
        //按每天的行程动态添加目录项
        //点击目录项时滚动到 anchors 中对应的视图
        ArrayList<TextView> textViews = new ArrayList<>();

        // The heading sits 35dp from the left and 40dp from the top; dip2px converts these to
        // pixels for the screen density.
        TextView tvMl = new TextView(context);
        tvMl.setText("目录");
        tvMl.setTextSize(20);
        tvMl.setTextColor(context.getResources().getColor(R.color.color333333));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int ml = UIUtils.dip2px(context, 35);
        int mt = UIUtils.dip2px(context, 40);
        params.setMargins(ml, mt, 0, 0);
        tvMl.setLayoutParams(params);
        catalogue.addView(tvMl);

        for (int i = 0; i < describe.size(); i++) {
            String day = describe.get(i).getDay();
            // Days with an empty name get no entry, so textViews can be shorter than describe. For
            // days "D1", "", "D3", two entries are made, and the "D3" entry pairs with
            // anchors.get(1).
            if (!TextUtils.isEmpty(day)) {
                TextView text = new TextViewUtil(context).setTextSize(15).setTextColor(context.getResources().getColor(R.color.color333333)).setText(day).getText();
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int ml1 = UIUtils.dip2px(context, 36);
                int mt1 = UIUtils.dip2px(context, 38);
                params1.setMargins(ml1, mt1, 0, 0);
                text.setLayoutParams(params1);
                catalogue.addView(text);
                textViews.add(text);
            }
        }
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            // Pairing is by position in textViews, so anchors must hold at least as many views as
            // there are entries, or get throws IndexOutOfBoundsException.
            View anchor = anchors.get(i);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getTop is measured from the anchor's direct parent, so the value passed on
                    // suits a scroll container that is that parent.
                    int top = anchor.getTop();
                    int scrollY = anchor.getScrollY();
                    float y = anchor.getY();
                    int[] locationScreen = new int[2];
                    anchor.getLocationOnScreen(locationScreen);
                    LogUtil.d("locationScreen=" + locationScreen);
                    // With no callback set, the click neither scrolls nor closes the drawer.
                    if (anchorsScrollTo != null) {
                        anchorsScrollTo.scrollTo(top - offset);
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * Sums the y of every View ancestor of the anchor, not the anchor's own y. For a parent at y
     * 100 whose parent sits at 20, the result is 120. The walk stops at the first parent that is
     * not a View.
     */
    private float getTotalY(View anchor) {
        y = 0;
        getY1(anchor);
        return y;
    }

    // 递归累加所有父视图的 y 坐标
    private ViewParent getY1(View anchor) {
        ViewParent parent = anchor.getParent();
        if (parent instanceof View) {
            View p = (View) parent;
            if (parent != null) {
                y += p.getY();
                getY1(p);
            }
            return parent;
        }
        return null;
    }

    public interface AnchorsScrollTo {
        void scrollTo(int top);
    }

    public SlideUtil.AnchorsScrollTo getAnchorsScrollTo() {
        return anchorsScrollTo;
    }

    public void setAnchorsScrollTo(SlideUtil.AnchorsScrollTo anchorsScrollTo) {
        this.anchorsScrollTo = anchorsScrollTo;
    }

    @Override
    protected int getMaxWidth() {
        // The drawer is at most half the window width; a 1080px window gives 540.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .5f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_directory_content_drawer;
    }

}

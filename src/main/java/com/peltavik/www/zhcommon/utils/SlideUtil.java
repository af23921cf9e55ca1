/*
 * Builds a slide-in table-of-contents overlay on top of an activity's content and makes each entry
 * jump to a matching view. init attaches a tinted full-screen layer that holds a scrollable white
 * panel on the right. setData or setData2Route then fills that panel with entries and pairs them
 * by position with the caller's target views. A tap on an entry computes the target's top, adds
 * offset, passes the result to the AnchorsScrollTo callback and removes the overlay. init must run
 * first, because both fill methods use the activity and panel it stores.
 */
package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ContentBeanX;
import com.peltavik.www.zhcommon.bean.LineDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class SlideUtil {
    private Activity act;
    /**
     * The activity's content frame (android.R.id.content); the overlay is added to and removed
     * from it.
     */
    private ViewGroup contentView;
    /**
     * Vertical panel that receives the header and entry TextViews; it sits inside a ScrollView so
     * a long list can scroll.
     */
    private LinearLayout catalogue;
    /**
     * Full-screen tinted layer wrapping the panel; removing it from contentView closes the whole
     * overlay.
     */
    private LinearLayout parent;
    /**
     * Receives the scroll position on entry taps; while it is null, taps do nothing and the
     * overlay stays open.
     */
    private AnchorsScrollTo anchorsScrollTo;
    /**
     * Pixels added to every target top before scrolling, e.g. a target at 600 with offset -120
     * scrolls to 480.
     */
    int offset = 0;

    public void init(final Activity act) {
        this.act = act;

        //获取屏幕最外层视图容器
        contentView = (ViewGroup) act.findViewById(android.R.id.content);

        //创建代表有目录区域布局
        catalogue = new LinearLayout(act);
        // The panel and its ScrollView are both sized to the window height, so the white panel
        // fills the screen even with few entries.
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getWindowHeight(this.act));
        catalogue.setPadding(0, 0, 0, UIUtils.dip2px(act, 20));
        catalogue.setBackgroundColor(act.getResources().getColor(R.color.color_ffffff));
        catalogue.setOrientation(LinearLayout.VERTICAL);
        catalogue.setAlpha(1);
        //拦截目录区域的点击，避免触发外层的关闭
        catalogue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ScrollView scrollView = new ScrollView(act);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getWindowHeight(this.act)));
        scrollView.addView(catalogue, scrollParams);

        //创建供LinearLayout使用的参数
        int contentWidth = (int) (UIUtils.getScreenWidth(act) * 0.7);// 屏幕宽度的70%
        // The panel column takes 70% of the screen width, e.g. a 1080 px screen gives 756 px;
        // gravity RIGHT on parent pins it to the right edge.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
                contentWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        //创建半透明层，并把目录放进去
        parent = new LinearLayout(this.act);
        ViewGroup.LayoutParams parentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getWindowHeight(this.act));
        parent.addView(scrollView, marginParams);
        parent.setGravity(Gravity.RIGHT);
        parent.setBackgroundColor(act.getResources().getColor(R.color.color_a0393f45));
        // Taps on the tinted area outside the panel close the overlay: the slide-out animation is
        // started and the layer is removed from contentView right away.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(act, R.anim.slide_out);
                parent.startAnimation(animation);
                contentView.removeView(parent);
            }
        });

        //第一次启动加载动画
        Animation animation = AnimationUtils.loadAnimation(act, R.anim.slide_in);
        // Each init call adds a new layer and repoints the fields to it, so calling init again
        // while one is shown leaves the earlier layer in place underneath.
        parent.startAnimation(animation);
        contentView.addView(parent, parentParams);
    }


    /**
     * Appends a header, then one entry per non-empty section title and one per non-image item with
     * a non-empty title, and wires entry j to viewList.get(j). viewList must list the targets in
     * exactly this order and be at least as long as the entry list. For example, sections [title
     * "A"; items image, "a1", ""] and [title ""; items "b1"] give entries A, a1, b1, mapped to
     * viewList 0, 1, 2. Nothing is cleared first, so a second call appends another header and set.
     */
    public void setData(List<ContentBeanX> data, ArrayList<TextView> viewList) {
        // Holds the entries in display order; the index in this list is the only link between an
        // entry and its target view.
        final ArrayList<TextView> arrayList = new ArrayList<>();
        TextView textView0 = new TextView(act);
        textView0.setText("目录");
        textView0.setTextSize(20);
        textView0.setTextColor(act.getResources().getColor(R.color.color333333));
        LinearLayout.LayoutParams textParams0 =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int m0 = UIUtils.dip2px(act, 35);
        int m01 = UIUtils.dip2px(act, 40);
        textParams0.setMargins(m0, m01, 0, 0);
        textView0.setLayoutParams(textParams0);
        catalogue.addView(textView0);
        //循环控制从List中取标题内容,根据判断如果内容页面内容不为空字符串才添加大标题或内容
        for (int dataIndex = 0; dataIndex < data.size(); dataIndex++) {
            ContentBeanX contentBeanX = data.get(dataIndex);
            String titleCatalogue = contentBeanX.getTitle();
            // Section titles use 15sp with a 36dp indent; item titles below use 14sp with a 51dp
            // indent, which shows the nesting.
            if (!TextUtils.isEmpty(titleCatalogue)) {
                TextView text = new TextViewUtil(act).setTextSize(15).setTextColor(act.getResources().getColor(R.color.color333333))
                        .setText(titleCatalogue).getText();
                LinearLayout.LayoutParams addParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int m1 = UIUtils.dip2px(act, 36);
                int m2 = UIUtils.dip2px(act, 38);
                addParams.setMargins(m1, m2, 0, 0);
                text.setLayoutParams(addParams);
                catalogue.addView(text);
                arrayList.add(text);
            }

            List<ContentBeanX.ContentBean> list = contentBeanX.getContent();
            for (int i = 0; i < list.size(); i++) {
                ContentBeanX.ContentBean contentBean = list.get(i);
                // Image items never get an entry, so their views must not take a slot in viewList
                // either.
                if ("image".equals(contentBean.getType())) {
                    continue;
                }
                String contentTitle = contentBean.getTitle();
                if (TextUtils.isEmpty(contentTitle)) {
                    continue;
                }
                //给创建的每个文本设置属性
                TextView text = new TextViewUtil(act).setTextSize(14).setTextColor(act.getResources().getColor(R.color.color666666))
                        .setText(contentTitle).getText();
                LinearLayout.LayoutParams addParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置边距
                int marginLeft = UIUtils.dip2px(act, 51);
                int margeTop = UIUtils.dip2px(act, 25);
                addParams.setMargins(marginLeft, margeTop, 0, 0);
                text.setLayoutParams(addParams);
                //添加创建的textView
                catalogue.addView(text);
                arrayList.add(text);

            }
        }

        for (int j = 0; j < arrayList.size(); j++) {
            final TextView textViewCatalogue = arrayList.get(j);
            // viewList.get(j) throws IndexOutOfBoundsException if viewList has fewer views than
            // there are entries.
            final TextView textViewContent = viewList.get(j);
            textViewCatalogue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getTop is measured from the target's direct parent; a target tagged
                    // "hasParent" uses that parent's top instead. The tag is cast, so it must be a
                    // String or null.
                    int top = textViewContent.getTop();
                    String tag = (String) textViewContent.getTag();
                    if (TextUtils.equals(tag, "hasParent")) {
                        top = ((ViewGroup) textViewContent.getParent()).getTop();
                    }
                    // Both the scroll and the closing of the overlay depend on the callback; with
                    // none set, the tap is ignored.
                    if (anchorsScrollTo != null) {
                        anchorsScrollTo.scrollTo(top + offset);
                        LogUtil.d("-------------------------------------------滑动到指定位置=" + top + "---------offset:" + offset + "------------parent" + String.valueOf(parent));
                        if (parent != null) {
                            Animation animation = AnimationUtils.loadAnimation(act, R.anim.slide_out);
                            parent.startAnimation(animation);
                            contentView.removeView(parent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as setData, but only each day's non-empty label becomes an entry, so viewList
     * holds one target per non-empty day, in order. After filling, the panel's layout params are
     * reset to full width and window height.
     */
    public void setData2Route(List<LineDetailResponse.DataBean.DayListBean> data, ArrayList<View> viewList) {
        final ArrayList<TextView> arrayList = new ArrayList<>();
        TextView textView0 = new TextView(act);
        textView0.setText("目录");
        textView0.setTextSize(20);
        textView0.setTextColor(act.getResources().getColor(R.color.color333333));
        LinearLayout.LayoutParams textParams0 =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int m0 = UIUtils.dip2px(act, 35);
        int m01 = UIUtils.dip2px(act, 40);
        textParams0.setMargins(m0, m01, 0, 0);
        textView0.setLayoutParams(textParams0);
        catalogue.addView(textView0);
        //循环控制从List中取标题内容,根据判断如果内容不为空字符串才添加标题
        for (int dataIndex = 0; dataIndex < data.size(); dataIndex++) {
            LineDetailResponse.DataBean.DayListBean contentBeanX = data.get(dataIndex);
            String titleCatalogue = contentBeanX.getDay();
            if (!TextUtils.isEmpty(titleCatalogue)) {
                TextView text = new TextViewUtil(act).setTextSize(15).setTextColor(act.getResources().getColor(R.color.color333333))
                        .setText(titleCatalogue).getText();
                LinearLayout.LayoutParams addParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int m1 = UIUtils.dip2px(act, 36);
                int m2 = UIUtils.dip2px(act, 38);
                addParams.setMargins(m1, m2, 0, 0);
                text.setLayoutParams(addParams);
                catalogue.addView(text);
                arrayList.add(text);
            }
        }
        FrameLayout.LayoutParams scrollViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getWindowHeight(act));
        catalogue.setLayoutParams(scrollViewParams);

        for (int j = 0; j < arrayList.size(); j++) {
            final TextView textViewCatalogue = arrayList.get(j);
            final View textViewContent = viewList.get(j);
            textViewCatalogue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int top = textViewContent.getTop();
                    String tag = (String) textViewContent.getTag();
                    if (TextUtils.equals(tag, "hasParent")) {
                        top = ((ViewGroup) textViewContent.getParent()).getTop();
                    }
                    if (anchorsScrollTo != null) {
                        anchorsScrollTo.scrollTo(top + offset);
                        LogUtil.d("-------------------------------------------滑动到指定位置=" + top + "---------offset:" + offset + "------------parent" + String.valueOf(parent));
                        if (parent != null) {
                            Animation animation = AnimationUtils.loadAnimation(act, R.anim.slide_out);
                            parent.startAnimation(animation);
                            contentView.removeView(parent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the pixel position to scroll to: the tapped target's top plus offset.
     */
    public interface AnchorsScrollTo {
        public void scrollTo(int position);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public AnchorsScrollTo getAnchorsScrollTo() {
        return anchorsScrollTo;
    }

    public void setAnchorsScrollTo(AnchorsScrollTo anchorsScrollTo) {
        this.anchorsScrollTo = anchorsScrollTo;
    }
}

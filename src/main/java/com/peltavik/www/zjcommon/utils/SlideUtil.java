/*
 * Builds a slide-in table of contents over an activity. init adds a dimmed full-screen layer to
 * the content frame, with a white scrolling column on the right. setData fills that column with
 * section and item titles and ties each title to a matching anchor view on the page. Tapping a
 * title scrolls the page through AnchorsScrollTo to the anchor's top plus offset and slides the
 * layer out; tapping the dim area also closes it. init must run before setData, because setData
 * writes into the column and uses the activity that init stores.
 */
package com.peltavik.www.zjcommon.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ContentBeanX;

import java.util.ArrayList;
import java.util.List;

public class SlideUtil {
    private ViewGroup contentView;
    private LinearLayout parent;
    private LinearLayout catalogue;
    private Activity act;
    private AnchorsScrollTo anchorsScrollTo;

    public void init(Activity activity) {


        act = activity;
        // The overlay is added to the activity's android.R.id.content frame, so it covers the
        // activity's own layout.
        contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        catalogue = new LinearLayout(activity);

        catalogue.setPadding(0,0,0, UIUtils.dip2px(activity,20));
        catalogue.setBackgroundColor(activity.getResources().getColor(R.color.color_ffffff));
        catalogue.setOrientation(LinearLayout.VERTICAL);
        catalogue.setAlpha(1);

        // This empty listener makes the white column consume its clicks, so they don't fall
        // through to parent and close the panel.
        catalogue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(catalogue);

        int widht = UIUtils.getScreenWidth(activity);

        // The column takes 70% of the screen width, for example 756 px on a 1080 px screen. Right
        // gravity pins it to the right and leaves the left 30% as the dim tap area.
        int whiteWidth = (int) (widht * 0.7);
        int i = (int) (widht * 0.2);
        // A height of -1 is MATCH_PARENT, so the column spans the full height.
        ViewGroup.MarginLayoutParams params1 = new ViewGroup.MarginLayoutParams(whiteWidth, -1);

        parent = new LinearLayout(act);
        // The -1 by -1 params make the overlay fill the content frame.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        parent.addView(scrollView, params1);
        parent.setGravity(Gravity.RIGHT);
        parent.setBackgroundColor(activity.getResources().getColor(R.color.color_a0393f45));

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation outAnimation = AnimationUtils.loadAnimation(act, R.anim.slide_out);
                parent.startAnimation(outAnimation);
                // Closing removes the overlay from the frame; showing it again needs a new init
                // call, which builds a new layer.
                contentView.removeView(parent);

            }
        });
        Animation inAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in);
        parent.startAnimation(inAnimation);
        contentView.addView(parent, params);
    }
    /**
     * Pixels added to each anchor's top before scrolling; set through setOffset.
     */
    int offset = 0;

    /**
     * Adds a heading, then for each section its non-empty title and every content item that has a
     * title and is not an image, collecting the created views in order. The i-th created view is
     * tied to anchors.get(i), so anchors must list the page's views in the same order and be at
     * least as long. Each call appends to the column.
     */
    public void setData(List<ContentBeanX> describe, final ArrayList<TextView> anchors) {
        final ArrayList<TextView> myAchors = new ArrayList<>();
        TextView textView = new TextView(act);
        textView.setText("目录");
        textView.setTextSize(20);
        textView.setTextColor(act.getResources().getColor(R.color.color333333));
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
        params2.setMargins( UIUtils.dip2px(act, 35),UIUtils.dip2px(act, 40), 0, 0);
        textView.setLayoutParams(params2);
        catalogue.addView(textView);
        for (int i = 0; i < describe.size(); i++) {
            ContentBeanX contentBeanX = describe.get(i);
            final String title = contentBeanX.getTitle();
            if(!TextUtils.isEmpty(title)) {
                TextView text1 = new TextViewUtil(act).setTextSize(15)
                        .setTextColor(act.getResources().getColor(R.color.color333333))
                        .setText(title)
                        .getText();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMargins(UIUtils.dip2px(act, 36), UIUtils.dip2px(act, 38), 0, 0);
                text1.setLayoutParams(params);
                catalogue.addView(text1);
                myAchors.add(text1);

            }
            List<ContentBeanX.ContentBean> content = contentBeanX.getContent();
            for (int j = 0; j < content.size(); j++) {
                ContentBeanX.ContentBean contentBean = content.get(j);
                // Image items and items without a title get no entry and use no anchor slot.
                if(TextUtils.equals("image",contentBean.getType())||TextUtils.isEmpty(contentBean.getTitle())){
                    continue;
                }
                TextView text = new TextViewUtil(act).setTextSize(14)
                    .setTextColor(act.getResources().getColor(R.color.color666666))
                    .setText(contentBean.getTitle())
                    .getText();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMargins( UIUtils.dip2px(act, 51), UIUtils.dip2px(act, 25), 0, 0);
                text.setLayoutParams(params);
                catalogue.addView(text);
                myAchors.add(text);

            }

        }
        int size = myAchors.size();
        for (int i = 0; i < size; i++) {

            final TextView theOne = myAchors.get(i);//点击的这个
            final TextView theTwo = anchors.get(i);//在内容部分的这个
            theOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int top = theTwo.getTop();
                    // An anchor's top is measured within its own parent, so anchors tagged
                    // "hasParent" use their parent's top instead.
                    boolean equals = TextUtils.equals((String) theTwo.getTag(), "hasParent");
                    if (equals) {
                        // This local parent exists only inside the block; the closing step below
                        // uses the overlay field.
                        ViewGroup parent = (ViewGroup) theTwo.getParent();
                        top = parent.getTop();

                    }

                    // Without an AnchorsScrollTo the tap does nothing and the panel stays open.
                    if (anchorsScrollTo != null) {

                        // For example, an offset of 120 and an anchor top of 800 scroll the page
                        // to y 920.
                        anchorsScrollTo.scrollTo(offset + top);
                        LogUtil.d("-------------------------------------------滑动到指定位置=" + top + "---------offset:" + offset + "------------parent" + parent);
                        if (parent != null) {
                            Animation outAnimation = AnimationUtils.loadAnimation(act, R.anim.slide_out);
                            parent.startAnimation(outAnimation);
                            contentView.removeView(parent);
                        }
                    }

                }
            });

        }

    }

    public void setOffset(int dimensionPixelSize) {
        offset = dimensionPixelSize;
    }

    public AnchorsScrollTo getAnchorsScrollTo() {
        return anchorsScrollTo;
    }

    public void setAnchorsScrollTo(AnchorsScrollTo anchorsScrollTo) {
        this.anchorsScrollTo = anchorsScrollTo;
    }

    public interface AnchorsScrollTo {
        void scrollTo(int y);
    }
}

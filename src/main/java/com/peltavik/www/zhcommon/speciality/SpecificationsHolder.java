/*
 * Builds a single-choice specification picker inside a ViewGroup supplied by the caller: a "规格"
 * heading followed by a flex layout with one tappable tag per entry. onCreate must be called first
 * to supply the activity and the parent, since init uses both. init clears the parent and rebuilds
 * both views. Each tag's click listener marks that tag selected, deselects the previous one held
 * in lastSelect, and reports the entry's id and name to the optional Click listener.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.TextViewUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.FlexLayoutForImprovement;

import java.util.List;

public class SpecificationsHolder {

    ViewGroup parent;
    Activity activity;
    private Click click;

    /**
     * Only stores references; nothing is built until init runs.
     */
    public void onCreate(Activity activity, ViewGroup parent) {
        this.parent = parent;
        this.activity = activity;
    }

    /**
     * Created in init and filled by setFlexLayout; the click listener reads its child count for
     * logging.
     */
    private FlexLayoutForImprovement flexLayout;
    /**
     * The tag view selected most recently, shared by every tag's listener, so selecting one tag
     * clears the previous selection.
     */
    private View lastSelect;
    private List<SpecialShopDetailBean.DataBean.SpecificationBean> items;

    /**
     * A null or empty list returns early and leaves what the parent already shows; otherwise
     * removeAllViews makes a repeat call replace the earlier heading and tags instead of appending
     * to them.
     */
    public void init(List<SpecialShopDetailBean.DataBean.SpecificationBean> items) {
        if (items == null || items.size() == 0) {
            Log.d("wisely", "----------------------init: items--" + items);
            return;
        }
        this.items = items;
        parent.removeAllViews();
        TextViewUtil util = new TextViewUtil(activity);
        TextView text = util.setText("规格").setTextColor(Color.parseColor("#1a1a1a")).setTextSize(15).getText();
        text.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Heading padding is 15dp on the left, 20dp on top and 15dp at the bottom, converted to
        // pixels with dip2px.
        text.setPadding(UIUtils.dip2px(activity, 15), UIUtils.dip2px(activity, 20), 0, UIUtils.dip2px(activity, 15));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(layoutParams);
        text.setText("规格");

        parent.addView(text);
        // Gets 15dp of horizontal padding and is added after the heading, so it sits below the
        // heading in the parent's order.
        flexLayout = new FlexLayoutForImprovement(activity);
        flexLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        flexLayout.setPadding(UIUtils.dip2px(activity, 15), 0, UIUtils.dip2px(activity, 15), 0);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flexLayout.setLayoutParams(layoutParams2);
        setFlexLayout(items);
        parent.addView(flexLayout);

    }

    /**
     * The adapter captures entries, so getCount and getView index straight into this list.
     */
    private void setFlexLayout(final List<SpecialShopDetailBean.DataBean.SpecificationBean> entries) {

        flexLayout.setAdapter(new FlexLayoutForImprovement.Adapter() {
            // These four values are applied as raw pixels, not converted from dp.
            private int padding_left = 20;
            private int padding_top = 20;
            private int padding_right = 20;
            private int padding_bottom = 20;

            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public View getView(ViewGroup parent, final int position) {
                final TextView textView = new TextView(activity);
                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(p);
                textView.setGravity(Gravity.CENTER);
                textView.setText(entries.get(position).getName());
                textView.setTextColor(activity.getResources().getColor(R.color.flex_tab));
                textView.setBackgroundResource(R.drawable.flex_tab);
                textView.setPadding(padding_left, padding_top, padding_right, padding_bottom);

                // The tag stores the position, but the listener uses the captured position
                // directly.
                textView.setTag(position);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("数量=" + flexLayout.getChildCount());
                        // deselect the previously selected tag
                        if (lastSelect != null) {
                            lastSelect.setSelected(false);
                        }
                        // Example: tapping tag 2 after tag 0 deselects tag 0, selects tag 2 and
                        // reports entry 2's id and name. Tapping the same tag again keeps it
                        // selected and reports it again.
                        v.setSelected(true);
                        lastSelect = v;
                        SpecialShopDetailBean.DataBean.SpecificationBean entry = entries.get(position);
                        int id = entry.getId();
                        String name = entry.getName();
                        // The listener is optional; with none set, a tap only changes the
                        // selection.
                        if (click != null) {
                            click.click(id,name);
                        }
                    }
                });

                return textView;
            }
        });
    }


    public Click getClick() {
        return click;
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * Receives the id and name of the tapped specification.
     */
    public interface Click {
        void click(int id,String name);
    }
}

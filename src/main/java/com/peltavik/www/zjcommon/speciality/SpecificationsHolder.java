/*
 * Builds, inside a parent ViewGroup, a heading and a wrapping row of selectable tags for each
 * specification group, and tracks one chosen entry per group. Call onCreate first to supply the
 * activity and parent, then init. The selection maps and buffers exist only after init has run
 * with a non-empty list, so getSpecId, getSpecValue and clean depend on it. Each tag click updates
 * the maps by group index and reports the combined id and value strings to the Click listener;
 * both strings stay empty until every group has a choice.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zjcommon.utils.TextViewUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.FlexLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecificationsHolder {


    ViewGroup parent;
    Activity activity;

    public void onCreate(Activity activity, ViewGroup parent) {
        this.parent = parent;
        this.activity = activity;
    }


    public void init(List<SpecialShopDetailBean.DataBean.SpecificationItemsBean> items) {

        // Null or empty input returns before anything is reset, so earlier views and selections
        // stay as they were.
        if (items == null || items.size() == 0) {
            Log.d("wisely", "----------------------init: items--" + items);
            return;
        }
        this.items = items;
        // Fresh maps and buffers are made on each call and the old views are removed, so a re-init
        // starts with no selection.
        ids = new HashMap<>();
        values = new HashMap<>();
        typeName = new HashMap<>();
        specId = new StringBuffer();
        specValue = new StringBuffer();
        lastSelect = new HashMap<>();
        parent.removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            final String name = items.get(i).getName();
            final List<SpecialShopDetailBean.DataBean.SpecificationItemsBean.EntriesBean> entries = items.get(i).getEntries();
            TextViewUtil textViewUtil = new TextViewUtil(activity);
            TextView tvName = (TextView) textViewUtil.setText(name).setTextColor(Color.parseColor("#1a1a1a")).setTextSize(15).getText();
            tvName.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvName.setPadding(UIUtils.dip2px(activity, 15), UIUtils.dip2px(activity, 20), 0, UIUtils.dip2px(activity, 15));
            tvName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parent.addView(tvName);


            FlexLayout flexLayout = new FlexLayout(activity);
            flexLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            flexLayout.setPadding(UIUtils.dip2px(activity, 15), 0, UIUtils.dip2px(activity, 15), 0);
            flexLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The group index becomes the layout id; the click handler keys its maps by index, and
            // getSpecId and getSpecValue read them back as positions 0 to n-1.
            flexLayout.setId(i);

            setFlexLayout(flexLayout, entries);

            flexLayout.setOnItemClick(new FlexLayout.onItemClick() {
                @Override
                public void itemClick(View view, int position, int index) {
                    // Keeps one selected view per group: the previous one is deselected before the
                    // new one is stored and selected.
                    if (lastSelect.get(index) == null) {
                        lastSelect.put(index, view);
                    } else {
                        lastSelect.get(index).setSelected(false);
                        lastSelect.put(index, view);
                    }
                    view.setSelected(true);
                    int speId = entries.get(position).getId();
                    String value = entries.get(position).getValue();
                    // Overwrites this group's id, value and name, so clicking again in a group
                    // replaces its choice instead of adding one.
                    ids.put(index, "" + speId);
                    values.put(index, value);
                    typeName.put(index, name);

                    // Fires on every click; until all groups are chosen, both strings are empty.
                    if (click != null) {
                        String id = getSpecId();
                        String SpeValue = getSpecValue();
                        click.click(id, SpeValue);
                    }
                }
            });
            parent.addView(flexLayout);
        }


    }

    private void setFlexLayout(FlexLayout flexLayout, final List<SpecialShopDetailBean.DataBean.SpecificationItemsBean.EntriesBean> entries) {
        flexLayout.setAdapter(new FlexLayout.Adapter() {
            // setPadding takes pixels, so these are 20px, not density-scaled like the dip2px
            // paddings above.
            private int padding_left = 20;
            private int padding_top = 20;
            private int padding_right = 20;
            private int padding_bottom = 20;

            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public View getView(ViewGroup container, int position) {
                TextView textView = new TextView(activity);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER);
                String content = entries.get(position).getValue();
                textView.setText(content);
                textView.setTextColor(activity.getResources().getColor(R.color.flex_tab));
                textView.setBackgroundResource(R.drawable.flex_tab);

                textView.setPadding(padding_left, padding_top, padding_right, padding_bottom);

                // The tag holds the entry's position within its group.
                textView.setTag(position);
                return textView;
            }
        });
    }

    private List<SpecialShopDetailBean.DataBean.SpecificationItemsBean> items;
    // <位置，specId>
    Map<Integer, String> ids;

    // <位置，specValue>
    Map<Integer, String> values;
    Map<Integer, String> typeName;

    private Map<Integer, View> lastSelect;


    private StringBuffer specId;
    private StringBuffer specValue;

    /**
     * Concatenates the trimmed ids of groups 0 to n-1 with no separator, e.g. ids 12 and 7 give
     * 127; returns an empty string while any group is unchosen.
     */
    public String getSpecId() {
        specId.delete(0, specId.length());
        String s = "";
        if (ids.size() != items.size()) return s;
        for (int i = 0; i < items.size(); i++) {
            specId.append(ids.get(i).trim());
        }
        return s = specId.toString();
    }

    /**
     * Joins name:value pairs with commas, e.g. Color:Red,Size:L. The comma is left off at i ==
     * values.size() - 1, which is the last group because the two sizes are equal here.
     */
    public String getSpecValue() {
        specValue.delete(0, specValue.length());
        String s = "";
        if (values.size() != items.size()) return s;
        for (int i = 0; i < items.size(); i++) {
            if (i == values.size() - 1) {
                specValue.append(typeName.get(i)).append(":").append(values.get(i));
            } else {
                specValue.append(typeName.get(i)).append(":").append(values.get(i)).append(",");
            }
        }
        return s = specValue.toString();
    }

    /**
     * Empties the selection and deselects the chosen views, but keeps the built views and the
     * items list.
     */
    public void clean() {
        ids.clear();
        values.clear();
        typeName.clear();
        specId.delete(0, specId.length());
        specValue.delete(0, specValue.length());
        for (View v : lastSelect.values()) {
            v.setSelected(false);
        }
        lastSelect.clear();
    }

    private Click click;

    /**
     * Receives the combined id and value strings after each tag click.
     */
    public interface Click {
        void click(String specId, String specValue);
    }

    public Click getClick() {
        return click;
    }

    public void setClick(Click click) {
        this.click = click;
    }
}

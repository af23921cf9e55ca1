/*
 * Abstract base that shows strings in a full-width PopupWindow dropped below an anchor view and
 * reports the chosen row through onCheck. One constructor shows a single list. The other takes a
 * map and shows its keys in lvLeft and, in lvRight, the value list of the key last tapped,
 * starting with the first entry the map yields. Tapping a key swaps the list inside lvRight's
 * PopAdapter instead of creating a new adapter, so the lvRight click handler reads whichever list
 * is currently shown. Subclasses must implement onCheck, and onDismiss is an empty hook.
 */
package com.peltavik.www.zjcommon.utils.assist;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.PopupListWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PopWindowHelper implements PopupListWindow.OnCheckListener, PopupWindow.OnDismissListener {
    PopupWindow popup;

    /**
     * The popup is full width and as tall as its content, and a tap reports the position together
     * with the matching entry of the given list.
     */
    public PopWindowHelper(final Activity activity, final List<String> list) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_list, null);
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ListView lv = (ListView) contentView.findViewById(R.id.lv);
        lv.setAdapter(new PopAdapter(activity, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopWindowHelper.this.onCheck(position, list.get(position));
            }
        });
    }

    public PopWindowHelper(Activity activity, final Map<String, List<String>> map) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_list_2, null);
        // The two-list popup has a fixed height of 200 dp converted to pixels, instead of wrapping
        // its content as the single-list one does.
        int height = UIUtils.dip2px(activity, 200);
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);

        ListView lvLeft = (ListView) contentView.findViewById(R.id.lv_left);
        final ListView lvRight = (ListView) contentView.findViewById(R.id.lv_right);

        // Keys in the map's iteration order, so a position in lvLeft indexes this list directly.
        final List<String> keys = transferData(map);

        lvLeft.setAdapter(new PopAdapter(activity, keys));

        // Needs at least one entry, because next() on an empty map's iterator throws
        // NoSuchElementException.
        Map.Entry<String, List<String>> next = map.entrySet().iterator().next();
        final List<String> value = next.getValue();

        final PopAdapter adapter = new PopAdapter(activity, value);
        lvRight.setAdapter(adapter);

        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = keys.get(position);
                List<String> list = map.get(key);
                // A key mapped to null leaves lvRight showing its previous list.
                if (list != null)
                    adapter.setData(list);
            }
        });

        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("wisely", "----------------------onItemClick: " + position);
                // Reports the position within the right list currently shown, with that row's
                // text.
                PopWindowHelper.this.onCheck(position, adapter.list.get(position));
            }
        });
    }

    /**
     * Copies the keys into a new list in keySet iteration order so they can be fetched by row
     * position.
     */
    private List<String> transferData(Map<String, List<String>> map) {
        Set<String> keySet = map.keySet();
        Iterator<String> it = keySet.iterator();

        List<String> list = new ArrayList<String>();
        while (it.hasNext()) {
            String key = it.next();
            list.add(key);
        }
        return list;
    }

    public void show(View anchor) {
        if (popup != null) {
            popup.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        if (popup.isShowing())
            popup.dismiss();
    }

    public boolean isShowing() {
        return popup != null ? popup.isShowing() : false;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public abstract void onCheck(int position, String content);

    /**
     * Minimal string adapter in which setData replaces the list reference and then refreshes.
     * getItem and getItemId return placeholders, so row text is read from list directly.
     */
    class PopAdapter extends BaseAdapter {
        Activity activity;
        List<String> list;

        public PopAdapter(Activity activity, List<String> list) {
            this.activity = activity;
            this.list = list;
        }

        public void setData(List<String> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call without using convertView, then styles it as
            // #666666 text at 15 sp with 10 dp padding on every side.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_zone, parent, false);
            TextView tv = (TextView) view.findViewById(R.id.tv_zone);

            String s = list.get(position);
            tv.setText(s);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = UIUtils.dip2px(view.getContext(), 10);
            tv.setPadding(padding, padding, padding, padding);
            return view;
        }
    }
}

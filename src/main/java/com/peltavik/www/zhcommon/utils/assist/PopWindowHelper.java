/*
 * Builds a drop-down PopupWindow of strings and reports the tapped row to the subclass through
 * onCheck. One constructor shows a single list at wrapped height. The other shows a 200dp
 * two-column picker: tapping a key on the left swaps the right column's rows to that key's values,
 * and tapping a row on the right reports it. Subclasses implement only onCheck, show anchors the
 * popup below a view, and dismiss closes it.
 */
package com.peltavik.www.zhcommon.utils.assist;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.PopupListWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PopWindowHelper implements PopupListWindow.OnCheckListener, PopupWindow.OnDismissListener {

    /**
     * Set by both constructors before any other method can run.
     */
    PopupWindow popup;

    public PopWindowHelper(Activity activity, final List<String> list) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_list, null);
        popup = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ListView lv = (ListView) contentView.findViewById(R.id.lv);
        PopAdapter adapter = new PopAdapter(activity, list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter shows, so list.get(position) is
                // the tapped row's text.
                PopWindowHelper.this.onCheck(position, list.get(position));
            }
        });
    }

    /**
     * The map needs at least one entry, because iterator.next() on an empty map throws
     * NoSuchElementException.
     */
    public PopWindowHelper(Activity activity, final Map<String, List<String>> map) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_list_2, null);
        int height = UIUtils.dip2px(activity, 200);
        popup = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                height);
        ListView lv_left = (ListView) contentView.findViewById(R.id.lv_left);
        ListView lv_right = (ListView) contentView.findViewById(R.id.lv_right);
        // Keys are copied into a list in the map's key iteration order, so a left-row position
        // maps back to its key.
        final List<String> keys = transferData(map);
        PopAdapter adapter_left = new PopAdapter(activity, keys);
        lv_left.setAdapter(adapter_left);

        Set<Map.Entry<String, List<String>>> entries = map.entrySet();
        Iterator<Map.Entry<String, List<String>>> iterator = entries.iterator();
        // The right column starts with the values of the map's first entry in iteration order.
        List<String> firstValues = iterator.next().getValue();
        final PopAdapter adapter_right = new PopAdapter(activity, firstValues);
        lv_right.setAdapter(adapter_right);

        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = keys.get(position);
                List<String> list = map.get(key);
                // If the map gives null for the key, the right column keeps its current rows.
                if (list != null) {
                    adapter_right.setData(list);
                }
            }
        });
        lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("devuser", "----------------------onItemClick: " + position);
                // Reports the position inside the right column's current list, with that row's text.
                PopWindowHelper.this.onCheck(position, adapter_right.list.get(position));
            }
        });
    }

    /**
     * Collects the keys into a new ArrayList in iteration order; an empty map gives an empty list.
     */
    private List<String> transferData(Map<String, List<String>> map) {
        Iterator<String> iterator = map.keySet().iterator();
        List<String> keys = new ArrayList<>();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }

    /**
     * Renders each string as an item_zone row with gray 15sp text and 10dp padding on every side;
     * the list is held by reference.
     */
    class PopAdapter extends BaseAdapter {
        Activity activity;
        List<String> list;

        public PopAdapter(Activity activity, List<String> list) {
            this.activity = activity;
            this.list = list;
        }

        /**
         * Swaps the list reference and notifies the ListView to redraw; the right column's click
         * handler reads this same field, so reported rows match what is shown.
         */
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
            View view = LayoutInflater.from(activity).inflate(R.layout.item_zone, parent, false);
            TextView tv = (TextView) view.findViewById(R.id.tv_zone);
            tv.setText(list.get(position));
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = UIUtils.dip2px(view.getContext(), 10);
            tv.setPadding(padding, padding, padding, padding);
            return view;
        }
    }

    /**
     * Shows the popup directly below the anchor view.
     */
    public void show(View view) {
        if (null != popup) {
            popup.showAsDropDown(view);
        }
    }

    /**
     * Calls dismiss only while showing, so calling it on a closed popup does nothing.
     */
    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    public boolean isShowing() {
        if (null != popup) {
            return popup.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Receives the row position and text from the click handler of either constructor.
     */
    @Override
    public abstract void onCheck(int index, String value);

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void onDismiss() {

    }
}

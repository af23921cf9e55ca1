package com.peltavik.www.zhcommon.area;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AreaItemBean;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 省市区选择对话框：顶部一排级别标签（省、市、区），下方为当前级别的列表。
 * 选中一项后加载下一级；到最后一级（区，或下级为空）时回调结果并关闭。
 */
public class RxAreaSelectDialog extends Dialog implements AreaParser.WaitingData, AreaAdapter.OnSelectedListener {

    /**
     * AreaAdapter keeps its choices for tabs 0..2 only, so the district tab is the last one.
     */
    private static final int LAST_TAB = 2;

    private Activity activity;
    private LinearLayout llTabs;
    private LinearLayoutManager layoutManager;
    private AreaAdapter adapter;
    private AreaParser parser;
    /**
     * One label and one list per level shown; index = tab position.
     */
    private List<TextView> tabs = new ArrayList<>();
    private List<List<AreaItemBean>> tabData = new ArrayList<>();
    /**
     * The adapter's map of choices per tab (ascending: province, city, district).
     */
    private Map<Integer, AreaItemBean> selected;
    private OnSelectedResultCallBack resultCallBack;

    public interface OnSelectedResultCallBack {
        /**
         * areaid is the id of the lowest level picked; areaname joins the picked names from
         * province down, with no separator.
         */
        void onResult(int areaid, String areaname);
    }

    public RxAreaSelectDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_area_select);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        llTabs = (LinearLayout) findViewById(R.id.ll_area_tabs);
        RecyclerView rvArea = (RecyclerView) findViewById(R.id.rv_area);
        layoutManager = new LinearLayoutManager(activity);
        rvArea.setLayoutManager(layoutManager);
        adapter = new AreaAdapter(activity, R.layout.item_area);
        adapter.setOnSelectedListener(this);
        rvArea.setAdapter(adapter);

        // The parser is shared; the listener is the dialog opened last.
        parser = AreaParser.getInstance(activity);
        parser.setWaitingData(this);
        parser.getProvinceList(0);
    }

    public void setResultCallBack(OnSelectedResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    /**
     * A list arrived for tab position. The dialog only asks with the adding requests, so a new
     * tab is always opened at position (dropping any tabs from there on).
     */
    @Override
    public void waiting(List<AreaItemBean> areaItemBeanList, int position, boolean needAdd) {
        if (!isShowing()) {
            // Closed while the request was under way: nothing more to show or report.
            return;
        }
        if (position > 0 && areaItemBeanList.isEmpty()) {
            // The item picked on the tab above has no lower level: that pick is the result.
            finishSelect();
            return;
        }
        removeTabsFrom(position);
        // The parser refills its list on the next response, so the tab keeps its own copy.
        List<AreaItemBean> data = new ArrayList<>(areaItemBeanList);
        tabData.add(data);
        addTab();
        showTab(position);
        layoutManager.setStackFromEnd(false);
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void onSelected(Map<Integer, AreaItemBean> map, int currentTabPos) {
        selected = map;
        // The adapter marks the check on its rows but does not redraw them.
        adapter.notifyDataSetChanged();
        AreaItemBean item = map.get(currentTabPos);
        tabs.get(currentTabPos).setText(getItemName(item));
        removeTabsFrom(currentTabPos + 1);
        if (currentTabPos >= LAST_TAB) {
            finishSelect();
        } else {
            parser.getChildList(item.getId(), currentTabPos + 1);
        }
    }

    private void addTab() {
        final TextView tab = new TextView(activity);
        int padding = UIUtils.dip2px(activity, 10);
        tab.setPadding(padding, padding, padding, padding);
        tab.setText("请选择");
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = tabs.indexOf(tab);
                if (position >= 0) {
                    showTab(position);
                    // Scrolls back to the row picked earlier on this tab.
                    adapter.moveToPosition(layoutManager);
                }
            }
        });
        tabs.add(tab);
        llTabs.addView(tab);
    }

    private void removeTabsFrom(int position) {
        while (tabs.size() > position) {
            int last = tabs.size() - 1;
            llTabs.removeView(tabs.remove(last));
            if (tabData.size() > last) {
                tabData.remove(last);
            }
        }
    }

    /**
     * Shows the list of the given tab and marks that tab as the current one.
     */
    private void showTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            int color = i == position ? R.color.color_f75246 : R.color.color333333;
            tabs.get(i).setTextColor(ContextCompat.getColor(activity, color));
        }
        adapter.setData(position, tabData.get(position));
    }

    private void finishSelect() {
        StringBuilder names = new StringBuilder();
        AreaItemBean last = null;
        for (AreaItemBean bean : selected.values()) {
            names.append(getItemName(bean));
            last = bean;
        }
        if (resultCallBack != null) {
            resultCallBack.onResult(last.getId(), names.toString());
        }
        dismiss();
    }

    /**
     * Same rule as the list rows: the full name when present, else the short name.
     */
    private String getItemName(AreaItemBean item) {
        if (TextUtils.isEmpty(item.getFullname())) {
            return item.getName();
        }
        return item.getFullname();
    }
}

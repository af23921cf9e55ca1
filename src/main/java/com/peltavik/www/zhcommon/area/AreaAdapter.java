/*
 * A list adapter for a three-step area pick, where tab 0 is province, 1 is city and 2 is district.
 * setData stores which tab is shown and replaces the rows. convert draws each row with a check
 * icon and a name, and a tap goes to selectItem. selectItem records the choice in a map keyed by
 * tab, marks the matching row as checked and passes the map to the listener. moveToPosition asks
 * AreaParser for the chosen index and scrolls to it.
 */
package com.peltavik.www.zhcommon.area;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AreaItemBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AreaAdapter extends BaseQuickAdapter<AreaItemBean, BaseViewHolder> {

    private Activity activity;
    private OnSelectedListener onSelectedListener;
    private AreaItemBean selectItem;
    /**
     * selectItem reads this to decide which earlier choices stay, so setData has to be called
     * before the rows can be tapped.
     */
    private int currentTabPos;
    private int tab_province = 0;
    private int tab_city = 1;
    private int tab_district = 2;
    /**
     * A TreeMap keeps its keys in ascending order, so iterating over it gives the choices in tab
     * order 0, 1, 2.
     */
    private Map<Integer, AreaItemBean> map;

    public void clean() {

    }

    public interface OnSelectedListener {
        void onSelected(Map<Integer, AreaItemBean> map, int currentTabPos);
    }

    public AreaAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
        this.map=new TreeMap<>();
    }

    /**
     * The tab is stored before setNewData, so taps on the new rows are filed under this tab.
     */
    public void setData(int currentTabPos, List<AreaItemBean> data) {
        this.currentTabPos = currentTabPos;
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AreaItemBean item) {
        ImageView iv_check = helper.getView(R.id.iv_check);
        if (item.isCheck()) {
            iv_check.setVisibility(View.VISIBLE);
        } else {
            iv_check.setVisibility(View.GONE);
        }
        // When fullname is null or empty, the row falls back to name.
        if (TextUtils.isEmpty(item.getFullname())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, item.getFullname());
        }
        // The listener is set again every time a row is bound, so a recycled row view always
        // reports the item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(item);
            }
        });

    }

    /**
     * Picking on tab 0 clears every earlier choice. Picking on tab 1 drops only the district.
     * Picking on tab 2 keeps both earlier choices. For example, with {0:A, 1:B, 2:C}, picking D on
     * tab 1 gives {0:A, 1:D}.
     */
    private void selectItem(AreaItemBean item) {
        selectItem = item;

        if (currentTabPos==tab_province){
            map.clear();
        }else if (currentTabPos == tab_city){
            map.remove(tab_district);
        }
        map.put(currentTabPos, selectItem);

        // Any row whose id equals the picked row's id is marked checked, and every other row is
        // unchecked.
        for (AreaItemBean bean : getData()) {
            if (selectItem.getId() == bean.getId()) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(map,currentTabPos);
        }
    }

    /**
     * The chosen row is scrolled to with offset 0, and the manager is then set to stack from the
     * end.
     */
    public void moveToPosition(LinearLayoutManager linearLayoutManager) {
        int choosePos = AreaParser.getInstance(activity).getChoosePos(getData());
        linearLayoutManager.scrollToPositionWithOffset(choosePos,0);
        linearLayoutManager.setStackFromEnd(true);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}

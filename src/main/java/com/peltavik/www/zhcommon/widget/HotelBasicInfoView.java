/*
 * Shows a fixed title above a two-column grid whose cells are HotelBasicInfoHolder items built
 * from the shared values map. Unlike the image-key variant, it reads no XML attributes, so the
 * title is always the default text. setListData copies the keys into listData, stores the map and
 * refreshes the adapter. The adapter's getHolder reads the values field whenever it creates a
 * holder.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.holder.HotelBasicInfoHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class HotelBasicInfoView extends LinearLayout {
    private TextView title;
    private int titleColor;
    private float titleSize = 15;
    private String titleText;
    /**
     * The same list object is cleared, refilled and passed to the adapter on every update.
     */
    private List<String> listData=new ArrayList<>();
    public HashMap<String, String> values;
    public DefaultAdapter adapter;
    private RecyclerView infoList;

    public HotelBasicInfoView(Context context) {
        super(context);
        initView(context);
    }

    public HotelBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs and defStyleAttr go only to the superclass, because initView reads no attributes.
        initView(context);
    }

    public HotelBasicInfoView(Context context,AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        title = new TextView(context);
        title.setTextSize(titleSize);
        titleText="基本信息";
        title.setText(titleText);
        // titleColor holds a resource id, and getResources().getColor turns it into the actual
        // color value.
        titleColor=R.color.color333333;
        title.setTextColor(context.getResources().getColor(titleColor));
        LinearLayout.LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        title.setLayoutParams(titleParams);
        infoList = new RecyclerView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so this 36 gap does not scale with density, unlike the
        // dip2px spacing between cells.
        params.setMargins(0,36,0,0);
        infoList.setLayoutParams(params);

        // getAdapter also stores the new adapter in the field that setListData later fills.
        infoList.setAdapter(getAdapter());
        infoList.setAdapter(adapter);

        infoList.setLayoutManager(new GridLayoutManager(context,2));
        infoList.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(context,10),false));
        addView(title);
        addView(infoList);
    }

    /**
     * @return 初始化 栏目列表的 Adapter
     */
    public DefaultAdapter getAdapter(){
        adapter=new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // values is read when the holder is created, so holders made after setListData get
                // the map passed there.
                return new HotelBasicInfoHolder(getContext(),values);
            }
        };
        return adapter;
    }

    /**
     * @param dataItem  传过来的数据集
     * 设置列表中的数据
     */
    public void setListData(Set<String> dataItem,HashMap<String, String> values){
        listData.clear();
        // Copies the set in its iteration order, so later changes to the set show only after the
        // next call.
        listData.addAll(dataItem);
        // Stored before the refresh so holders built during the relayout see the new map.
        this.values = values;
        adapter.setData(listData);
        adapter.notifyDataSetChanged();
    }
}

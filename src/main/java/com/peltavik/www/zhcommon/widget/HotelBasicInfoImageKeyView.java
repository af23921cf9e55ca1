/*
 * Builds a vertical layout with a title above a two-column grid, where each cell is a
 * HotelBasicInfoImageHolder fed by the shared values map and have list. The title text can be set
 * through the hb_title attribute in XML. The grid stays empty until setListData copies the keys
 * into listData, stores both maps in fields and refreshes the adapter. The adapter's getHolder
 * reads those fields each time it makes a holder.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.holder.HotelBasicInfoImageHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class HotelBasicInfoImageKeyView extends LinearLayout {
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
    /**
     * Read by each new holder together with values, and null until setListData sets it.
     */
    private List<String> have;
    public HotelBasicInfoImageKeyView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public HotelBasicInfoImageKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public HotelBasicInfoImageKeyView(Context context,AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context,AttributeSet attrs,int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HotelBasicInfoView);
        //初始化默认值
        titleText="基本信息";
        // getString returns null when attrs is null or the attribute is not set, and the default
        // title then stays.
        String attrTitle = typedArray.getString(R.styleable.HotelBasicInfoView_hb_title);
        if (attrTitle != null) {
            titleText = attrTitle;
        }

        // Recycled only after the title has been read, because the typed array must not be used
        // once recycled.
        typedArray.recycle();

        title = new TextView(context);
        title.setTextSize(titleSize);
        title.setText(titleText);
        // titleColor holds a resource id, and getResources().getColor turns it into the actual
        // color value.
        titleColor=R.color.color333333;
        title.setTextColor(context.getResources().getColor(titleColor));
        LinearLayout.LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        title.setLayoutParams(titleParams);
        infoList = new RecyclerView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so the 36 gap above the grid does not scale with screen
        // density, unlike the spacing converted by dip2px below.
        params.setMargins(0,36,0,0);
        infoList.setLayoutParams(params);

        // getAdapter also stores the new adapter in the field that setListData later fills with
        // data.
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
        // Each call builds a new adapter and replaces the field.
        adapter=new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // values and have are read when the holder is created, so holders made after
                // setListData receive the maps passed there.
                return new HotelBasicInfoImageHolder(getContext(),values,have);
            }
        };
        return adapter;
    }

    /**
     * @param dataItem  传过来的数据集
     * 设置列表中的数据
     */
    public void setListData(Set<String> dataItem,HashMap<String, String> values,List<String> have){
        this.have=have;
        listData.clear();
        // Copies the set in its iteration order, so duplicates cannot occur, and later changes to
        // the set reach the list only on the next call.
        listData.addAll(dataItem);
        this.values = values;
        // values and have are stored before the refresh, so holders built during the relayout see
        // them.
        adapter.setData(listData);
        adapter.notifyDataSetChanged();
    }
}

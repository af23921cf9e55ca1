/*
 * Shows one hotel detail as a label and its value. The data string is both the label text and the
 * key into the valueTexts map passed to the constructor. A key absent from the map gives null from
 * HashMap.get, which is then passed to setText on the value view.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class HotelBasicInfoHolder extends BaseHolder<String> {
    private TextView value;
    private TextView key;
    HashMap<String, String> valueTexts;

    public HotelBasicInfoHolder(Context context, HashMap<String, String> valueTexts) {
        super(context, R.layout.holder_hotel_basic_info);
        this.valueTexts = valueTexts;
    }

    @Override
    public void initView(View convertView) {
        key=(TextView)convertView.findViewById(R.id.tv_key);
        value=(TextView)convertView.findViewById(R.id.tv_value);
    }

    @Override
    public void setData(String data) {
        key.setText(data);
        value.setText(valueTexts.get(data));
    }
}

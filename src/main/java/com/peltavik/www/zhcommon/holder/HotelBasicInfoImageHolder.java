/*
 * Shows one facility row whose icon and text style mark whether the facility is present. The data
 * string is checked against the have list to pick the branch and looked up in the valueTexts map
 * for the text; both are given to the constructor. A present item shows icon_have with the plain
 * value view, while an absent one shows icon_unhave with value1 struck through. Each branch hides
 * the other text view.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class HotelBasicInfoImageHolder extends BaseHolder<String> {
    private TextView value;
    private TextView value1;
    private ImageView key;
    HashMap<String, String> valueTexts;
    List<String> have;

    public HotelBasicInfoImageHolder(Context context, HashMap<String, String> valueTexts, List<String> have) {
        super(context, R.layout.holder_hotel_basic_info_image);
        this.valueTexts = valueTexts;
        this.have = have;
    }

    @Override
    public void initView(View convertView) {
        key = (ImageView) convertView.findViewById(R.id.iv_key);
        value = (TextView) convertView.findViewById(R.id.tv_value);
        value1 = (TextView) convertView.findViewById(R.id.tv_value1);
    }

    @Override
    public void setData(String data) {

        if (have.contains(data)) {
            key.setImageResource(R.mipmap.icon_have);
            value.setText(valueTexts.get(data));
            value.setVisibility(View.VISIBLE);
            value1.setVisibility(View.GONE);
        } else {
            key.setImageResource(R.mipmap.icon_unhave);
            value1.setText(valueTexts.get(data));
            // setFlags replaces the paint's flags with strike-through alone instead of adding it.
            value1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            value1.setVisibility(View.VISIBLE);
            value.setVisibility(View.GONE);

        }
    }
}

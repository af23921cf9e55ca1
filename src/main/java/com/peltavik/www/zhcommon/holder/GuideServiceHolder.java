/*
 * Shows one string in the st_text view of the item_block layout; initView looks the view up once,
 * and each setData only replaces its text.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

@SuppressWarnings("ALL")
public class GuideServiceHolder extends BaseHolder<String> {

    private TextView st_text;

    public GuideServiceHolder(Context context) {
        super(context, R.layout.item_block);
    }

    @Override
    public void initView(View convertView) {
        st_text = (TextView) convertView.findViewById(R.id.st_text);
    }

    @Override
    public void setData(String data) {
            st_text.setText(data);
    }
}

/*
 * Shows one guest-name row of a booking form. setData puts the label string on screen. Every edit
 * to the input is broadcast on a LiveEventBus channel as a HotelOrderNameBean that carries the
 * trimmed name and the row's position. The holder itself stores no entered name, so only observers
 * of that channel receive it.
 */
package com.peltavik.www.zhcommon.hotel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.HotelOrderNameBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class HotelAddItemHolder extends BaseHolder<String> {
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.et_edit_name)
    EditText etEditName;
    private Context context;
    public HotelAddItemHolder(Context context) {
        super(context, R.layout.item_add_view);
        this.context = context;
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
        // The watcher is added once in initView, so a reused holder keeps a single listener and
        // reports whatever position it holds at the time of the edit.
        etEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                HotelOrderNameBean hotelOrderNameBean = new HotelOrderNameBean();
                // Blank or whitespace-only text posts no name, so clearing the field tells the
                // receivers that this row has none.
                if(!TextUtils.isEmpty(s.toString().trim())){
                    hotelOrderNameBean.setName(s.toString().trim());
                }
                // The position is read on each edit rather than stored, so the event carries the
                // holder's position at that moment.
                hotelOrderNameBean.setPosition(getCurrentPosition());
                // The channel key is a fixed string that observers must match exactly, and
                // setValue delivers the bean to the observers of that key.
                LiveEventBus.get().with("发送消息主体是入住人，告诉外部的类").setValue(hotelOrderNameBean);


            }
        });
    }

    @Override
    public void setData(String data) {
        tvName.setText(data);
    }
}

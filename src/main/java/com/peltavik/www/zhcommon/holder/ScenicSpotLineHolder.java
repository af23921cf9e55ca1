/*
 * Shows one line entry of a scenic list. The constructor inflates block_item_scenic_line, initView
 * binds lineName and rbStatus through ButterKnife, setData writes the item's name, and setSelect
 * swaps the radio button's background. initView must run before setData or setSelect, since both
 * use the bound views.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.map.LineClusterItem;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class ScenicSpotLineHolder extends BaseHolder<LineClusterItem> {


    @InjectView(R.id.lineName)
    TextView lineName;
    @InjectView(R.id.rb_status)
    RadioButton rbStatus;

    public ScenicSpotLineHolder(Context context) {
        super(context, R.layout.block_item_scenic_line);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }


    @Override
    public void setData(LineClusterItem data) {
        // Only items whose type is "route" change the text. Any other type leaves whatever name
        // the view showed before, and a null type throws here.
        if (data.getPoiTye().equals("route")){//线路
            String lineNameText = data.getName();
            lineName.setText(lineNameText);
        }

    }

    @Override
    public void setSelect(boolean isSelect) {
        // Selection is shown only through the background image. The RadioButton's checked state is
        // not touched here.
        if (isSelect) {
            rbStatus.setBackgroundResource(R.mipmap.icon_line_radio);
        } else {
            rbStatus.setBackgroundResource(R.mipmap.icon_line_radio_unselect);
        }
    }


}

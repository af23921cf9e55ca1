/*
 * Inflates a fixed share-item layout through BaseHolder but binds no views and ignores the data
 * passed to setData, so every row it produces looks the same.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class WonderfulShareHolder extends BaseHolder {
    public WonderfulShareHolder(Context context) {
        super(context, R.layout.item_wonderful_share);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setData(Object data) {

    }
}

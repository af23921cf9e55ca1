/*
 * Shows one special-category entry in a list row and opens the matching list screen when that row
 * is clicked. The constructor supplies the row layout and initView binds the views. setData caches
 * value, code and groupcode from the bound bean and shows value. onItemClick passes those cached
 * fields to SpecialListActivity.openMe.
 */
package com.peltavik.www.zhcommon.hotel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpecialCategoryListBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.speciality.SpecialListActivity;

public class SpecialTypeHolder extends BaseHolder implements OnItemClickListener {
    @InjectView(R.id.ima_type)
    ImageView imaType;
    @InjectView(R.id.tv_name)
    TextView tvName;
    private String value;
    private String code;
    private String groupcode;

    public SpecialTypeHolder(Context context) {
        super(context, R.layout.holder_special_type);
    }

    @Override public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    /**
     * Data of any other type is ignored, so the previous fields and text stay in place.
     */
    @Override public void setData(Object data) {
        if (data instanceof SpecialCategoryListBean.DataBean) {
            SpecialCategoryListBean.DataBean bean = (SpecialCategoryListBean.DataBean) data;
            bean.getId();
            value = bean.getValue();
            code = bean.getCode();
            groupcode = bean.getGroupcode();
            tvName.setText(value);
        }
    }

    /**
     * The click arguments are unused. The three fields come from the last DataBean given to
     * setData and stay null if none was given.
     */
    @Override public void onItemClick(RecyclerView parent, BaseHolder viewHolder, int position, Object data) {
        SpecialListActivity.openMe(getContext(), value,code,groupcode);
    }
}

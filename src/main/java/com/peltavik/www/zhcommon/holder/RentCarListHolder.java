/*
 * Shows one rental car location in a list row and opens its detail screen when the row is tapped.
 * The constructor hands the row layout id to BaseHolder. initView binds the views and stretches
 * the row to full width. setData fills the texts, the image and the service tags, and saves the id
 * that onItemClick later passes on.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RentCarListBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.rentcar.RentCarDetailActivity;
import com.peltavik.www.zhcommon.utils.ShowCircleText;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

import java.util.List;

/**
 * 租车列表项holder
 */

public class RentCarListHolder extends BaseHolder<RentCarListBean.DataBean> implements OnItemClickListener {

    /**
     * Id of the last bound item. onItemClick opens the detail screen for this id, so it is only
     * meaningful after setData.
     */
    private int id;
    /**
     * 租车列表项holder
     *
     * @param context 上下文
     */
    public RentCarListHolder(Context context) {
        super(context, R.layout.holder_rentcar_list);
    }

    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.tv_car_name)
    TextView tvCarName;
    @InjectView(R.id.ll_car_tag)
    LinearLayout llCarTag;
    @InjectView(R.id.tv_distance)
    TextView tvDistance;
    @InjectView(R.id.tv_address)
    TextView tvAddress;

    @Override
    public void initView(View convertView) {
        ButterKnife.inject(this, convertView);
        //设置布局参数
        convertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setData(RentCarListBean.DataBean data) {
        id = data.getId();
        UIUtils.showImage(getContext(),data.getCover(),ivPhoto);
        tvCarName.setText(data.getName());
        tvAddress.setText(data.getAddress());
        tvDistance.setText(data.getDistance());
        List<String> rentserver = data.getRentserver();
        // Tags from a previously bound item are removed first, because recycled rows keep their
        // child views. One tag is then added per entry of rentserver, in list order, so an empty
        // list leaves no tags.
        llCarTag.removeAllViews();
        for (int i = 0; i <rentserver.size(); i++) {
            ShowCircleText.showText(getContext(), llCarTag, rentserver.get(i));
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        RentCarDetailActivity.show(getContext(),id);
    }
}

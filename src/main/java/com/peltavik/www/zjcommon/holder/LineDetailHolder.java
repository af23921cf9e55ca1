/*
 * Renders one stop of a route as a numbered row with an image, a name and a description. The
 * constructor keeps the context as a MapDetailActivity when it is one. initView binds the views.
 * setData fills them from the list entry and numbers the row by its adapter position.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.LineDetailInMapResponse;
import com.peltavik.www.zjcommon.map.MapDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class LineDetailHolder extends BaseHolder<LineDetailInMapResponse.DataBean.ListBeanX.ListBean> {
    @InjectView(R.id.iv_image)
    ImageView ivImage;
    @InjectView(R.id.tv_index)
    TextView tvIndex;
    @InjectView(R.id.tv_click_audio)
    ImageView tvClickAudio;
    @InjectView(R.id.tv_click_guide)
    ImageView tvClickGuide;
    @InjectView(R.id.tv_spot_name)
    TextView tvSpotName;
    @InjectView(R.id.tv_spot_describe)
    TextView tvSpotDescribe;
    /**
     * Set only when the context passed in is a MapDetailActivity; otherwise it stays null.
     */
    MapDetailActivity mapDetailActivity;

    public LineDetailHolder(Context context) {
        super(context, R.layout.holder_line_detail);
        if (context instanceof MapDetailActivity) {
            mapDetailActivity = ((MapDetailActivity) context);
        }
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(LineDetailInMapResponse.DataBean.ListBeanX.ListBean listBean) {

        String name = listBean.getName();
        String aWord = listBean.getA_word();
        String cover = listBean.getCover();
        tvSpotName.setText(name);
        tvSpotDescribe.setText(aWord);
        UIUtils.showImage(getContext(), cover, ivImage);
        // Adapter positions start at 0, so position 0 is shown as "1". The sum is computed before
        // the string concatenation because + binds left to right.
        tvIndex.setText(getAdapterPosition()+1+"");
        // The guide icon is hidden for every entry, so only the audio icon can be tapped.
        tvClickGuide.setVisibility(View.GONE);

    }

    @OnClick({R.id.tv_click_audio, R.id.tv_click_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}

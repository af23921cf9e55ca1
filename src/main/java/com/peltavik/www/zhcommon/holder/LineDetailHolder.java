/*
 * Shows one spot of a line in the map detail list: its name, short text, cover image and 1-based
 * place in the list, plus an icon that plays the spot's audio. The constructor keeps the context
 * as a MapDetailActivity only when it is one; otherwise that field stays null. Clicks reach
 * onViewClicked through the listeners set in the injector, and the handler reads the bound item
 * with getData.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.LineDetailInMapResponse;
import com.peltavik.www.zhcommon.map.MapDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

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
    MapDetailActivity mapDetailActivity;

    public LineDetailHolder(Context context) {
        super(context, R.layout.holder_line_detail);
        if (context instanceof MapDetailActivity) {
            mapDetailActivity = (MapDetailActivity) context;
        }
    }

    @Override
    public void initView(View convertView) {
        // Binds the views and the click listeners that setData and onViewClicked depend on.
        ButterKnife.inject(this, convertView);
    }

    @Override
    public void setData(LineDetailInMapResponse.DataBean.ListBeanX.ListBean dataBean) {
        String spotName = dataBean.getName();
        String spotDescribe = dataBean.getA_word();
        String imgUrl = dataBean.getCover();
        tvSpotName.setText(spotName);
        tvSpotDescribe.setText(spotDescribe);
        UIUtils.showImage(getContext(), imgUrl, ivImage);
        // Shows the adapter position plus one, so position 0 displays "1" and position 4 displays
        // "5".
        tvIndex.setText((1 + getAdapterPosition()) + "");

        // The guide icon is hidden on every bind, so only the audio icon is shown.
        tvClickGuide.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_click_audio, R.id.tv_click_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_guide:
                break;
            case R.id.tv_click_audio:
                // Plays the audio of whichever item is bound to this row at the moment of the
                // click.
                AudioUtils.getInstance().playAudio(getData().getAudio());
                break;
        }
    }
}

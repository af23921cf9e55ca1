/*
 * Shows one guide in a recycler list and opens that guide's detail screen when it is clicked. The
 * base holder is given holder_guide_list; initView binds the annotated views through ButterKnife
 * and sets the row to full width with wrapped height. setData shows the cover, the name and the
 * joined service labels and saves the id. onItemClick hands that id to GuideDetailActivity.show,
 * so setData has to run before a click is handled.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.GuideListBean;
import com.peltavik.www.zhcommon.guide.GuideDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

import java.util.List;

@SuppressWarnings("ALL")
public class GuideListHolder extends BaseHolder<GuideListBean.DataBean> implements OnItemClickListener{
    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.tv_guide_name)
    TextView tvGuideName;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.tv_guide_describe)
    TextView tvGuideDescribe;
    @InjectView(R.id.ll_guide_tag)
    LinearLayout llGuideTag;

    /**
     * Guide id from the last setData, kept as text for the detail screen.
     */
    private String id;

    public GuideListHolder(Context context) {
        super(context, R.layout.holder_guide_list);
    }

    @Override
    public void initView(View convertView) {
        ButterKnife.inject(this, convertView);
        convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setData(GuideListBean.DataBean data) {
        id = data.getId() + "";
        UIUtils.showImage(getContext(), data.getCover(), ivPhoto);
        tvGuideName.setText(data.getName());
        List<String> labelsBeans = data.getTouristserver();
        StringBuilder builder = new StringBuilder();
        // Each label gets a trailing ·, so labels A and B build A·B·; the label list must not be
        // null.
        for (int i = 0; i < labelsBeans.size(); i++) {
            builder.append(labelsBeans.get(i) + "·");
        }
        // drop the trailing separator, if any
        String subLabels = builder.length() > 0 ? builder.toString().substring(0, builder.toString().length() - 1) : "";
        tvContent.setText(subLabels);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object t) {
        GuideDetailActivity.show(getContext(), id);
    }
}

/*
 * Binds one group tour listing (photo, name, caption, score line, trip length tag and price) and
 * opens the tour's detail screen when the row is tapped. setData stores the tour id as a string
 * for onItemClick, so the row must be bound before a tap is handled.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.groupTraveling.GroupListResponse;
import com.peltavik.www.zjcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class GroupTravelingListHolder extends BaseHolder<GroupListResponse.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_score_descript)
    TextView tvScoreDescript;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_tag)
    TextView tvTag;

    /**
     * Id kept as text because the detail screen's openMe receives it as a string.
     */
    String id;
    private String score;

    public GroupTravelingListHolder(Context context) {
        super(context, R.layout.item_group_traveling_holder);
    }

    @Override
    public void initView(View v) {
        // Set before injection; gives the row the full parent width and its content's height.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, v);
    }

    @Override
    public void setData(GroupListResponse.DataBean.ListBean data) {
        id = data.getId() + "";
        String imageUrl = data.getImage();//图片
        String name = data.getName();//标题
        String describe = data.getCaption();
        int reviewCount = data.getReviewCount();//评论
        // With a score of 4.5 and 0 reviews the line reads "4.5分  暂无评论"; with 12 reviews it reads
        // "4.5分  12条评论".
        if (reviewCount == 0) {
            score = data.getReviewedScore() + "分" + "  暂无评论";
        }else {
            score = data.getReviewedScore() + "分" + "  " + reviewCount + "条评论";
        }
        data.getReviewedText();
        String price = data.getPrice() + "";//价格
        String tripDays = data.getTripDays(); //天数

        UIUtils.showImage(getContext(), imageUrl, ivPhoto);
        tvName.setText(name);
        // Visibility is set on every bind, so the tag shows whatever state a recycled view was
        // left in.
        tvTag.setVisibility(View.VISIBLE);

        // A tripDays of "3" shows as "3天".
        tvTag.setText(tripDays + "天");

        tvDescribe.setText(describe);
        tvScore.setText(score);

        // The price is shown as the bare number, with no currency sign added here.
        tvPrice.setText(price);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        GroupTravelingDetailActivity.openMe(getContext(),id);
    }
}

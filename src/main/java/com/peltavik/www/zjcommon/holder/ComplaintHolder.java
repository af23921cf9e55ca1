/*
 * Displays one complaint record in a list row: setData copies the serial number, status,
 * submission time, content and processing reply into text views, and hands the image URLs to a
 * nested grid of image cells. initView must run before setData, because it binds the views with
 * ButterKnife and creates the nested adapter that setData fills. The complaint id is kept as text
 * between setData and onItemClick, which opens the detail screen for that id.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ComplaintListResponse;
import com.peltavik.www.zjcommon.mine.ComplaintDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ComplaintHolder extends BaseHolder<ComplaintListResponse.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.tv_complaint_number)
    TextView tvComplaintNumber;
    @InjectView(R.id.tv_complaint_state)
    TextView tvComplaintState;
    @InjectView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.ll_show_img)
    LinearLayout llShowImg;
    @InjectView(R.id.tv_deal_content)
    TextView tvDealContent;
    @InjectView(R.id.ll_result)
    LinearLayout llResult;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Id of the complaint last bound, kept as text because ComplaintDetailActivity.show takes a
     * string; null until setData runs.
     */
    private String id;

    DefaultAdapter adapter;

    public ComplaintHolder(Context context) {
        super(context, R.layout.item_my_complaint);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
            // Each cell the nested adapter creates is a ComplaintImageHolder built with this row's
            // context, so every image URL is rendered by that holder.
            adapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return new ComplaintImageHolder(ComplaintHolder.this.getContext());
                }
            };
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,10,false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(ComplaintListResponse.DataBean.ListBean data) {
        String number = data.getSn();
        String state = data.getStatus();
        String commitTime = data.getCreateDate();
        String content = data.getContent();
        // Appending an empty string converts the id to text, e.g. 57 becomes "57".
        id = data.getId() + "";
        String dealContent = data.getProcessContent();
        List<ComplaintListResponse.DataBean.ListBean.ImagesBean> imagesBean = data.getImages();
        tvComplaintNumber.setText(number);
        tvComplaintState.setText(state);
        tvCommitTime.setText(commitTime);
        tvContent.setText(content);
        tvDealContent.setText(dealContent);
        // The result block is hidden when the reply is null or empty, so a complaint without a
        // processing reply shows no blank result area.
        if (TextUtils.isEmpty(dealContent)){
            llResult.setVisibility(View.GONE);
        }else {
            llResult.setVisibility(View.VISIBLE);
        }

        // Image beans are reduced to their URL strings, the form the nested adapter takes;
        // getImages() must not be null because the loop reads it directly.
        List<String> images = new ArrayList<>();
        for (ComplaintListResponse.DataBean.ListBean.ImagesBean imageBean:imagesBean){
            images.add(imageBean.getUrl());
        }

        // The grid is hidden for a complaint with no images, but adapter.setData is still called,
        // then with the empty list.
        if (images.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        adapter.setData(images);
    }
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        ComplaintDetailActivity.show(getContext(),id);
    }
}

/*
 * Shows one complaint fetched by id. onCreate reads the id extra, attaches an image adapter to the
 * grid, then posts ComplaintDetailCallback. When that request succeeds, setData copies the
 * response's number, status, contact, content, images, handling result and times into the views.
 * The adapter and views are set up before the request is posted because the success callback
 * writes into them.
 */
package com.peltavik.www.zjcommon.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ComplaintDetailResponse;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉详情
 */
public class ComplaintDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_cpdetail_number)
    TextView tvCpdetailNumber;
    @InjectView(R.id.tv_cpdetail_state)
    TextView tvCpdetailState;
    @InjectView(R.id.tv_cpdetail_name)
    TextView tvCpdetailName;
    @InjectView(R.id.tv_cpdetail_phone)
    TextView tvCpdetailPhone;
    @InjectView(R.id.tv_detail_content)
    TextView tvDetailContent;
    @InjectView(R.id.ll_detail_img)
    LinearLayout llDetailImg;
    @InjectView(R.id.tv_deal_content)
    TextView tvDealContent;
    @InjectView(R.id.ll_result)
    LinearLayout llResult;
    @InjectView(R.id.detail_commit_time)
    TextView detailCommitTime;
    @InjectView(R.id.detail_accept_time)
    TextView detailAcceptTime;
    @InjectView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;

    String id;
    DefaultAdapter adapter;


    /**
     * 跳转方法
     */

    public static void show(Context mContext, String id) {
        // The id extra is the only input; onCreate reads it back under the same key.
        Intent intent = new Intent(mContext, ComplaintDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_detail);
        ButterKnife.inject(this);
        setTitle("投诉详情");
        // A missing extra gives null, which is passed to the detail request unchanged.
        id = getIntent().getStringExtra("id");
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // Each image item is rendered by a new ComplaintImageHolder tied to this activity.
                return new ComplaintImageHolder(ComplaintDetailActivity.this);
            }
        };
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        recyclerView.setAdapter(adapter);

        UserCallback.ComplaintDetailCallback callback = new UserCallback.ComplaintDetailCallback(this, id, new ISuccessCallback<ComplaintDetailResponse>() {
            @Override
            public void onSuccess(ComplaintDetailResponse complaintDetailResponse) {
                setData(complaintDetailResponse.getData());
            }
        });
        callback.post();

    }

    private void setData(ComplaintDetailResponse.DataBean dataBean) {

        String number = dataBean.getSn();
        String state = dataBean.getStatus();
        // Status codes map to labels: 0 is handled, 1 is not handled and 2 is in progress. Any
        // other value is shown as received.
        if (TextUtils.equals(state, "0")) {
            state = "已处理";
        } else if (TextUtils.equals(state, "1")) {
            state = "未处理";
        } else if (TextUtils.equals(state, "2")) {
            state = "处理中";
        }
        String name = dataBean.getName();
        String phone = dataBean.getTel();
        String detailContent = dataBean.getContent();
        List<ComplaintDetailResponse.Image> images = dataBean.getImages();
        List<String> imageUrls = new ArrayList<>();
        // Collects the image URLs in the order the server sent them, for the adapter.
        for (ComplaintDetailResponse.Image image : images) {
            imageUrls.add(image.getUrl());
        }
        // With no images the grid and both dividers are hidden; with at least one image all three
        // are shown.
        recyclerView.setVisibility(imageUrls.size() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.divider).setVisibility(imageUrls.size() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.divider2).setVisibility(imageUrls.size() > 0 ? View.VISIBLE : View.GONE);
        adapter.setData(imageUrls);
        String result = dataBean.getProcessContent();
        String commitTime = dataBean.getCreateDate();
        String acceptTime = dataBean.getAcceptDate();
        String completeTime = dataBean.getClosedDate();

        // The handling-result block appears only when processContent is non-empty, but its text is
        // still set below either way.
        if (TextUtils.isEmpty(result)) {
            llResult.setVisibility(View.GONE);
        } else {
            llResult.setVisibility(View.VISIBLE);
        }

        tvCpdetailNumber.setText(number);
        tvCpdetailState.setText(state);
        tvCpdetailName.setText(name);
        tvCpdetailPhone.setText(phone);
        tvDetailContent.setText(detailContent);
        tvDealContent.setText(result);
        // Times are shown as the server sends them, with no formatting here.
        detailCommitTime.setText(commitTime);
        detailAcceptTime.setText(acceptTime);
        tvCompleteTime.setText(completeTime);

    }
}

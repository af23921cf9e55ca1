/*
 * Shows one complaint record passed in through the launching intent. show packs the record as a
 * Parcelable under "data" and starts the screen. onCreate binds the views and builds the image
 * adapter, then reads that extra back and hands it to setData. setData fills the text fields, maps
 * the numeric status to a label, and shows or hides the image list and the result section. The
 * adapter must exist before setData runs, since setData pushes the image list into it.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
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

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ComplaintListResponse;
import com.peltavik.www.zhcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    private StatusBarUtil barUtil;
    private Activity activity;
     DefaultAdapter adapter;

    /**
     * Any Context can start the screen; the record goes in a Bundle under "data", which must match
     * the key onCreate reads.
     */
    public static void show(Context context, String id, ComplaintListResponse.DataBean.ListBean data) {
        Intent intent = new Intent(context, ComplaintDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_detail);
        // Injection must come before any field is used below, because the views are null until
        // this call.
        ButterKnife.inject(this);
        setTitle("投诉详情");
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        // Each item is one image string from the comma-split list, and getHolder gives every row a
        // ComplaintImageHolder tied to this activity.
        adapter = new DefaultAdapter<String>() {
            @Override
            public BaseHolder getHolder() {
                return new ComplaintImageHolder(ComplaintDetailActivity.this);
            }
        };
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        recyclerView.setAdapter(adapter);
        // If the record is missing, the views keep their layout defaults and only a toast saying
        // the data is empty is shown.
        ComplaintListResponse.DataBean.ListBean data = getIntent().getExtras().getParcelable("data");
        if (data != null) {
            setData(data);
        } else {
            ToastUtils.showToast(activity, "数据空啦");
        }
    }

    private void setData(ComplaintListResponse.DataBean.ListBean data) {
        String sn = data.getSn();
        // Status labels: 0 is pending acceptance, 1 is accepted, and 2 is not accepted. Any other
        // value, including a negative one, reads as closed.
        int status = data.getStatus();
        if (status == 0) {
            tvCpdetailState.setText("待受理");
        } else if (status == 1) {
            tvCpdetailState.setText("已受理");
        } else if (status == 2) {
            tvCpdetailState.setText("不予受理");
        } else {
            tvCpdetailState.setText("已结案");
        }
        String name = data.getName();
        String phone = data.getPhone();
        String content = data.getContent();
        String productimages = data.getProductimages();
        List<String> imagesg = new ArrayList<>();
        // Example: "a.jpg,b.jpg" gives two entries, so the list and both dividers show. A null or
        // empty string leaves the list empty and all three hidden. String.split drops trailing
        // empty pieces, so "a.jpg," yields one entry.
        if (!TextUtils.isEmpty(productimages)) {
            String[] split = productimages.split(",");
            imagesg.addAll(Arrays.asList(split));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // The final visibility comes from the list size, so the image list and the dividers beside
        // it show or hide together.
        recyclerView.setVisibility(imagesg.size()>0?View.VISIBLE:View.GONE);
        findViewById(R.id.divider).setVisibility(imagesg.size()>0?View.VISIBLE:View.GONE);
        findViewById(R.id.divider2).setVisibility(imagesg.size()>0?View.VISIBLE:View.GONE);
        adapter.setData(imagesg);
        String processcontent = data.getProcesscontent();
        String createdate = data.getCreatedate();
        String acceptdate = data.getAcceptdate();
        String closeddate = data.getCloseddate();
        // The result section appears only when there is processing text; the three dates below are
        // set either way.
        if (TextUtils.isEmpty(processcontent)) {
            llResult.setVisibility(View.GONE);
        } else {
            llResult.setVisibility(View.VISIBLE);
        }
        tvCpdetailNumber.setText(sn);
        tvCpdetailName.setText(name);
        tvCpdetailPhone.setText(phone);
        tvDetailContent.setText(content);
        tvDealContent.setText(processcontent);
        detailCommitTime.setText(createdate);
        detailAcceptTime.setText(acceptdate);
        tvCompleteTime.setText(closeddate);

    }
}

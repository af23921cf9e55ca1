/*
 * Shows one complaint record in a list row and opens its detail screen on tap. initView binds the
 * views and attaches an inner adapter whose rows are ComplaintImageHolder cells. setData fills the
 * text fields, maps the numeric status to a label, shows or hides the result block and image grid,
 * and stores the record and its id in fields. onItemClick reads those fields, so it relies on
 * setData having run first.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ComplaintListResponse;
import com.peltavik.www.zhcommon.mine.ComplaintDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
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
     * Adapter for the inner image grid, created once per holder in initView and given new data by
     * setData.
     */
    DefaultAdapter adapter;
    private String id;

    public ComplaintHolder(Context context) {
        super(context, R.layout.item_my_complaint);
    }

    @Override
    public void initView(View v) {
        // Must come first: it fills the annotated fields, and recyclerView is used on the next
        // lines.
        ButterKnife.inject(this, v);
        // Each image cell of the grid gets its own ComplaintImageHolder, built with this holder's
        // context.
        adapter = new DefaultAdapter<String>() {
            @Override
            public BaseHolder<String> getHolder() {
                return new ComplaintImageHolder(ComplaintHolder.this.getContext());
            }
        };
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        recyclerView.setAdapter(adapter);
    }

    @Override

    public void setData(ComplaintListResponse.DataBean.ListBean data) {
        this.bean = data;
        String sn = bean.getSn();
        int status = bean.getStatus();
        String createDate = bean.getCreatedate();
        String content = bean.getContent();
        // Concatenating with an empty string turns the id into text, which is the form the detail
        // screen receives in onItemClick.
        id = bean.getId() + "";
        final String processcontent = bean.getProcesscontent();
        final String productimages = bean.getProductimages();
        final String sns = bean.getSn();
        tvComplaintNumber.setText(sns);
        // Status 0, 1 and 2 each get their own label; any other value, negatives included, falls
        // through to the final label.
        if (status == 0) {
            tvComplaintState.setText("待受理");
        } else if (status == 1) {
            tvComplaintState.setText("已受理");
        } else if (status == 2) {
            tvComplaintState.setText("不予受理");
        } else {
            tvComplaintState.setText("已结案");
        }
        tvCommitTime.setText(createDate);
        tvContent.setText(content);
        tvDealContent.setText(processcontent);
        // The result block appears only when there is processing text; both null and empty hide
        // it.
        if (TextUtils.isEmpty(processcontent)) {
            llResult.setVisibility(View.GONE);
        } else {
            llResult.setVisibility(View.VISIBLE);
        }
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(productimages)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            // Image addresses arrive as one comma-separated string, so for example "a.jpg,b.jpg"
            // becomes two entries and two grid cells.
            list.addAll(Arrays.asList(productimages.split(",")));
            recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            adapter.setData(list);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Passes the id and record captured by the most recent setData call.
        ComplaintDetailActivity.show(getContext(), id, bean);
    }

    /**
     * Record from the last setData call, kept so that onItemClick can pass it to the detail
     * screen.
     */
    ComplaintListResponse.DataBean.ListBean bean;

}

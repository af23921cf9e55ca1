/*
 * Lists share items on a single page. onCreate binds the views, sets the title and back control,
 * and attaches an adapter whose rows are DestinatFolkHolder views. It then requests the list with
 * a progress indicator. The reply's data list goes straight into the adapter, and onDestroy
 * releases the bound views.
 */
package com.peltavik.www.zhcommon.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RedEnvelopeListBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.DestinatFolkHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePoliteListActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DefaultAdapter defaultAdapter;
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_my_complaint layout, which must contain the title, empty-state and
        // recyclerview ids that the injector requires.
        setContentView(R.layout.activity_my_complaint);
        ButterKnife.inject(this);
        activity = this;
        new StatusBarUtil().setStatusbarForTopNotImage(R.id.title, null, activity);//设置状态栏
        tvTitleMiddleText.setText("分享有礼");
        // The back container uses the mFinishOnClickListener inherited from BaseActivity.
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinatFolkHolder(activity);
            }
        };

        recyclerview.setAdapter(defaultAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        ResourceCallback.RedEnvelopeArtList redEnvelopeArtList = new ResourceCallback.RedEnvelopeArtList(activity, new ISuccessCallback<RedEnvelopeListBean>() {
            @Override
            public void onSuccess(RedEnvelopeListBean bean) {
                // The data list is passed on without a null or empty check, unlike the coupon list
                // on the detail screen.
                List data = bean.getData();
                defaultAdapter.setData(data);
            }
        });
        redEnvelopeArtList.post(getParams_2()).showProgress().setBusiness(true);
    }

    /**
     * Asks for page "1" with size "20" and an empty articletype. Nothing here requests a later
     * page, so only that first page is shown.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "20");
        params.put("articletype", "");
        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view fields after the superclass's destroy, so they must not be used
        // afterwards.
        ButterKnife.reset(this);
    }

    /**
     * Needs no extras, unlike the detail screen's show.
     */
    public static void show(Activity activity){
        activity.startActivity(new Intent(activity, SharePoliteListActivity.class));
    }
}

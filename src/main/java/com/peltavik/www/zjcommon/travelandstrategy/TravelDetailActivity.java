/*
 * Shows the detail of one travel note or strategy, chosen by the id string passed in the intent.
 * onCreate binds the views, sets up the title bar colouring and posts a TourInfoCallback for that
 * id. The success result goes to setData, which fills the header texts and images and hands the
 * content list to the describe container. Scrolling the page updates the status colour from the
 * scroll position.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.ContentBeanX;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CircleImageView;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

import java.util.List;

/**
 * 游记详情
 * 攻略详情
 */

public class TravelDetailActivity extends StatusBarWrapperActivity {
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_head)
    CircleImageView ivHead;
    @InjectView(R.id.tv_user_name)
    TextView tvUserName;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    String id;


    /**
     * Puts the id under the key "id", the same key onCreate reads back.
     */
    public static void openMe(Context context,String id) {
        Intent intent = new Intent(context,TravelDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_detail);
        // Read before the request is built, because the TourInfoCallback below is made for this
        // id.
        id = getIntent().getStringExtra("id");
        ButterKnife.inject(this);

        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);

        //状态栏变色处理
        setStatusbar(R.id.title,null);

        sv.setScrollListener(new CustomScrollView.ScrollListener()
        {
            @Override
            public void scrollOritention( int l, int t, int oldl, int oldt) {
                // Passes the vertical value t from the scroll callback, together with the title
                // view id, on every scroll.
                setStatusColorByTop(t, R.id.title);
            }

        });

        new ResourceCallback.TourInfoCallback(this,id, new ISuccessCallback<TourDetailResponse>()
        {
            @Override
            public void onSuccess(TourDetailResponse tourDetailResponse) {
                setData(tourDetailResponse.getData());
            }
        }).post();


    }

    /**
     * Called only from the success callback, with the data for the id requested in onCreate.
     */
    public void setData(TourDetailResponse.DataBean data) {

        String title = data.getTitle();
        String top_image = data.getTop_image();
        String useImage = data.getUseImage();
        String userName = data.getUserName();
        String create_date = data.getCreate_date();

        tvTitle.setText(title);
        tvUserName.setText(userName);
        tvDate.setText(create_date);
        UIUtils.showImage(this,top_image,iv);
        UIUtils.showImage(this,useImage,ivHead);

        List<ContentBeanX> describe = data.getContent();
        // Hands the content list to the helper together with linDescribe and this activity as
        // context.
        DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe,describe,this);
    }
}

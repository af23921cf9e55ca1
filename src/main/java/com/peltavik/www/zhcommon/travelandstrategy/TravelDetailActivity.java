/*
 * Shows one travel note, identified by the id extra it was started with. onCreate binds the views,
 * ties the status bar colour to the scroll offset and posts a request for that id. When the
 * response arrives, setData fills in the title, author, date and two images, and builds the mixed
 * image and text body inside linDescribe. The id, together with the title and date that setData
 * keeps, feeds the share action, so until the response arrives the title and date are still null.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.bean.ContentBeanX;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.mine.ShareActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

import java.util.List;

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
    Activity activity;
    private StatusBarUtil barUtil;
    String id;
    private String create_date;
    private String title;
    private String top_image;

    /**
     * The extra key "id" must match the key that onCreate reads back with getStringExtra.
     */
    public static void openMe(Context context, String id) {
        Intent intent = new Intent(context, TravelDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_detail);
        activity = this;
        id = getIntent().getStringExtra("id");
        // Injection runs after setContentView because the views are looked up in the layout that
        // call inflated.
        ButterKnife.inject(this);
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);

        // On every scroll the new vertical offset t goes to the status bar helper, so the colour
        // of the title area follows how far the page has scrolled.
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.title, activity);
            }
        });
        // The request is posted once per onCreate and only its success path is handled here,
        // handing the response's data to setData.
        new ResourceCallback.TourInfoCallback(this, id, new ISuccessCallback<TourDetailResponse>() {
            @Override
            public void onSuccess(TourDetailResponse response) {
                setData(response.getData());
            }
        }).post();
    }

    /**
     * Title and create_date are stored in fields rather than locals because mClick reads them
     * later to build the share call, and the body content list is turned into child views added to
     * linDescribe.
     */
    public void setData(TourDetailResponse.DataBean data) {

        title = data.getTitle();
        top_image = data.getTop_image();
        String useImage = data.getUseImage();
        String userName = data.getUserName();
        create_date = data.getCreate_date();

        tvTitle.setText(title);
        tvUserName.setText(userName);
        tvDate.setText(create_date);
        UIUtils.showImage(this, top_image, iv);
        UIUtils.showImage(this, useImage, ivHead);
        List<ContentBeanX> contentBeanX = data.getContent();
        DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, contentBeanX, this);
    }

    /**
     * Only iv_share has a case, so a tap on iv_collect_click reaches this method and does nothing.
     */
    @OnClick({R.id.iv_share, R.id.iv_collect_click})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // With id "42", for example, the link is articleDetailBaseUrl followed by
                // "RouteDetail?id=42".
                String url = Constants.articleDetailBaseUrl + "RouteDetail?id=" + id;
                ShareActivity.toMe(activity, url, "", title, create_date);
                break;

        }

    }
}

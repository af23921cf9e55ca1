/*
 * Shows the detail page of one food article. onCreate reads the "id" extra, sets up the title
 * block and status bar, and posts an article request with that id. The request's success callback
 * feeds setData, which loads the cover image and title and lays the content list into linDescribe.
 * Scrolling the page recolors the status bar from the current vertical offset.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.bean.ContentBeanX;
import com.peltavik.www.zhcommon.bean.SpecialityDetailBean;
import com.peltavik.www.zhcommon.block.DetailTitleBlock;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

import java.util.List;

public class FoodDescribeDetailActivity extends StatusBarWrapperActivity {


    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.iv_photo)
    ImageView iv_photo;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.sv)
    CustomScrollView sv;


    String id;


    private Activity mActivity;
    private StatusBarUtil barUtil;

    public static void openMe(Context context, String id) {
        // onCreate reads the article id back from this same "id" extra.
        Intent i = new Intent(context, FoodDescribeDetailActivity.class);
        i.putExtra("id", id);
        context.startActivity(i);
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_desc_detail);
        ButterKnife.inject(this);
        id = getIntent().getStringExtra("id");
        mActivity = this;
        new DetailTitleBlock(this, false);
        barUtil = new StatusBarUtil();
        // barUtil must be set up here before the scroll listener below starts passing offsets to
        // it.
        barUtil.setStatusbar(R.id.title, null, mActivity);

        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // The top offset t drives the title bar color, so it follows how far the page has
                // scrolled.
                barUtil.setStatusColorByTop(t, R.id.title, mActivity);
            }
        });

        // The request is posted only after the views are bound and id is read, because setData
        // writes into the bound views.
        new ResourceCallback.ArticleInfoCallback(this, id, new ISuccessCallback<SpecialityDetailBean>() {
            @Override
            public void onSuccess(SpecialityDetailBean response) {
                setData(response.getData());

            }
        }).post();
    }

    private void setData(SpecialityDetailBean.DataBean data) {
        UIUtils.showImage(mActivity, data.getImage(), iv_photo);
        tv_name.setText(data.getTitle());

        List<ContentBeanX> content = data.getContent();
        // The helper turns the image and text items of content into views inside linDescribe,
        // under the title and cover image.
        DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe,content,mActivity);

    }




}

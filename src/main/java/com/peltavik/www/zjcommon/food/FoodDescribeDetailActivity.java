/*
 * Detail screen for one article. openMe puts the id in the intent. onCreate binds the views, sets
 * up the title and status bar, and requests the article by that id. setData fills the views with
 * the reply's image, title and content blocks. Each scroll callback passes its t value and the
 * title id to setStatusColorByTop.
 */
package com.peltavik.www.zjcommon.food;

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

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.ContentBeanX;
import com.peltavik.www.zjcommon.bean.SpecialityDetailBean;
import com.peltavik.www.zjcommon.block.DetailTitleBlock;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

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

    public static void openMe(Context mContext, String id) {

        Intent open = new Intent(mContext, FoodDescribeDetailActivity.class);
        open.putExtra("id", id);
        mContext.startActivity(open);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_desc_detail);
        ButterKnife.inject(this);
        // Null if the activity was started without openMe's extra. It is passed unchanged to the
        // request.
        id = getIntent().getStringExtra("id");
        mActivity = this;
        new DetailTitleBlock(this, false);
        setStatusbar(R.id.title, null);
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t, R.id.title);
            }
        });
        // Posted only after the views are bound, since the success callback writes into them
        // through setData.
        new ResourceCallback.ArticleInfoCallback(this, id, new ISuccessCallback<SpecialityDetailBean>() {
            @Override
            public void onSuccess(SpecialityDetailBean data) {
                setData(data.getData());
            }
        }).post();


    }

    private void setData(SpecialityDetailBean.DataBean data) {


        // Glide shows the default mipmap when the image fails to load. It loads through mActivity,
        // which ties the load to this screen.
        Glide.with(mActivity).load(data.getImage()).error(R.mipmap.ima_default).into(iv_photo);

        tv_name.setText(data.getTitle());
        List<ContentBeanX> describe = data.getContent();
        DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, describe, mActivity);

    }

}

/*
 * Shows one speciality article. onCreate reads the article id from the intent extra that openMe
 * puts, binds the views, wires the close button, and ties status-bar colouring to the scroll
 * offset. It then posts an ArticleInfoCallback request for that id. On success, setData fills the
 * header image, the title and the image-and-text content into linDescribe.
 */
package com.peltavik.www.zjcommon.speciality;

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

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.ContentBeanX;
import com.peltavik.www.zjcommon.bean.SpecialityDetailBean;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

import java.util.List;

public class SpecialityDetailActivity extends StatusBarWrapperActivity {


    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.lin_photo_click)
    LinearLayout linPhotoClick;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.iv_detail_fnish)
    ImageView ivDetailFnish;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    private Activity mActivity;
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speciality_detail);
        // Must follow setContentView, because the views are looked up in the activity's content.
        ButterKnife.inject(this);
        mActivity = this;
        ivDetailFnish.setOnClickListener(mFinishOnClickListener);
        // A missing extra gives 0, which is still sent in the request as "0".
        id = getIntent().getIntExtra("id", 0);
        setStatusbar(R.id.title, null);
        // Only the vertical offset t is passed on, so the status-bar colour follows how far the
        // content has scrolled down.
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t, R.id.title);
            }
        });
        // The response arrives asynchronously. Only the success path is handled, so if the request
        // fails the views keep their layout defaults.
        new ResourceCallback.ArticleInfoCallback(this, String.valueOf(id), new ISuccessCallback<SpecialityDetailBean>() {
            @Override
            public void onSuccess(SpecialityDetailBean specialityDetailBean) {
                setData(specialityDetailBean.getData());
            }
        }).post();
    }

    /**
     * The content list is turned into image and text views appended to linDescribe.
     */
    private void setData(SpecialityDetailBean.DataBean data) {
        UIUtils.showImage(mActivity, data.getImage(), ivIma);
        tvName.setText(data.getTitle());
        List<ContentBeanX> describe = data.getContent();
        DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, describe, mActivity);
    }

    /**
     * The "id" extra key must match the key onCreate reads.
     */
    public static void openMe(Context context, int id) {
        Intent open = new Intent(context, SpecialityDetailActivity.class);
        open.putExtra("id", id);
        context.startActivity(open);
    }

}

/*
 * Shows the detail page of one speciality item, identified by an int id passed in the starting
 * Intent. onCreate binds the views, sets up the status bar and ties its colour to the scroll
 * offset. It then posts an ArticleInfoCallback request for that id. The success callback passes
 * the data to setData, which fills in the image, the title and a mixed image-and-text description.
 */
package com.peltavik.www.zhcommon.speciality;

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
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

import java.util.List;

/**
 * desc   :特产详情
 */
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
    private int id;
    private Activity mActivity;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    private StatusBarUtil barUtil;

    /**
     * Callers must use this, or supply an int extra under the key "id", because onCreate reads the
     * id from that key.
     */
    public static void openMe(Context context, int id) {
        Intent intent = new Intent(context, SpecialityDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speciality_detail);
        ButterKnife.inject(this);
        mActivity = this;
        ivDetailFnish.setOnClickListener(mFinishOnClickListener);
        // A missing extra yields 0, which is then sent as the request id "0".
        id = getIntent().getIntExtra("id", 0);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, mActivity);
        // On every scroll the vertical offset t goes to setStatusColorByTop, so the title bar
        // colour follows how far the page has scrolled.
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.title, mActivity);
            }
        });
        // The id is sent as a string; the response arrives asynchronously, and only the success
        // case is handled here.
        new ResourceCallback.ArticleInfoCallback(this, String.valueOf(id), new ISuccessCallback<SpecialityDetailBean>() {
            @Override
            public void onSuccess(SpecialityDetailBean bean) {
                setData(bean.getData());

            }
        }).post();
    }

    /**
     * Expects a non-null data bean; DetailImageTextFormatUtil lays the content out inside
     * linDescribe.
     */
    private void setData(SpecialityDetailBean.DataBean dataBean) {
        UIUtils.showImage(mActivity, dataBean.getImage(), ivIma);
        tvName.setText(dataBean.getTitle());
        DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(linDescribe, dataBean.getContent(), mActivity);
    }
}

/*
 * Shows one guide's detail screen. onCreate binds views, ties the title bar colour to the scroll
 * offset, sets up a four-column services grid, then posts the guide id and member id through
 * GuideDetailCallback. On success showUI fills the name, banner images, services list, HTML
 * introduction and collection icon, and stores the contact phone used by the call button. The
 * screen is reached through the ARouter path or the static show helper, both of which carry the id
 * as an "id" extra.
 */
package com.peltavik.www.zhcommon.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.GuideDetailBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.GuideServiceHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.WebViewUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 导游详情
 */
@Route(path = "/Guide/GuideDetail")
public class GuideDetailActivity extends BaseActivity {


    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_tuji)
    TextView tvTuji;
    @InjectView(R.id.scrollView)
    CustomScrollView scrollView;
    @InjectView(R.id.tv_guide_name)
    TextView tvGuideName;
    @InjectView(R.id.ll_guide_descript)
    LinearLayout llGuideDescript;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    /**
     * Filled from the "id" extra; if the extra is absent it stays null and getParams_2 sends the
     * text "null" as the id.
     */
    @Autowired(name = "id")
    public String id;
    private StatusBarUtil barUtil;
    private Activity activity;
    private boolean isCollection;
    private String collectionId;
    private DefaultAdapter defaultAdapter;
    /**
     * Set only by showUI, so a call tap before the reply arrives finds it null and shows the
     * no-number toast.
     */
    private String linkphone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_guide);
        // Must follow setContentView so the required views exist, and precede the uses of
        // scrollView and recyclerview below.
        ButterKnife.inject(this);
        activity = this;

        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {

                // t is the new vertical scroll offset, from which the title bar colour is
                // recomputed as the content scrolls.
                barUtil.setStatusColorByTop(t, R.id.title, activity);
            }
        });

        // Reads the extra directly, so id is filled whether or not ARouter injection ran, for
        // example when started through show().
        id = getIntent().getStringExtra("id");
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // Every service cell is rendered by a GuideServiceHolder bound to this activity.
                return new GuideServiceHolder(GuideDetailActivity.this);
            }
        };
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        // Spacing is 15dp converted to pixels for the current screen density, with the same span
        // count of 4 as the layout manager.
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(4, UIUtils.dip2px(activity, 15), true));
        recyclerview.setAdapter(defaultAdapter);

        GoodsCallback.GuideDetailCallback guideDetailCallback = new GoodsCallback.GuideDetailCallback(this, new ISuccessCallback<GuideDetailBean>() {
            @Override
            public void onSuccess(GuideDetailBean detailBean) {

                showUI(detailBean);
            }
        });
        // The detail request is sent once at creation only, so the screen keeps the data fetched
        // at launch.
        guideDetailCallback.post(getParams_2()).showProgress();
    }

    /**
     * Runs from the success callback and expects both data and its collection object to be
     * non-null.
     */
    private void showUI(GuideDetailBean detailBean) {

        GuideDetailBean.DataBean data = detailBean.getData();

        linkphone = data.getLinkphone();
    //导游名称
        String name=data.getName();
        tvGuideName.setText(name);

        //轮播图
        List<String> image = data.getImage();
        // A null or empty image list leaves the banner as it was instead of clearing it.
        if (image!=null&&image.size()>0){

            banner.setImagesUrl(image);
        }
        //服务
        List touristserver = data.getTouristserver();
        defaultAdapter.setData(touristserver);
        //导游讲解
        String shopintroduction=data.getShopintroduction();
        // The introduction is HTML text, rendered in the WebView rather than a TextView.
        WebViewUtils.setWebViewDataForImageFormat(webView,shopintroduction);

        //收藏
        GuideDetailBean.DataBean.CollectionBean collection=data.getCollection();
        isCollection = collection.isIsCollection();
        // Concatenating with an empty string turns the id into text, e.g. 42 becomes "42".
        collectionId=""+collection.getCollectionId();
        if (isCollection){
            ivCollect.setImageResource(R.mipmap.shoucanghong);
        }else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
        }
    }

    /**
     * Example: id "7" with member id 3 gives {id=7, mId=3}; the member id is read from Constants
     * when each request is built.
     */
    private Map<String, String> getParams_2() {

        Map<String, String> params = new HashMap<String, String>();
        int mId = Constants.getMid();
        params.put("id", String.valueOf(id));
        params.put("mId", String.valueOf(mId));

        return params;
    }

    @OnClick({R.id.iv_collect_click, R.id.iv_detail_fnish, R.id.iv_share, R.id.ll_call_phone})
    public void OnCLick(View view) {

        switch (view.getId()) {
            case R.id.iv_collect_click:
                //收藏
                break;
            case R.id.iv_detail_fnish:
                // The back view simply closes this screen.
                finish();
                break;
            case R.id.iv_share:
                //分享
                break;
                case R.id.ll_call_phone:
                    // TextUtils.isEmpty covers both a null number (no reply yet) and an empty
                    // number from the server.
                    if (!TextUtils.isEmpty(linkphone)){
                        //拨打电话
                        SystemUtil.phoneTo(activity,linkphone);
                    }else {
                        ToastUtils.showToast(activity,"没有留下号码啦");
                    }
                    break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bound view references once the activity is destroyed.
        ButterKnife.reset(this);
    }

    /**
     * Starts the screen with a plain Intent, putting the id under the same "id" key that the
     * injector and onCreate read.
     */
    public static void show(Context context,String id){
        Intent intent=new Intent(context, GuideDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
}

/*
 * Shows a paged list of graffiti wall posts in a RecyclerView. When posting is allowed, it also
 * shows an announce row that opens the submit screen or login. Each onResume clears the adapter,
 * resets pageIndex to 0 and requests the first page. setData handles each response, advancing
 * pageIndex and setting haveMore. The adapter calls loadMore, which requests the next page only
 * while haveMore is true. getRequestParams builds each request from pageIndex, a page size of 10,
 * the mId constant and type.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.GraffituWallHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zhcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zhcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/PhotoWall/PublicList")
public class GraffitiWallActivity extends BaseActivity implements ILoadMore{

    @InjectView(R.id.list)
    RecyclerView recyclerView;
    @InjectView(R.id.ll_announce)
    LinearLayout llAnnounce;
    /**
     * Filled from the "type" extra and sent as the type request parameter.
     */
    @Autowired(name = "type")
    public int type;
    /**
     * Decides whether the announce row is visible.
     */
    @Autowired(name = "canPost")
    public boolean canPost;
    private StatusBarUtil barUtil;
    private boolean isLogin;
    /**
     * True only after a full page of 10 items; loadMore makes no request while it is false.
     */
    private boolean haveMore;
    /**
     * Zero-based page to request next. reset sets it to 0, and setData increments it after each
     * full page.
     */
    int pageIndex = 0;
    Activity context;
    private PageableAapter adapter;
    UserCallback.GraffitiWallListCallback callback;

    /**
     * Opens the list with posting allowed.
     */
    public static void openMe(Activity activity, int type) {
        Intent intent = new Intent(activity, GraffitiWallActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("canPost", true);
        activity.startActivity(intent);
    }

    public static void openMe(Activity activity, int type, boolean canPost) {
        Intent intent = new Intent(activity, GraffitiWallActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("canPost", canPost);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graffiti_wall);
        ButterKnife.inject(this);
        context = this;
        setTitle("涂鸦墙");
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, context);


        // Read straight from the Intent here. type defaults to -1 and canPost to true when the
        // extras are missing.
        type = getIntent().getIntExtra("type", -1);
        canPost = getIntent().getBooleanExtra("canPost", true);

        if (canPost) {
            llAnnounce.setVisibility(View.VISIBLE);
        } else {
            llAnnounce.setVisibility(View.GONE);
        }


        // The footer is hidden. This activity is the load-more listener, so the adapter's
        // load-more reaches the loadMore method below.
        adapter = new PageableAapter.Builder(this, new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new GraffituWallHolder(context);
            }
        }).showFooter(false).
                loadMore(this).build();
        recyclerView.setAdapter(adapter);
        // One callback is created and reused for every page request. Each success passes the
        // response data to setData.
        callback = new UserCallback.GraffitiWallListCallback(this, new ISuccessCallback<GraffitiListResponse>() {
            @Override
            public void onSuccess(GraffitiListResponse graffitiListResponse) {
                GraffitiListResponse.DataBean data = graffitiListResponse.getData();
                setData(data);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        reset();
        // Because this runs in onResume, the list reloads from page 0 each time the screen
        // returns, for example after posting from SubmitGraffitiActivity.
        callback.post(getRequestParams()).showProgress();
    }

    @OnClick(R.id.ll_announce)
    public void onClick(View view) {
        // Login state is read on each tap, so a login made elsewhere applies on the next tap.
        isLogin = UserInfoUtils.isLogin(context);
        if (isLogin) {
            SubmitGraffitiActivity.show(this);
        } else {
            LoginActivity.openMe(context);
        }
    }

    /**
     * Exactly 10 items advances pageIndex, so the next request asks for the following page. For
     * example, pages 0 and 1 full and then 4 items leaves pageIndex at 2 with haveMore false. A
     * size of 0 leaves the adapter as it is and sets haveMore false. A size over 10 changes
     * neither the adapter nor haveMore.
     */
    private void setData(GraffitiListResponse.DataBean data) {
        List<GraffitiListResponse.DataBean.ListBean> list = data.getList();
        // a full page of 10 means another page may follow
        if (data.getSize() == 10) {
            pageIndex = pageIndex + 1;
            adapter.setData(list);
            haveMore = true;
        } else if (data.getSize() > 0 && data.getSize() < 10) {
            adapter.setData(list);
            haveMore = false;
        } else if (data.getSize() == 0) {
            haveMore = false;
        }
    }

    private void reset() {
        // The adapter's list is cleared in place before adapter.reset; a null list is skipped.
        if (adapter.getData() != null) {
            adapter.getData().clear();
        }
        adapter.reset();
        pageIndex = 0;
    }

    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageIndex + "");
        // rows must match the 10 that setData treats as a full page.
        params.put("rows", "10");
        params.put("mId", Constants.getMid() + "");
        params.put("type", type + "");
        return params;
    }

    @Override
    public void loadMore() {
        // When haveMore is false, for example after a short or empty page, no request is made.
        if (haveMore) {
            callback.post(getRequestParams()).showProgress();
        }
    }
}

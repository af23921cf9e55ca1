/*
 * Shows a paged list of graffiti-wall posts and, when allowed, an entry for posting a new one.
 * openMe passes a type and a canPost flag. onCreate builds the PageableAapter with
 * GraffituWallHolder rows and creates the list callback. Every onResume clears the list and
 * requests page 0 again. Responses flow into setData, which uses the page size to decide whether
 * loadMore should post another request, and pageIndex and haveMore are the paging state shared by
 * getParams, setData and loadMore.
 */
package com.peltavik.www.zjcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.GraffituWallHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zjcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.UserInfoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的->涂鸦墙
 */
public class GraffitiWallActivity extends BaseActivity implements ILoadMore {

    @InjectView(R.id.list)
    RecyclerView recyclerView;
    @InjectView(R.id.ll_announce)
    LinearLayout llAnnounce;
    UserCallback.GraffitiWallListCallback callback;
    Context context;
    /**
     * The next page to request. It rises only after a full page arrives and goes back to 0 in
     * reset.
     */
    int pageIndex = 0;
    private int type;
    private boolean isLogin;
    private PageableAapter adapter;
    /**
     * Starts false, so loadMore does nothing until a full page has been received.
     */
    private boolean haveMore;
    private boolean canPost;

    public static void openMe(Activity mActivity,int type){
        Intent intent = new Intent(mActivity,GraffitiWallActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("canPost",true);
        mActivity.startActivity(intent);
    }
    /**
     * Lets the caller hide the posting entry. The two-argument openMe always passes true.
     */
    public static void openMe(Activity mActivity,int type,boolean canPost){
        Intent intent = new Intent(mActivity,GraffitiWallActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("canPost",canPost);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graffiti_wall);
        ButterKnife.inject(this);
        context = this;
        setTitle("涂鸦墙");
        // -1 when the extra is missing. It is sent unchanged as the type parameter of every
        // request.
        type = getIntent().getIntExtra("type",-1);
        canPost = getIntent().getBooleanExtra("canPost",true);
        if(canPost){
            llAnnounce.setVisibility(View.VISIBLE);
        }else{
            llAnnounce.setVisibility(View.GONE);
        }
        adapter = new PageableAapter.Builder(this, new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new GraffituWallHolder(context);
            }

        }).showFooter(false).loadMore(this).build();
        recyclerView.setAdapter(adapter);
        callback = new UserCallback.GraffitiWallListCallback(GraffitiWallActivity.this, new ISuccessCallback<GraffitiListResponse>() {
            @Override
            public void onSuccess(GraffitiListResponse response) {
                setData(response.getData());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before posting page 0 on every resume means that coming back to this screen
        // reloads the list from the first page, rather than appending the same pages again.
        reset();
        callback.post(getParams());
    }

    @OnClick(R.id.ll_announce)
    public void onClick(View view) {
        // The login state is read on each click, so a login made elsewhere takes effect without
        // recreating this screen. Logged-out users are sent to LoginActivity instead.
        isLogin = UserInfoUtils.isLogin(context);
        if(isLogin){
            SubmitGraffitiActivity.show(this);
        }else{
            LoginActivity.openMe(context);
        }
    }

    private void setData(GraffitiListResponse.DataBean data) {
        List<GraffitiListResponse.DataBean.ListBean> list = data.getList();
        // 10 matches "rows", and a full page means more may follow. For example, sizes 10, 10, 4
        // load pages 0, 1, 2 and then set haveMore to false. A size of 0 leaves the list and sets
        // haveMore to false.
        if(data.getSize() == 10){
            pageIndex++;
            adapter.setData(list);
            haveMore = true;
        }else if(data.getSize() > 0 && data.getSize()< 10){
            adapter.setData(list);
            haveMore = false;
        }else if(data.getSize() == 0){
            haveMore = false;
        }
    }

    private void reset() {
        // The adapter's data list may be null before any page is set, so it is cleared only when
        // it exists.
        if(adapter.getData() != null){
            adapter.getData().clear();
        }
        adapter.reset();
        pageIndex = 0;
    }

    private Map<String,String > getParams() {
        Map<String,String > json = new HashMap<>();
        json.put("page",""+pageIndex);
        // rows is the page size that setData compares with 10.
        json.put("rows","10");
        json.put("mId",""+ Constants.getMid());
        json.put("type",""+type);

        return json;
    }

    @Override
    public void loadMore() {
        // Without this check, the adapter's load-more trigger would request the last page again
        // after a short one, because pageIndex does not advance in that case.
        if(haveMore){
            callback.post(getParams());
        }

    }
}

/*
 * Shows the speciality categories in a two-column grid with pull-to-refresh. onCreate binds the
 * views and builds a DefaultAdapter whose rows are SpecialTypeHolder instances. It then calls
 * getCategoryList, and each pull-to-refresh calls it again after half a second. getCategoryList
 * posts a request through ResourceCallback; on success it either hands the list to the adapter or
 * swaps the grid for the no-data text view.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpecialCategoryListBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.hotel.SpecialTypeHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * desc   : 分类
 */
public class SpecialTypeActivity extends BaseActivity {

    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private DefaultAdapter adapter;
    private Activity activity;
    private StatusBarUtil barUtil;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    /**
     * Starts the screen with no extras, since onCreate reads none.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, SpecialTypeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_type);
        // Must run right after setContentView so the @InjectView fields are non-null before the
        // lines below use them.
        ButterKnife.inject(this);
        tvTitle.setText("分类");
        activity = this;
        ivLeft.setOnClickListener(mFinishOnClickListener);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        // Each row holder gets the activity as its context; the adapter receives the category list
        // later through setData.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialTypeHolder(activity);
            }
        };
        // The decoration takes the same span count, 2, as the GridLayoutManager set below.
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        getCategoryList();
        // Only pull-to-refresh is used; with loading more turned off, onLoadMore below only logs.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Waits 500 ms on the main thread before reloading; the null check skips ending
                // the refresh if the field has been cleared by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCategoryList();
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });
        // Called after setLoadingListener so the listener is already in place when the refresh
        // starts.
        recyclerview.refresh();
    }


    private void getCategoryList() {
        new ResourceCallback.getSpecialCategory(activity, new ISuccessCallback<SpecialCategoryListBean>() {
            @Override
            public void onSuccess(SpecialCategoryListBean bean) {
                // A missing or empty list hides the grid and shows ivErrorOrNodata instead, and
                // the adapter keeps whatever data it had.
                List data = bean.getData();
                if (data == null || data.size() <= 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivErrorOrNodata.setVisibility(View.VISIBLE);
                    return;
                }
                // Both visibilities are set on success as well, so a later non-empty reload undoes
                // an earlier empty result.
                recyclerview.setVisibility(View.VISIBLE);
                ivErrorOrNodata.setVisibility(View.GONE);
                adapter.setData(data);
            }
        }) {
            // Adds nothing to the request body beyond what the base callback writes.
            @Override
            public void getRequestBody(JSONObject object) {
                super.getRequestBody(object);
            }
        }.post();
    }

}

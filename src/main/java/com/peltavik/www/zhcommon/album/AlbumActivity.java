/*
 * Shows a list of image paths as a cover flow. openMe puts the list in the Intent under
 * "imagePaths". onCreate binds the views, styles the status bar and reads the list back, then
 * initView fills an adapter whose rows are AlbumHolder items. Tapping the left icon closes the
 * screen.
 */
package com.peltavik.www.zhcommon.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.holder.AlbumHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.widget.CoverFlowLayoutManger;
import com.peltavik.www.zhcommon.widget.RecyclerCoverFlow;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity {
    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.recyclerview)
    RecyclerCoverFlow recyclerview;

    private Activity mActivity;
    private DefaultAdapter defaultAdapter;
    private ArrayList<String> imagePaths;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // This must run before initView, because the injected fields stay null until then.
        ButterKnife.inject(this);
        mActivity = this;

        new StatusBarUtil().setStatusbar(R.id.rl_title, null, mActivity);
        String[] allPhotoPaths = getIntent().getStringArrayExtra("imagePaths");
        // This reads the ArrayList that openMe stores under the same key. If the screen is started
        // without that extra, imagePaths is null.
        imagePaths = getIntent().getStringArrayListExtra("imagePaths");
        initView();
    }

    private void initView() {
        tvTitle.setText("相册");
        // Each row gets a new AlbumHolder that is bound to this activity.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new AlbumHolder(mActivity);
            }
        };
        recyclerview.setAdapter(defaultAdapter);

        // The three false flags and 1.1f are passed to the layout manager as they stand.
        CoverFlowLayoutManger coverFlowLayoutManger = new CoverFlowLayoutManger(false, false, false, 1.1f);
        recyclerview.setLayoutManager(coverFlowLayoutManger);
        // The raw List cast lets the String list reach setData whatever element type
        // DefaultAdapter declares.
        defaultAdapter.setData((List) imagePaths);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * The key "imagePaths" must match the one read in onCreate, or the screen gets no list.
     */
    public static void openMe(Context context, ArrayList<String> list) {
        context.startActivity(new Intent(context, AlbumActivity.class).putExtra("imagePaths", list));
    }
}

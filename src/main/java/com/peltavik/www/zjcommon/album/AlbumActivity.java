/*
 * Shows image paths passed in an intent as a cover-flow carousel. openMe packs the paths under the
 * "imagePaths" extra, and onCreate reads them back as a list. initView then sets the title,
 * attaches an adapter whose holders are AlbumHolders built on this activity, attaches a cover-flow
 * layout manager, and hands the list to the adapter. The back icon finishes the activity.
 */
package com.peltavik.www.zjcommon.album;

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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.holder.AlbumHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.widget.CoverFlowLayoutManger;
import com.peltavik.www.zjcommon.widget.RecyclerCoverFlow;

import java.util.Arrays;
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
    private List<String> imagePaths;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // Injection must follow setContentView because it looks the ids up in the inflated layout,
        // and initView uses the fields it fills.
        ButterKnife.inject(this);
        mActivity = this;
        String[] stringArrayExtra = getIntent().getStringArrayExtra("imagePaths");
        // Arrays.asList wraps the array in a fixed-size list backed by it.
        imagePaths = Arrays.asList(stringArrayExtra);
        initView();
    }

    private void initView() {
        tvTitle.setText("相册");

        // getHolder supplies each holder as an AlbumHolder built on mActivity.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new AlbumHolder(mActivity);
            }
        };
        recyclerview.setAdapter(defaultAdapter);

        recyclerview.setLayoutManager(new CoverFlowLayoutManger(false, false, false, 1.1f));
        // Data goes in last, after both the adapter and the layout manager are attached.
        defaultAdapter.setData((List) imagePaths);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * The extra key must match the one onCreate reads.
     */
    public static void openMe(Context context, String[] stringArrayExtra) {
        Intent open = new Intent(context, AlbumActivity.class);
        open.putExtra("imagePaths", stringArrayExtra);
        context.startActivity(open);
    }
}

/*
 * Shows a list of image URLs as a three-column grid. show passes the list as a string-array extra
 * under "images". onCreate sets up the title bar, the spacing and the grid layout. An anonymous
 * DefaultAdapter creates one AlbumHolder per cell and receives the list from the intent.
 */
package com.peltavik.www.zhcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.holder.AlbumHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;

public class ImageListActivity extends BaseActivity {
    @InjectView(R.id.rv)
    RecyclerView recyclerView;
    Activity activity;
    DefaultAdapter adapter;

    public static void show(Context context, ArrayList<String> images) {
        Intent intent = new Intent(context, ImageListActivity.class);
        intent.putStringArrayListExtra("images", images);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        ButterKnife.inject(this);
        setTitle("照片");
        activity = this;
        StatusBarUtil statusBarUtil = new StatusBarUtil();
        statusBarUtil.setStatusbarForTopNotImage(R.id.rl_title, null, activity);
        // 15 dp is converted to pixels for the device density. The column count of 3 matches the
        // GridLayoutManager on the next line, so the spacing lines up with the columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(activity, 15), true));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // getHolder is the adapter's factory hook. Each call returns a new AlbumHolder built with
        // this activity as its context.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new AlbumHolder(activity);
            }
        };
        recyclerView.setAdapter(adapter);
        // setData receives the list exactly as it was put into the intent by show.
        ArrayList<String> images = this.getIntent().getStringArrayListExtra("images");
        adapter.setData(images);
    }
}

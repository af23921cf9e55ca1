/*
 * Shows a list of image strings in a two-column grid. show puts the list into the Intent under
 * "images". onCreate binds the view, sets a vertical staggered grid with two spans, has the
 * adapter create an AlbumHolder for each item, and then hands it the list from the Intent.
 */
package com.peltavik.www.zjcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.holder.AlbumHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageListActivity extends BaseActivity {
    Activity activity;
    DefaultAdapter adapter;
    @InjectView(R.id.rv)
    RecyclerView recyclerView;

    public static void show(Context context, ArrayList<String> list) {
        Intent intent = new Intent(context, ImageListActivity.class);
        intent.putStringArrayListExtra("images", list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        ButterKnife.inject(this);
        setTitle("照片");

        activity = this;
        // A staggered layout packs cells of different heights into the two columns instead of
        // lining them up by row.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new DefaultAdapter() {

            @Override
            public BaseHolder getHolder() {
                return new AlbumHolder(activity);
            }
        };
        recyclerView.setAdapter(adapter);

        ArrayList<String> list = getIntent().getStringArrayListExtra("images");
        // The raw List cast lets the string list reach the adapter's untyped setData; if the extra
        // is missing, null is passed.
        adapter.setData((List) list);
    }
}

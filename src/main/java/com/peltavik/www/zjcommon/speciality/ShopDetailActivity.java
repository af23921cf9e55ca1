/*
 * Shows one shop: its header image, name, review score as stars and as text, goods count, and a
 * two-column grid of its goods. onCreate sets up the grid and adapter, then requests the shop by
 * the "id" extra through ShopInfoCallback. On success, setData fills the header and the adapter
 * and stores product_category. Tapping a goods item opens a detail screen chosen by that category,
 * so the click handler relies on setData having run.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ShopDetailBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zjcommon.holder.ShopHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.ShopGridItemDecoration;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.RatingBarView;

import java.util.List;

/***
 * 店铺详情
 */
public class ShopDetailActivity extends BaseActivity {

    private Activity activity;
    @InjectView(R.id.iv)
    ImageView imageView;
    @InjectView(R.id.tv_name)
    TextView nameView;
    @InjectView(R.id.ratingBar)
    RatingBarView ratingBarView;
    @InjectView(R.id.tv_score)
    TextView scoreView;
    @InjectView(R.id.tv_num)
    TextView numView;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    String id;

    /**
     * Only the "id" extra is set, so onCreate's "type" extra keeps its default of -1 when the
     * screen is opened this way.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * Any value other than 4 or 5 makes item taps do nothing.
     */
    private int product_category;//4特产,5团队游

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        activity = this;
        ButterKnife.inject(this);
        setTitle("店铺详情");
        id = getIntent().getStringExtra("id");
        int merchants_id = getIntent().getIntExtra("type", -1);
        // Two goods per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new ShopGridItemDecoration());

        // The anonymous adapter only supplies the ShopHolder used for its rows.
        adapter = new DefaultAdapter<ShopDetailBean.DataBean.GoodsBean>() {
            @Override
            public BaseHolder getHolder() {
                return new ShopHolder(ShopDetailActivity.this);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<ShopDetailBean.DataBean.GoodsBean>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, ShopDetailBean.DataBean.GoodsBean data) {
                // Category 5 passes the id as a string to GroupTravelingDetailActivity, and
                // category 4 passes it unchanged to SpecialDetailActivity.
                switch (product_category){
                    case 5:
                        GroupTravelingDetailActivity.openMe(activity, data.getId()+"");
                        break;
                    case 4:
                        SpecialDetailActivity.openMe(activity, data.getId());
                        break;
                }
            }
        });
        // The request starts with post(), and its data goes straight to setData.
        new GoodsCallback.ShopInfoCallback(this, id, new ISuccessCallback<ShopDetailBean>() {
            @Override
            public void onSuccess(final ShopDetailBean shopDetailBean) {
                setData(shopDetailBean.getData());
            }
        }).post();


    }


    public void setData(ShopDetailBean.DataBean data) {
        UIUtils.showImage(activity, data.getTop_img(), imageView);
        nameView.setText(data.getName());
        // The same score is cast to float for the star bar and also printed as text.
        ratingBarView.setNum((float) data.getReviewed_score());
        scoreView.setText(data.getReviewed_score() + "");
        // The count shown is the size of the list that is then handed to the adapter.
        numView.setText(data.getGoods().size() + "");
        adapter.setData((List) data.getGoods());
        // Set after the goods reach the adapter; the click handler reads it at tap time, so it
        // sees the latest value.
        product_category = data.getProduct_category();
    }
}

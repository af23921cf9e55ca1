/*
 * Shows one shop: its header (image, name, rating, score, item count, contact phone) and its goods
 * in a two-column grid. The product_category extra decides which request onCreate runs, for a
 * specialty shop or a group-travel shop. The matching setData overload then fills the header and
 * hands its list to the adapter. The same category decides, on item click, how the item is cast
 * and which detail page opens. For any other category, including Food, Hotel and the default -1,
 * no request is made and item clicks do nothing. Tapping the shop name dials the phone that
 * setData keeps.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.GroupShopDetailBean;
import com.peltavik.www.zhcommon.bean.ShopDetailBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zhcommon.holder.ShopHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.ShopGridItemDecoration;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 店铺详情页面
 */

public class ShopDetailActivity extends BaseActivity {
    /**
     * Category codes passed to show; only Special and GroupTraveling are handled on this page.
     */
    public static final int Special = 1;
    public static final int Food = 2;
    public static final int GroupTraveling = 3;
    public static final int Hotel = 4;

    @InjectView(R.id.iv)
    SupreImageView imageView;
    @InjectView(R.id.tv_name)
    TextView nameView;
    @InjectView(R.id.ratingBar)
    RatingBarView ratingBarView;  //评分星星
    @InjectView(R.id.tv_score)
    TextView scoreView;//分数显示
    @InjectView(R.id.tv_num)
    TextView numView;//商品数量
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    @InjectView(R.id.tv_grade)
    TextView tv_grade;
    private Activity activity;
    private StatusBarUtil barUtil;
    /**
     * Grid adapter: its rows come from ShopHolder and its list from setData.
     */
    DefaultAdapter adapter;
    String id;

    /**
     * id is the shop id sent with the request; product_category selects both the request and the
     * click handling.
     */
    public static void show(Context context, String id, int product_category) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("product_category", product_category);
        context.startActivity(intent);
    }

    private int product_category;
    /**
     * Contact phone from the latest setData. It stays empty until data arrives, so tapping the
     * name before then shows a toast.
     */
    private String moblie;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        activity = this;
        ButterKnife.inject(this);
        barUtil = new StatusBarUtil();
        // Sets up the status bar against the title view, which needs the layout already set.
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        setTitle("店铺详情");
        id = getIntent().getStringExtra("id");
        product_category = getIntent().getIntExtra("product_category", -1);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new ShopGridItemDecoration());
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ShopHolder(ShopDetailActivity.this);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
                // The cast must match the list that the setData overload for this category gave
                // the adapter.
                switch (product_category) {
                    case Special:
                        ShopDetailBean.DataBean.SpecialtyListBean bean = (ShopDetailBean.DataBean.SpecialtyListBean) data;
                        SpecialDetailActivity.openMe(activity, bean.getId());
                        break;
                    case GroupTraveling:
                        GroupShopDetailBean.DataBean.HeeltourListBean tourBean = (GroupShopDetailBean.DataBean.HeeltourListBean) data;
                        GroupTravelingDetailActivity.openMe(activity, "" + tourBean.getId());
                        break;
                }
            }
        });
        if (product_category == Special) {
            new GoodsCallback.ShopInfoCallback(this, id, new ISuccessCallback<ShopDetailBean>() {
                @Override
                public void onSuccess(ShopDetailBean bean) {
                    setData(bean.getData());
                }
            }).post();
        } else if (product_category == GroupTraveling) {
            // The group-shop request also sends Constants.getMid(), converted to a string.
            int mid = Constants.getMid();
            new GoodsCallback.groupInfoCallback(this, id, "" + mid, new ISuccessCallback<GroupShopDetailBean>() {
                @Override
                public void onSuccess(GroupShopDetailBean bean) {
                    GroupShopDetailBean.DataBean data = bean.getData();
                    // A reply without data is skipped, so the header and grid stay empty.
                    if (data != null) {
                            setData(data);
                    }
                }
            }).post();
        }
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击店铺客服电话
                if (!TextUtils.isEmpty(moblie)) {
                    SystemUtil.phoneTo(activity, moblie);
                } else {
                    ToastUtils.showToast(activity, "号码不合法");
                }
            }
        });
    }

    public void setData(ShopDetailBean.DataBean data) {
        moblie = data.getLinkphone();
        UIUtils.showImage(activity, data.getShopheadimage(), imageView);
        // levelCredit is fixed at "", so the grade view is always hidden here; its text is set but
        // not shown.
        String levelCredit = "";//诚信等级
        tv_grade.setVisibility((TextUtils.isEmpty(levelCredit) || TextUtils.equals("null", levelCredit)) ? View.GONE : View.VISIBLE);
        tv_grade.setText("诚信" + levelCredit + "级");
        nameView.setText(data.getName());
        ratingBarView.setNum(data.getAvgScore());
        float avgScore = data.getAvgScore();
        // Shows the score with one decimal place, for example 3.67 becomes "3.7" and 4 becomes
        // "4.0".
        DecimalFormat df = new DecimalFormat("##0.0");
        scoreView.setText(df.format(avgScore));
        numView.setText(data.getGoodsCount() + "");
        adapter.setData(data.getSpecialtyList());
    }


    public void setData(GroupShopDetailBean.DataBean data) {

        moblie = data.getLinkphone();
        UIUtils.showImage(activity, data.getShopheadimage(), imageView);
        String levelCredit = "";//诚信等级
        tv_grade.setVisibility((TextUtils.isEmpty(levelCredit) || TextUtils.equals("null", levelCredit)) ? View.GONE : View.VISIBLE);
        tv_grade.setText("诚信" + levelCredit + "级");
        nameView.setText(data.getName());
        ratingBarView.setNum(data.getAvgScore());
        // Unlike the specialty overload, the score here is printed by plain string concatenation,
        // with no formatting.
        scoreView.setText(data.getAvgScore() + "");
        numView.setText(data.getGoodsCount() + "");
        List<GroupShopDetailBean.DataBean.HeeltourListBean> heeltourList = data.getHeeltourList();
        adapter.setData(heeltourList);

    }
}

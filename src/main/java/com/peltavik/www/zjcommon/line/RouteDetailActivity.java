/*
 * Shows one tour route by ID: its name, banner, month and time rows, a block per day listing its
 * spots, and a collect toggle. onCreate injects the views and sends a detail request whose success
 * hands the data to setData. It also finds the value rows through initInfo. setData fills those
 * rows, builds the day blocks through setLine and records the collection state. onClick reads that
 * state to choose addCollection or deleteCollection, and each changes the icon only after the
 * server reports code 0. The map helper is released in onDestroy.
 */
package com.peltavik.www.zjcommon.line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.AddCollectionResponse;
import com.peltavik.www.zjcommon.bean.ContentBeanX;
import com.peltavik.www.zjcommon.bean.LineDetailResponse;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.SendCollectionType;
import com.peltavik.www.zjcommon.block.BannerBlock;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.map.MapListActivity;
import com.peltavik.www.zjcommon.map.MapUITools;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.DetailImageTextFormatUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

import java.util.List;

public class RouteDetailActivity extends StatusBarWrapperActivity {
    /**
     * This activity, kept so that callbacks and helpers receive it as their context.
     */
    Activity activity;
    BannerBlock bannerBlock;

    /**
     * Route ID from the "id" extra that show puts in; sent with the detail request and as the item
     * ID when collecting.
     */
    String id;

    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.iv_collect_click)
    RelativeLayout ivCollectClick;
    @InjectView(R.id.tv_title)
    TextView titleView;
    @InjectView(R.id.map)
    MapView mapView;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;

    @InjectView(R.id.sv)
    CustomScrollView scrollView;
    private MapUITools mapUITools;

    /**
     * Null until setData has run, so a share tap before the response passes nulls to Share.
     */
    private String title, month, cover;

    /**
     * Value views found inside the included label rows by initInfo; setData writes the route's
     * values into them.
     */
    TextView monthView, priceView, timeView, summaryView;

    /**
     * Follows the server's collection state: set from the detail response and changed only after
     * an add or delete call returns code 0.
     */
    private boolean isCollection = false;
    /**
     * ID that deleteCollection sends, taken from the detail response or from a successful add.
     */
    private String collectionId = null;

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail);
        // Null if the activity was started without this extra; show always sets it.
        id = getIntent().getStringExtra("id");

        findViewById(R.id.tv_tuji).setVisibility(View.GONE);

        activity = this;
        // Assigns mapView and the other injected fields, so it must come before mapView.getMap()
        // below.
        ButterKnife.inject(this);

        bannerBlock = new BannerBlock(this);
        mapUITools = mapUITools = new MapUITools(mapView.getMap());

        // The handler passes on only the data part, and setData handles a null payload itself.
        new ResourceCallback.LineDetailCallback(this, id, new ISuccessCallback<LineDetailResponse>() {
            @Override
            public void onSuccess(LineDetailResponse lineDetailResponse) {
                setData(lineDetailResponse.getData());
            }
        }).post();

        // initInfo assigns monthView and the other value views that setData writes into, so they
        // must be found before any response is applied.
        initInfo();
        setStatusbar(R.id.title, null);
        // Each scroll reports the new top offset t, which sets the status bar colour against the
        // title bar.
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t, R.id.title);
            }
        });
    }

    private void initInfo() {
        // Each include reuses a row with tv_name and tv_value: the label is set here and the value
        // view is kept for setData.
        View item = findViewById(R.id.include_month);
        TextView name = (TextView) item.findViewById(R.id.tv_name);
        monthView = (TextView) item.findViewById(R.id.tv_value);
        name.setText("月份：");

        item = findViewById(R.id.include_resume);
        name = (TextView) item.findViewById(R.id.tv_name);
        priceView = (TextView) item.findViewById(R.id.tv_value);
        name.setText("消费：");

        item = findViewById(R.id.include_time);
        name = (TextView) item.findViewById(R.id.tv_name);
        timeView = (TextView) item.findViewById(R.id.tv_value);
        name.setText("用时：");

        item = findViewById(R.id.include_summary);
        name = (TextView) item.findViewById(R.id.tv_name);
        summaryView = (TextView) item.findViewById(R.id.tv_value);
        name.setText("概述：");

    }


    @OnClick({R.id.tv_go_map, R.id.iv_share, R.id.iv_collect_click, R.id.iv_detail_fnish,})
    public void onClick(View view) {
        // Reached through the injector, which routes four IDs here.
        switch (view.getId()) {
            case R.id.iv_detail_fnish:
                finish();
                break;

            case R.id.iv_share:
                Share(title, cover, month);
                break;


            case R.id.tv_go_map:
                // Opens the map list with a null second argument and the fixed value 16.
                MapListActivity.openMe(this, null, 16);
                break;
            case R.id.iv_collect_click:
                // isCollection picks the direction, so each tap toggles between add and delete.
                if (isCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;

            default:
                break;
        }
    }

    private void setData(LineDetailResponse.DataBean data) {
        // With a null payload only a toast is shown and the fields keep their empty state.
        if (data == null) {
            UIUtils.showToast(activity, "数据出错了");
            return;
        }

        title = data.getName();
        month = data.getBest_month();
        // price and summary stay empty strings, so those two rows show no value.
        String price = "";
        String time = data.getRecommend_time();
        String summary = "";

        cover = data.getCover();

        titleView.setText(title);
        monthView.setText(month);
        priceView.setText(price);
        timeView.setText(time);
        summaryView.setText(summary);

        bannerBlock.setData(cover);

        ViewGroup line_container = (ViewGroup) findViewById(R.id.ll_morning);
        List<LineDetailResponse.DataBean.ListBeanX> lines = data.getList();

        // The label counts list positions, not shown blocks: index 0 gives "第1天", and if the
        // second day has no spots the third still reads "第3天".
        for (int i = 0; i < lines.size(); i++) {
            LineDetailResponse.DataBean.ListBeanX lineBean = lines.get(i);
            setLine(line_container, lineBean, "第" + (i + 1) + "天");
        }

        LineDetailResponse.DataBean.Collection collection = data.getCollection();
        // Only a present collection that reports true turns the icon red and stores its ID.
        // Otherwise the white icon is shown and any collectionId already held stays unchanged.
        if (collection != null && collection.isCollection()) {
            ivCollect.setImageResource(R.mipmap.shoucanghong);
            collectionId = collection.getCollectionId();
            isCollection = true;
        } else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
            isCollection = false;
        }
    }

    /**
     * Builds one day block (a header with order_by, one row per spot, then the described content)
     * and appends it to gallery.
     */
    private void setLine(ViewGroup gallery, LineDetailResponse.DataBean.ListBeanX lineBean, String order_by) {
        if (lineBean != null) {
            List<LineDetailResponse.DataBean.ListBeanX.ListBean> spotBeans = lineBean.getList();

            // A null day or a day with no spots adds nothing, not even its header or description.
            if (spotBeans == null || spotBeans.size() == 0) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without a parent and attached later through gallery.addView; spot rows are
            // attached the same way through containr.
            ViewGroup root = (ViewGroup) inflater.inflate(R.layout.block_line_day, null);
            ViewGroup containr = (ViewGroup) root.findViewById(R.id.ll_spots);
            LinearLayout describe = (LinearLayout) root.findViewById(R.id.ll_describe);

            TextView orderByView = (TextView) root.findViewById(R.id.tv_order_by);

            orderByView.setText(order_by);

            for (int i = 0; i < spotBeans.size(); i++) {

                ViewGroup view = (ViewGroup) inflater.inflate(R.layout.block_line_spot, null);
                TextView name = (TextView) view.findViewById(R.id.tv_name);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_pic);
                TextView desc = (TextView) view.findViewById(R.id.tv_desc);
                View lineView = view.findViewById(R.id.view_line);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                LineDetailResponse.DataBean.ListBeanX.ListBean spotBean = spotBeans.get(i);
                String nameText = spotBean.getName();
                String descText = spotBean.getA_word();
                name.setText(nameText);
                desc.setText(descText);

                UIUtils.showImage(activity, spotBean.getCover(), imageView);

                // The divider under the last spot is hidden: with three spots, rows 0 and 1 keep
                // view_line and row 2 hides it.
                if (i == spotBeans.size() - 1) {
                    lineView.setVisibility(View.GONE);
                }
                // A one-spot day also hides the whole ll_line part of its only row.
                if (spotBeans.size() == 1) {
                    view.findViewById(R.id.ll_line).setVisibility(View.GONE);
                }
                containr.addView(view);
            }

            List<ContentBeanX> describeBean = lineBean.getRdContent();
            // The format helper fills the day's describe layout from rdContent, before the block
            // is added to the screen.
            DetailImageTextFormatUtil.formatImageTextAddInLinearlayout(describe, describeBean, activity);
            gallery.addView(root);
        }
    }

    private void addCollection() {
        // Users who are not logged in get a toast and no request is sent.
        if (!Constants.isLogin()) {
            ToastUtils.showToast(this, "请先登录再收藏");
            return;
        }
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse addCollectionResponse) {
                int code = addCollectionResponse.getCode();
                // Code 0 means success: icon, flag and new collection ID change together, so the
                // next tap deletes this entry.
                if (code == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    isCollection = true;
                    collectionId = addCollectionResponse.getData().getId();
                } else {
                    ToastUtils.showToast(activity, addCollectionResponse.getMsg());
                }

            }
        }, "" + mid, "" + id, "" + SendCollectionType.tourroute.getTypeIndex()).post();
    }

    private void deleteCollection() {
        // Sends the collectionId stored from the detail response or from the last successful add.
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // On a nonzero code the screen stays in the collected state and shows the server's
                // message.
                if (response.getCode() == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(RouteDetailActivity.this, response.getMsg());
                }
            }
        }).post();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map helper made in onCreate; the null check covers an activity destroyed
        // before that point.
        if (mapUITools != null)
            mapUITools.onDestry();
    }


}

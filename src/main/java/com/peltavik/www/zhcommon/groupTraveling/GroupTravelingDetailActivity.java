/*
 * Shows one group-tour product. onCreate binds views, reads the product id from the launching
 * intent, sets up the status bar, scroll listener and specification list, then posts a detail
 * request whose success handler calls setData to fill the views and record phone, shop id and
 * collection state. onResume re-checks the coupon row on each return to the screen. Taps reach
 * onClick, which books or sends the user to login, opens reviews, shares, toggles collection,
 * calls the seller or opens the shop. addCollection and deleteCollection keep isCollection,
 * collectionId and the collect icon in step, and openMe starts the screen with the id extra that
 * onCreate reads.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseDetailActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.GroupTravelingDetailHolder;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.speciality.ShopDetailActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GoodsDetailUseCouponsUtils;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.MappableView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class GroupTravelingDetailActivity extends BaseDetailActivity {

    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.mv_source)//出发地点
            MappableView mv_source;
    @InjectView(R.id.mv_days)//行程天数
            MappableView mv_days;
    @InjectView(R.id.mv_traffic)//交通方式
            MappableView mv_traffic;
    @InjectView(R.id.mv_hotel)//入住酒店
            MappableView mv_hotel;
    @InjectView(R.id.mv_scence)//景点游览
            MappableView mv_scence;
    @InjectView(R.id.mv_policy)//退款政策
            MappableView mv_policy;
    @InjectView(R.id.mv_shuoming)
    MappableView mv_shuoming;

    @InjectView(R.id.tv_tese)//旅游特色
            TextView tv_tese;
    @InjectView(R.id.tv_feiyong)//费用内容
            TextView tv_feiyong;
    @InjectView(R.id.tv_yuding)//预订须知
            TextView tv_yuding;

    @InjectView(R.id.tv_xingcheng)
    TextView tv_xingcheng;//行程安排
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.tv_review_count)
    TextView tvReviewCount;
    /**
     * Built in onCreate before the request is posted, so setData can hand it the specification
     * rows as soon as the response arrives.
     */
    private DefaultAdapter adapter;

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    @InjectView(R.id.ll_tese)
    LinearLayout ll_tese;

    /**
     * Stays 0 until setData runs, so tapping the store button before the detail loads passes "0"
     * to ShopDetailActivity.
     */
    private int shopinfoid;

    @InjectView(R.id.tv_detail_use_coupons)
    TextView tvDetailUseCoupons;
    @InjectView(R.id.ll_detail_coupons)
    LinearLayout llDetailCoupons;

    String address;

    String id;
    String name;
    String image;

    Activity activity;

    private StatusBarUtil barUtil;
    @InjectView(R.id.rbv)
    RatingBarView rbv;

    @InjectView(R.id.tv_score)
    TextView tv_score;

    /**
     * Together with isCollection this decides whether a collect tap adds or deletes. Both are
     * seeded by setData and updated by the collection callbacks.
     */
    private String collectionId;
    private boolean isCollection;

    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_traveling_detail);
        // Must follow setContentView, because the injector looks up required views in the inflated
        // layout. sv and recyclerView are used right below.
        ButterKnife.inject(this);
        // The key matches the extra that openMe puts.
        id = getIntent().getStringExtra("id");

        activity=this;

        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);

        barUtil= new StatusBarUtil();
        barUtil.setStatusbar(R.id.title,null,activity);

        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // Each scroll passes the new top offset t, with the title view id, to the same
                // StatusBarUtil set up above.
                barUtil.setStatusColorByTop(t,R.id.title,activity);
            }
        });

        // getHolder reads name and id when it is called, not when the adapter is built. Holders
        // therefore carry whatever values the fields hold at that moment; setData assigns name
        // before it gives rows to the adapter.
        adapter=new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                GroupTravelingDetailHolder groupTravelingDetailHolder = new GroupTravelingDetailHolder(GroupTravelingDetailActivity.this);
                groupTravelingDetailHolder.setName(name);
                groupTravelingDetailHolder.setId(id);
                return groupTravelingDetailHolder;
            }
        };

        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL_LIST));
        recyclerView.setAdapter(adapter);
        int mid = Constants.getMid();
         // The member id from Constants and the product id are sent as strings. Only the success
         // path is handled here, by passing the response's data to setData.
         new GoodsCallback.GroupDetailCallback(this, id, mid + "", new ISuccessCallback<GroupDetailResponse>() {
            @Override
            public void onSuccess(final GroupDetailResponse response) {
                setData(response.getData());
            }
        }).post();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume rather than once, so the coupon row follows the global flag even
        // after returning from other screens. The "1" and "3" arguments are passed straight
        // through to GoodsDetailUseCouponsUtils.
        if (Constants.isShowCoupons.equals("1")) {
            llDetailCoupons.setVisibility(View.VISIBLE);
            GoodsDetailUseCouponsUtils useCouponsUtils = new GoodsDetailUseCouponsUtils();
            useCouponsUtils.useCoupons(activity, "1", "3", llDetailCoupons, tvDetailUseCoupons);
        } else {
            llDetailCoupons.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_reserve, R.id.tv_more, R.id.iv_share, R.id.iv_collect_click,R.id.tv_special_tell,R.id.tv_special_store})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reserve:
                // A missing preference defaults to false, so a user with no stored login state is
                // sent to LoginActivity instead of the order form.
                Boolean loginStatus = (Boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);

                if (loginStatus) {
                    FillGroupOrderActivity.show(this, id, name);
                } else {
                    LoginActivity.openMe(activity);
                }
                break;
            case R.id.tv_more:
                EvaluateListActivity.show(this, "" + id, "group");

                break;
            case R.id.iv_share:
                // For an id of "42", the link is articleDetailBaseUrl followed by
                // LineDetail?id=42. name is the title loaded by setData.
                String share_Url = Constants.articleDetailBaseUrl + "LineDetail?id=" + id;
                Share(share_Url, name, address);
                break;
            case R.id.iv_collect_click:
                // Delete runs only when both conditions hold. For example, if isCollection is true
                // but collectionId is empty, the tap falls through to addCollection.
                if (isCollection && !TextUtils.isEmpty(collectionId)) {
                    //删除收藏
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;
            case R.id.tv_special_tell://联系卖家
                // phone is set only by setData, so before the detail loads the toast branch runs.
                if(!TextUtils.isEmpty(phone)){
                    SystemUtil.phoneTo(this,phone);
                }else{
                    ToastUtils.showToast(activity, "暂无联系方式");
                }
                break;
            case R.id.tv_special_store://进店看看
                ShopDetailActivity.show(activity,shopinfoid+"",3);
                break;

        }
    }

    private void addCollection() {
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse response) {

                // Only code 0 changes local state. Any other code shows the server message and
                // leaves the flag and icon as they were.
                if (response.getCode() == 0) {

                    ToastUtils.showToast(activity, "收藏成功");
                    isCollection = true;
                    ivCollect.setImageResource(R.mipmap.shoucanghong);

                    // Stored as a string so that the next tap sees a non-empty id and routes to
                    // deleteCollection.
                    collectionId = response.getData().getId() + "";
                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }

            }

        }, mid+"", id+"",SendCollectionType.TourWithGroupGoods.getTypeIndex()+"").post();
    }

    private void deleteCollection() {
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "取消收藏");
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    // collectionId is kept, but with isCollection false the next tap adds again,
                    // and a successful add replaces the id.
                    isCollection=false;
                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }).post();
    }

    /**
     * Puts the id under the same "id" key that onCreate reads back.
     */
    public static void openMe(Context context,String id){
        Intent intent = new Intent(context, GroupTravelingDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    public void setData(GroupDetailResponse.DataBean data) {
        // Null data leaves every view and field as it was.
        if(data==null){
            return;
        }
        phone = data.getLinkphone();
        // The server's collection flag and id overwrite any local state, so each detail load
        // resyncs the collect icon.
        isCollection = data.getCollection().isIsCollection();
        collectionId = data.getCollection().getCollectionId() + "";
        if (isCollection) {
            ivCollect.setImageResource(R.mipmap.shoucanghong);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
        }

        //图片
        List<String> image = data.getImage();
        if(image!=null){
            // The copy is handed to the banner as an ArrayList. With an empty or null list,
            // neither the banner nor the image field is touched.
            ArrayList<String> imagelist = new ArrayList<String>();
            for (int i = 0; i < image.size(); i++) {
                imagelist.add(image.get(i));
            }
            if(imagelist.size()>0){
                banner.setImagesUrl(imagelist);
                this.image=imagelist.get(0);
            }
        }

        shopinfoid=data.getShopinfoid();

        name = data.getName();
        double price = data.getPrice();
        float reviewedscore = data.getReviewedscore();
        String reviewCount = data.getReviewCount();

        tvReviewCount.setText("" + reviewCount);
        tv_name.setText(name);
        // The double uses Java's default formatting, so a price of 199 shows as "199.0".
        tv_price.setText(price + "");
        rbv.setNum(reviewedscore);
        // A score of 4.5f shows as "4.5" followed by the suffix character.
        tv_score.setText(reviewedscore+"星");

        String startplace = data.getStartplace();
        String tripdaysname = data.getTripdaysname();
        String trafficmethod = data.getTrafficmethod();
        String putup = data.getPutup();
        String scenicspot = data.getScenicspot();
        String refundspolicy = data.getRefundspolicy();

        String hottip = data.getHottip();
        String otherexplain = data.getOtherexplain();
        String costexplain = data.getCostexplain();


        mv_source.setValueText(startplace);

        mv_days.setValueText(tripdaysname);
        mv_traffic.setValueText(trafficmethod);
        mv_hotel.setValueText(putup);
        mv_scence.setValueText(scenicspot);
        mv_policy.setValueText(refundspolicy);
        tv_yuding.setText(hottip);
        mv_shuoming.setValueText(otherexplain);
        tv_feiyong.setText(costexplain);

        List specification  = data.getSpecification();

         // The raw list goes to the adapter. Its rows come from getHolder above, which by now
         // reads the name assigned earlier in this method.
         adapter.setData(specification);

        String bookexplain = data.getBookexplain();
        String scenicspot1 = data.getScenicspot();
        String hottip1 = data.getHottip();
        // Hides the whole feature section when hottip is empty. The text is still set on tv_tese
        // below.
        if (TextUtils.isEmpty(hottip1)){
            ll_tese.setVisibility(View.GONE);
        }
        tv_tese.setText(hottip1);
        tv_xingcheng.setText(scenicspot1);
        // tv_yuding was given hottip earlier in this method, so after this call bookexplain is its
        // final text.
        tv_yuding.setText(bookexplain);

        List<ReviewItemsBean> reviewItems = data.getReviewList();
        // The block is created with this activity and is not kept in a field. The review list is
        // handed to it once per setData call.
        EvaluateInDetailBlock evaluateInDetailBlock = new EvaluateInDetailBlock(this);
        evaluateInDetailBlock.setData(reviewItems);
    }
}

/*
 * Runs the evaluation screen for a specialty-goods order in one of two modes, chosen by the
 * "justLook" intent extra. In look mode it fetches the existing review, adds one read-only holder
 * per entry to llParent, shows the three shop scores and hides the commit button. In edit mode it
 * posts an order-detail request through OrderDetailForGoodsPresenter, with this activity as its
 * Presenter.Callback2. forward then stores the order in data and builds one EvaluatSpecialHolder
 * per goods item into llParent and holderList. Submitting needs data to be set first, and it sends
 * one review per holder plus the three RatingBar scores.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.EvaluatResponseBean;
import com.peltavik.www.zhcommon.bean.LookEvaluatBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.OrderCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.EvaluatSpecialHolder;
import com.peltavik.www.zhcommon.order.OrderDetailForGoodsPresenter;
import com.peltavik.www.zhcommon.order.OrderDetailForGoodsResponse;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpecialEvaluatActivity extends BaseActivity implements Presenter.Callback2 {
    @InjectView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Same object as this, kept so the anonymous callbacks can pass it to holders as their
     * Activity.
     */
    private Activity activity;
    /**
     * Order id from the intent; it is sent as "id" in the detail body and as "orderId" in the look
     * request.
     */
    private String id;
    /**
     * Assigned only in forward; while it is null, OrderEstimate returns without posting.
     */
    private OrderDetailForGoodsResponse.DataBean data;
    /**
     * Filled only by forward, in goods order; the submission body and onActivityResult both walk
     * it in that order.
     */
    private List<EvaluatSpecialHolder> holderList;
    @InjectView(R.id.rbar1)
    RatingBar rbar1;
    @InjectView(R.id.rbar2)
    RatingBar rbar2;
    @InjectView(R.id.rbar3)
    RatingBar rbar3;

    /**
     * Opens in edit mode, because justLook is absent and getBooleanExtra falls back to false.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, SpecialEvaluatActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void showForLook(Context context, String id) {
        Intent intent = new Intent(context, SpecialEvaluatActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("justLook", true);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_evaluat);
        // Has to follow setContentView so the views exist, and has to come before either branch
        // touches llParent or the rating bars.
        ButterKnife.inject(this);
        setTitle("评价");
        activity = this;
        id = getIntent().getStringExtra("id");
        justLook = getIntent().getBooleanExtra("justLook", false);
        holderList = new ArrayList<>();
        if (justLook) {
            lookEvaluat();
        } else {
            getOrderDetail();
        }

    }

    @InjectView(R.id.tv_eva_commit)
    TextView tvEvaCommit;
    private boolean justLook;

    /**
     * The presenter gets this activity, so its request body comes from getRequestBody here and its
     * result is cast in forward.
     */
    public void getOrderDetail() {
        new OrderDetailForGoodsPresenter(this).post();
    }

    public void lookEvaluat() {
        new OrderCallback.LookEvaluatCallback(this, new ISuccessCallback<LookEvaluatBean>() {
            @Override
            public void onSuccess(LookEvaluatBean response) {
                // Each entry gets its own holder inside llParent, but these holders are not added
                // to holderList.
                List<LookEvaluatBean.DataBean> data = response.getData();
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    LookEvaluatBean.DataBean evaluatSpecialBean = data.get(i);
                    EvaluatSpecialHolder holder = new EvaluatSpecialHolder(activity);
                    holder.init(llParent);
                    holder.setData(evaluatSpecialBean);

                }
                // The shop-level scores are read only from the first entry and cast from their
                // numeric getters to float for setRating.
                LookEvaluatBean.DataBean dataBean = data.get(0);
                rbar1.setRating((float) dataBean.getFlavorscore());
                rbar2.setRating((float) dataBean.getPriscore());
                rbar3.setRating((float) dataBean.getSerscore());
                // Hides the commit button so the review stays read-only.
                tvEvaCommit.setVisibility(View.GONE);
            }
        }).post(new HashMap<String, String>() {{
            // Double-brace initialisation creates an anonymous HashMap subclass holding the single
            // key orderId.
            put("orderId", id);
        }});
    }

    @OnClick(R.id.tv_eva_commit)
    public void onViewClicked(View view) {
        // The commit text is the only id handled; any other view falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_eva_commit:
                OrderEstimate();
                break;

        }
    }

    /**
     * Hands every result to each holder in holderList; the activity does nothing else with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (EvaluatSpecialHolder holder : holderList) {
            holder.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void back(String error) {
        // Closes any progress dialog and logs the error; no holders are built, so the page stays
        // empty.
        UIUtils.closeProgressDialog();
        LogUtil.e("评价页面error=" + error);

    }

    @Override
    public void forward(Response response) {
        // A null response is ignored, which leaves data null and makes commit a no-op.
        if (response == null) {
            return;
        }
        try {
            // A response of another type throws ClassCastException here, and the catch below then
            // toasts and closes the page.
            OrderDetailForGoodsResponse successResponse = (OrderDetailForGoodsResponse) response;
            data = successResponse.getData();
            List<OrderDetailForGoodsResponse.DataBean.GoodsBean> goods = data.getGoods();
            // With null or empty goods no holders are built, but data is still set, so commit
            // would post an empty reviewList.
            if (goods != null && goods.size() > 0) {
                int size = goods.size();
                for (int i = 0; i < size; i++) {
                    // One holder per goods item, so holderList index i matches goods index i.
                    EvaluatSpecialHolder holder = new EvaluatSpecialHolder(activity);
                    holder.init(llParent);
                    OrderDetailForGoodsResponse.DataBean.GoodsBean goodsBean = goods.get(i);
                    holder.setData(goodsBean);
                    holderList.add(holder);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("特产订单详情怕是挂了。。");
            ToastUtils.showToast(getBaseContext(), "数据异常");
            // Any failure while building the list closes the screen after the toast.
            finish();
        }

    }

    @Override
    public void getRequestBody(JSONObject body) {
        try {

            // Body for the order-detail request: the order id and the current member id.
            body.put("id", id);
            body.put("mId", Constants.getMid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the review for every holder. It does nothing until forward has set data, for example
     * in look mode or before the detail arrives.
     */
    private void OrderEstimate() {
        if (data == null) {
            return;
        }
        // Closed again in onSuccess, or in back if the request fails.
        UIUtils.showProgressDialog(getBaseContext(), "");

        //完成评价
        new OrderCallback.GoodsOrderEvaluateCallback(this, new ISuccessCallback<EvaluatResponseBean>() {
            @Override
            public void onSuccess(EvaluatResponseBean response) {
                UIUtils.closeProgressDialog();
                // Only code 0 closes the page; any other code leaves the user on it with the
                // dialog gone and no message.
                if (response.getCode() == 0) {
                    finish();
                }
            }
        }) {
            // The anonymous subclass supplies the submission body instead of the callback's own
            // getRequestBody.
            @Override
            public void getRequestBody(JSONObject body) {
                try {
                    body.put("member", Constants.getMid());
                    body.put("shopinfoid", data.getShopid());
                    body.put("orderid", data.getId());
                    body.put("reviewtype", 4);
                    body.put("anonymous", "0");
                    JSONArray array = new JSONArray();

                    // Builds one JSON object per holder, in holderList order.
                    for (EvaluatSpecialHolder holder : holderList) {
                        JSONObject goods = new JSONObject();
                        StringBuilder productimagesBuilder = new StringBuilder();
                        List<String> urlList = holder.getUrlList();
                        // subList returns a view of the first nine URLs; any extra URLs are
                        // dropped from the request.
                        if (urlList.size() > 9) {
                            //上传的照片最多只能9张
                            urlList = urlList.subList(0, 9);
                        }
                        // Joins with commas, so for URLs a and b the builder holds "a,b,", and the
                        // step below trims it to "a,b".
                        for (String url : urlList) {
                            productimagesBuilder.append(url).append(",");
                        }
                        // An empty list leaves the builder empty, so productimages is sent as "".
                        if (productimagesBuilder.length() > 0) {
                            //去掉最后一个逗号
                            productimagesBuilder.deleteCharAt(productimagesBuilder.length() - 1);
                        }
                        goods.put("productimages", productimagesBuilder.toString());
                        goods.put("type", holder.getEvaluatIndex());
                        goods.put("goods", holder.getGoodsId());
                        // The typed description is trimmed, so whitespace-only input is sent as an
                        // empty string.
                        String input = holder.getEtInputDescript().getText().toString().trim();
                        goods.put("content", input);
                        goods.put("specificationid", holder.getSpecificationid());
                        array.put(goods);

                    }

                    body.put("reviewList", array);
                    // Ratings are read at submit time as floats, so half stars such as 3.5 are
                    // sent as they are.
                    float rating = rbar1.getRating();
                    float rating2 = rbar2.getRating();
                    float rating3 = rbar3.getRating();
                    Log.d("wisely", "----------------------setParams: rating-" + rating + "---rating2:" + rating2 + "---rating3:" + rating3);
                    body.put("flavorscore", rating);//口味得分
                    body.put("priscore", rating2);//价格得分
                    body.put("serscore", rating3);//服务得分


                } catch (JSONException e) {
                    // On a JSONException the body keeps whatever puts succeeded before it, and the
                    // post still goes ahead.
                    e.printStackTrace();
                }

            }
        }.post();
    }


}

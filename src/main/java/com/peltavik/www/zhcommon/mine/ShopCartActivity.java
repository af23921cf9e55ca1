/*
 * Shows the current member's shopping cart. On creation it fetches up to 100 rows of cart goods
 * through CartOpManager. setData then either shows the empty layout, or adds up the price of the
 * selected items, formats it to two decimals and fills the RecyclerView with a wrapped adapter.
 * Each parent holder in that adapter registers this activity as an Observer, and any notification
 * reloads the whole cart through update. shopBeanList keeps the last fetched shops so that
 * submitOrder can open the order screen only when at least one item is selected.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CartListBean;
import com.peltavik.www.zhcommon.holder.CartParentHolder;
import com.peltavik.www.zhcommon.mine.cart.CartOpManager;
import com.peltavik.www.zhcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.AdapterWrapper;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.HolderWrapper;
import com.peltavik.www.zhcommon.speciality.SpecialOrderActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ShopCartActivity extends BaseActivity implements Observer {
    ShopCartActivity context;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.tv_commit)
    TextView tvCommit;
    @InjectView(R.id.ll_empty)
    LinearLayout ll_empty;
    @InjectView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private StatusBarUtil barUtil;
    /**
     * Reused on every reload to collect the comma-separated ids of all items, selected or not.
     * Here it is only written to the log.
     */
    StringBuilder sb = new StringBuilder();
    private List<CartListBean.DataBean.ShopBean> shopBeanList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        // Has to run after setContentView so the views exist, and before recyclerview is used on
        // the next lines.
        ButterKnife.inject(this);

        setTitle("购物车");

        context = this;
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST, 20, R.color.color_f5f5f5));

        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, context);

        loadCartData();
    }

    private void loadCartData() {
        UIUtils.showProgressDialog(this, "正在加载数据中...");
        // The request asks for page 0 with 100 rows for the current member. onError closes the
        // progress dialog and shows the error text, while onSuccess leaves closing the dialog to
        // setData.
        CartOpManager.op("fetch_goods", jsonObject-> {
            jsonObject.put("page", 0);
            jsonObject.put("rows", 100);
            jsonObject.put("member", Constants.getMid());
        }, new IAsyncCallback<CartListBean>() {
            @Override
            public void onError(String error) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(context, error);
            }

            @Override
            public void onSuccess(CartListBean cartListBean) {
                setData(cartListBean.getData());
            }
        });
    }

    private DefaultAdapter cartAdapetr;

    private void setData(CartListBean.DataBean dataBean) {
        UIUtils.closeProgressDialog();
        List<CartListBean.DataBean.ShopBean> datas = dataBean.getShop();
        // Kept for submitOrder. It is assigned even when empty, so a later click finds nothing
        // selected.
        shopBeanList = dataBean.getShop();
        // For a null or empty shop list, the bottom bar and the list are hidden and only the empty
        // layout is shown.
        if (datas == null || datas.size() == 0) {
            ll_bottom.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }

        // Clears ids left over from the previous load, because the builder is a field.
        if (sb.length() > 0) sb.delete(0, sb.length());

        double totalPrice = 0;
        for (CartListBean.DataBean.ShopBean shopBean : datas) {
            for (CartListBean.DataBean.ShopBean.ItemsBean itemsBean : shopBean.getItems()) {
                int id = itemsBean.getId();
                sb.append(id).append(",");
                if (itemsBean.getIsSelect()) {
                    // Only selected items count. For example, quantity 2 at a price of 12.5 adds
                    // 25.0.
                    totalPrice += itemsBean.getQuantity() * itemsBean.getGoods().getSpecificationValues().getPrice();
                }
            }
        }
        // Drops the trailing comma, so "3,7," becomes "3,7".
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);

        // The pattern keeps exactly two decimals: 25.0 gives "25.00" and 0 gives "0.00".
        DecimalFormat df = new DecimalFormat("0.00");
        //格式化小数
        String total = df.format(totalPrice);//返回的是String类型
        tvTotalPrice.setText(total);
        Log.d("wisely", "----------------------setData: price:" +total);
        Log.d("wisely",  "----------------------setData: "+sb.toString());
        // A new adapter is built on every load. Each parent holder it creates registers this
        // activity, so a change reported by a holder calls update.
        cartAdapetr = new AdapterWrapper() {
            @Override
            public HolderWrapper getWrappedHolder() {
                CartParentHolder cartParentHolder = new CartParentHolder(context, R.layout.item_cart_parent);
                cartParentHolder.addObserver(context);
                return cartParentHolder;
            }
        };
        recyclerview.setAdapter(cartAdapetr);
        cartAdapetr.setData(datas);
    }

    @OnClick(R.id.tv_commit)
    public void submitOrder(View view) {
        boolean isShowConfirm = false;
        List<CartListBean.DataBean.ShopBean.ItemsBean> items;
        // Before the first successful load there is no list, so the click does nothing.
        if (shopBeanList == null) return;
        for (int i = 0, size = shopBeanList.size(); i < size; i++) {
            items = shopBeanList.get(i).getItems();
            int itemCount = items.size();
            for (int k = 0; k < itemCount; k++) {
                if (items.get(k).getIsSelect()) {
                    isShowConfirm = true;
                    // The break only leaves the inner loop; later shops are still scanned, but the
                    // result cannot change.
                    break;
                }
            }
        }

        // With nothing selected the click is silently ignored. Otherwise the order screen opens
        // for the current member and the cart closes.
        if (isShowConfirm) {
            SpecialOrderActivity.show(context, Constants.getMid());
            finish();
        }

    }
    /**
     * Starts the cart screen from the given activity.
     */
    public static void openMe(Activity context){
        context.startActivity(new Intent(context,ShopCartActivity.class));
    }

    /**
     * Ignores the observable and the argument, and simply refetches the cart, which shows the
     * progress dialog again.
     */
    @Override
    public void update(Observable o, Object arg) {
        loadCartData();
    }
}

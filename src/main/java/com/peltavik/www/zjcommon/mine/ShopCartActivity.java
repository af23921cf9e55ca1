/*
 * Loads the member's cart, sums the price of the selected items and lists the cart items through a
 * wrapped adapter. onCreate binds the views, adds a divider and calls loadCartData. That method
 * shows a progress dialog and asks CartOpManager for the cart. On success setData builds the
 * screen; on error the dialog closes and the message is shown as a toast. setData either shows the
 * empty layout or fills in the total and the list. It attaches this activity as an observer to
 * each parent holder, so any holder notification calls update and reloads the whole cart.
 */
package com.peltavik.www.zjcommon.mine;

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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.CartListBean;
import com.peltavik.www.zjcommon.holder.CartParentHolder;
import com.peltavik.www.zjcommon.mine.cart.CartOpManager;
import com.peltavik.www.zjcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.AdapterWrapper;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.HolderWrapper;
import com.peltavik.www.zjcommon.speciality.SpecialOrderActivity;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

public class ShopCartActivity extends BaseActivity implements Observer {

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

    /**
     * The same object as this, kept so the anonymous callbacks and the observer registration can
     * use it.
     */
    ShopCartActivity context;
    /**
     * Reused on each load to collect product ids; setData empties it first so ids from earlier
     * loads do not pile up. The comma-joined result is written to the debug log.
     */
    StringBuilder sb = new StringBuilder();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        ButterKnife.inject(this);
        setTitle("购物车");
        context = this;
        // 1 = 竖直方向的分割线
        recyclerview.addItemDecoration(new DividerItemDecoration(context,
                1, 20, R.color.color_f5f5f5));
        loadCartData();
    }

    /**
     * 获取购物车数据
     */
    private void loadCartData() {
        UIUtils.showProgressDialog(this, "正在加载数据中...");
        CartOpManager.op("fetch_goods",
                new CartOpManager.IParametersFetcher() {
                    @Override
                    public void setRequestParameters(JSONObject json) throws
                            Exception {
                        // Asks for page 0 with 100 rows for the member id held in Constants.
                        json.put("page", 0);
                        json.put("rows", 100);
                        json.put("member", Constants.getMid());
                    }
                },
                new IAsyncCallback<CartListBean>() {
                    @Override
                    public void onError(String errorText) {
                        UIUtils.closeProgressDialog();
                        UIUtils.showToast(context, errorText);
                    }

                    @Override
                    public void onSuccess(CartListBean cartListBean) {
                        // The progress dialog is closed inside setData, not here.
                        setData(cartListBean.getData());
                    }
                });
    }

    /**
     * Replaced by a new adapter on every successful load.
     */
    private DefaultAdapter cartAdapetr;

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(CartListBean.DataBean data) {
        UIUtils.closeProgressDialog(); //关闭加载对话框
        List<CartListBean.DataBean.CarItemsBean> carItems = data.getCarItems(); //获取购物车数据
        data.getCartKey(); //购物车key
        data.getCreateDate();  // 购物车创建时间
        data.getExpire(); //购物车过期时间
        // Declared final so the holder factory can capture it; each parent holder receives it as a
        // string cart id.
        final int id = data.getId();

        // A null or empty item list hides the bottom bar and the list and shows the empty hint. It
        // then returns without touching the total or the adapter.
        if (carItems == null || carItems.size() == 0) { //购物车没东西，将底布局隐藏，空购物车提示图显示
            ll_bottom.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        } else {
            if (sb.length() > 0) {
                sb.delete(0, sb.length());
            }
            // Only items marked selected add to the total; every product id, selected or not, goes
            // into sb. Example: quantity 2 at 9.5 plus quantity 1 at 3 gives 22.0.
            double price = 0;
            //购物车有东西，计算总的价格，然后显示，显示完毕后显示购物车
            for (CartListBean.DataBean.CarItemsBean item : carItems) {
                CartListBean.DataBean.CarItemsBean.ShopBean shop = item.getShop();
                List<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> shopItems = shop.getItems();

                for (CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean shopItem : shopItems) {
                    int id1 = shopItem.getProduct().getId();
                    sb.append(id1).append(",");
                    if (shopItem.isIsSelect()) {
                        int num = shopItem.getQuantity();
                        double price1 = shopItem.getProduct().getPrice();
                        price += num * price1;
                    }
                }
            }

            // Drops the trailing comma, so ids 7 and 12 end up as "7,12".
            if (sb.length() > 0)
                sb.deleteCharAt(sb.length() - 1);

            // The "0.00" pattern keeps two decimals, so 22.0 shows as "22.00" and an empty
            // selection shows as "0.00".
            DecimalFormat df = new DecimalFormat("0.00");
            String priceStr = df.format(price); //格式化价格

            tvTotalPrice.setText(priceStr);
            // The formatted zero text decides the commit colour, and submitOrder repeats the same
            // test on the displayed text, so the two must stay in sync.
            if (!priceStr.equals(df.format(0))) {
                tvCommit.setBackgroundColor(getResources().getColor(R.color.color_f75246));
            } else {
                tvCommit.setBackgroundColor(getResources().getColor(R.color.color_bbbbbb));
            }
            Log.d("wisely", "----------------------setData: price:" + priceStr);
            Log.d("wisely", "----------------------setData: " + sb.toString());

            // Each holder the wrapper asks for is a cart parent holder that reports back to this
            // activity and carries the cart id.
            cartAdapetr = new AdapterWrapper() {
                @Override
                public HolderWrapper getWrappedHolder() {
                    CartParentHolder cartParentHolder = new CartParentHolder(context, R.layout.item_cart_parent);
                    cartParentHolder.addObserver(context);
                    cartParentHolder.setCartId(id + "");
                    return cartParentHolder;
                }
            };

            recyclerview.setAdapter(cartAdapetr);
            // The raw cast lets the typed item list go into the adapter's setData.
            cartAdapetr.setData((List) carItems);
        }
    }

    /**
     * Acts only when the displayed total is not a formatted zero. The order screen receives only the member
     * id.
     */
    @OnClick(R.id.tv_commit)
    public void submitOrder(View view) {
        // Reads the displayed text, so the check only means something after setData has written a
        // formatted total.
        String s = tvTotalPrice.getText().toString().trim();
        if (!s.equals(new DecimalFormat("0.00").format(0))) {
            SpecialOrderActivity.show(context, Constants.getMid());
        }
    }

    /**
     * 打开购物车activity页面
     *
     * @param activity
     */
    public static void openMe(Activity activity) {
        // Starts the screen without extras; onCreate fetches the cart fresh.
        Intent intent = new Intent(activity, ShopCartActivity.class
        );
        activity.startActivity(intent);
    }

    @Override
    public void update(Observable o, Object arg) {
        // 更新数据
        loadCartData();
    }
}

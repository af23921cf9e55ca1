/*
 * Builds and drives one shop's block on a special fill-order screen: a shop header, one row per
 * cart item, an express choice, a freight label and a memo field. onCreate must run first, because
 * it inflates the layout, injects the views and attaches the block to the parent. updateView then
 * fills the header, creates one goods-item holder per item and posts an express-list request built
 * from those holders. The reply stores the shop total and the express options and applies the
 * first option as the default. Choosing another option in the slide-in dialog replaces freight and
 * logistics. Each of these changes pushes total plus freight, with the shopId, to the registered
 * IPriceChange listeners.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.CalculateAmountCartBean;
import com.peltavik.www.zjcommon.bean.CartListBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.assist.DialogHelper;
import com.peltavik.www.zjcommon.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SpecialFillOrderActivityListHolder {
    private Activity activity;
    @InjectView(R.id.shopImage)
    CircleImageView shopImage;
    @InjectView(R.id.tv_shop_name)
    TextView tvShopName;
    @InjectView(R.id.ll_shop_name)
    LinearLayout llShopName;
    @InjectView(R.id.tv_freght)
    TextView tvFreght;
    @InjectView(R.id.rl_express)
    RelativeLayout rlExpress;
    @InjectView(R.id.et_more)
    EditText etMore;
    @InjectView(R.id.ll_goods)
    LinearLayout llGoods;
    /**
     * Cart items last passed to updateView or setItems; kept only for getItems.
     */
    private List<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> items;
    private int shopId;
    private double freight;
    private String logistics;
    /**
     * Filled in item order by updateView; getExpressList reads product id and quantity from each
     * entry.
     */
    private List<SpecialFillOrderActivityGoodsItemHolder> holderList;
    private DialogHelper dialogHelper;
    /**
     * Index into expressList of the row the user last picked, or -1 before any pick, so that no
     * checkmark is shown at first.
     */
    private int lastSelect = -1;
    /**
     * Shop total taken from the express-list reply, excluding freight; listeners receive total +
     * freight.
     */
    private double total;
    private List<IPriceChange> priceChangeList = new ArrayList<>();
    /**
     * Express options from the reply; the dialog shows them in list order, and index 0 becomes the
     * default.
     */
    private List<CalculateAmountCartBean.DataBean.ListBeanX.ListBean> expressList;

    public void onCreate(Activity activity, ViewGroup parent, boolean isMargin) {
        this.activity = activity;

        View child = LayoutInflater.from(activity).inflate(R.layout.item_special_goods_more, parent, false);
        // Fills the @InjectView fields from the inflated child; nothing else in this class can
        // touch the views before this call.
        ButterKnife.inject(this, child);
        if (isMargin) {
            // The cast needs parent to produce LinearLayout.LayoutParams, since the child was
            // inflated with parent as its root but not attached to it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            layoutParams.setMargins(0, UIUtils.dip2px(activity, 20), 0, 0);
            child.setLayoutParams(layoutParams);
        }
        parent.addView(child);
    }

    public void updateView(List<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> items, int shopId, String shopName, String image) {
        this.items = items;
        this.shopId = shopId;

        //更新商家头像和名字
        tvShopName.setText(shopName);
        UIUtils.showImage(activity, image, shopImage);

        // A new list is created on every call. The item views are added to llGoods, and this
        // method removes none that a previous call added.
        holderList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean itemsBean = items.get(i);

            SpecialFillOrderActivityGoodsItemHolder goodsItemHolder = new SpecialFillOrderActivityGoodsItemHolder();
            goodsItemHolder.onCreate(activity, llGoods);
            goodsItemHolder.updateView(itemsBean);

            holderList.add(goodsItemHolder);
        }
        //获取快递方式
        getExpressList();
    }




    @OnClick(R.id.rl_express)
    public void onViewClicked() {
        //选择物流类型
        selectPostage();
    }

    /**
     * 选择物流方式
     */
    private void selectPostage() {
        // The dialog wrapper is created once and reused for later clicks.
        if (dialogHelper == null) {
            dialogHelper = DialogHelper.wrap(activity, R.layout.dialog_express);
        }
        dialogHelper.slideInForBindEveryTime(new DialogHelper.IBindView() {
            @Override
            public void bind(View root) {
                root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.slideOut();
                    }
                });
                LinearLayout ll_express = (LinearLayout) root.findViewById(R.id.ll_express);
                // Clears earlier rows so a later bind does not stack duplicate entries.
                ll_express.removeAllViews();
                // With no options loaded yet (the request is still pending or returned nothing),
                // only a toast is shown and the list stays empty.
                if(expressList ==null || expressList.size() ==0){
                    ToastUtils.showToast(activity,"获取快递方式失败，稍后再试");
                    return;
                }
                for (int i = 0; i < expressList.size(); i++) {
                    View child = LayoutInflater.from(activity).inflate(R.layout.item_express, ll_express, false);
                    final TextView tv_express = (TextView) child.findViewById(R.id.tv_express);
                    TextView tv_express_price = (TextView) child.findViewById(R.id.tv_express_price);
                    final ImageView iv_select = (ImageView) child.findViewById(R.id.iv_select);

                    // The row whose index equals lastSelect gets a visible checkmark; with
                    // lastSelect at -1, no row is marked.
                    if (i == lastSelect) {
                        iv_select.setVisibility(View.VISIBLE);
                    } else {
                        iv_select.setVisibility(View.GONE);
                    }
                    // The row index travels as the view's tag and is read back in onClick to
                    // update lastSelect.
                    child.setTag(i);

                    tv_express.setText(expressList.get(i).getName());
                    tv_express_price.setText(DoubleFormatTool.valueFormat(expressList.get(i).getPrice()) + "元");
                    final int finalI = i;
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lastSelect = (int) v.getTag();
                            iv_select.setVisibility(View.VISIBLE);
                            //点击之后的回调
                            String name = expressList.get(finalI).getName();
                            double price = expressList.get(finalI).getPrice();
                            StringBuilder str = new StringBuilder();
                            str.append(name);
                            // A price of 0 or less shows only the name; for example, a price of 8
                            // shows the name, two spaces, the formatted 8 and 元.
                            if(price > 0){
                                str.append("  ").append(DoubleFormatTool.valueFormat(price)).append("元");
                            }
                            tvFreght.setText(str.toString());
                            freight = price;
                            logistics = name;
                            dialogHelper.slideOut();
                            // Uses the total saved from the reply; for example, a total of 100 and
                            // a freight of 8 send 108 with this shopId.
                            TakePriceForListener(total + freight, shopId);
                        }
                    });
                    ll_express.addView(child);
                }
            }
        });

    }

    /**
     * 从服务器获取快递信息
     */
    private void getExpressList() {
        // Body shape: a one-element array holding {"shopId": id, "products": [{"id": productId,
        // "quantity": n}, ...]}. A failing put is printed and the build goes on.
        JSONArray items = new JSONArray();
        JSONObject item = new JSONObject();
        try {
            item.put("shopId",shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray products = new JSONArray();
        for (int i = 0; i < holderList.size(); i++) {
            int productsId = holderList.get(i).getProductsId();
            int quantity = holderList.get(i).getQuantity();
            JSONObject product = new JSONObject();
            try {
                product.put("id",productsId);
                product.put("quantity",quantity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            products.put(product);
        }
        try {
            item.put("products",products);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        items.put(item);


        // The request is posted right away. The success callback stores the options, and this
        // class has no failure handling.
        new GoodsCallback.ExpressListCartCallback(activity,items,new ISuccessCallback<CalculateAmountCartBean>() {
            @Override
            public void onSuccess(CalculateAmountCartBean calculateAmountBean) {
                setExpressList(calculateAmountBean);
            }
        }).post();
    }

    public void setExpressList(CalculateAmountCartBean response) {
        // Reads only the first entry of the reply's list, which matches the single-shop request
        // built in getExpressList.
        CalculateAmountCartBean.DataBean.ListBeanX listBeanX = response.getData().getList().get(0);
        if(listBeanX == null){
            UIUtils.showToast(activity,"物流信息获取失败");
        }else {
            // The total is saved before the options are applied, because the overload sends it to
            // the listeners.
            total = response.getData().getTotal();
            List<CalculateAmountCartBean.DataBean.ListBeanX.ListBean> list = response.getData().getList().get(0).getList();
            setExpressList(total,list);
        }
    }

    /**
     * @param list 快递方式的列表
     */
    public void setExpressList(double total,List<CalculateAmountCartBean.DataBean.ListBeanX.ListBean> list) {
        this.expressList = list;
        if(list != null && list.size() != 0){
            // The first option becomes the default and gets the same label format as a manual
            // pick. lastSelect is not changed, so the dialog shows no checkmark until the user
            // picks a row.
            CalculateAmountCartBean.DataBean.ListBeanX.ListBean listBean = list.get(0);
            String name = listBean.getName();
            double price = listBean.getPrice();

            StringBuilder str = new StringBuilder();
            str.append(name);
            if(price > 0){
                str.append("  ").append(DoubleFormatTool.valueFormat(price)).append("元");
            }
            tvFreght.setText(str.toString());
            this.freight = price;
            // Listeners are told of the default freight as soon as the options arrive, before any
            // user choice.
            TakePriceForListener(freight + total,shopId);
            this.logistics = name;
        }else {
            UIUtils.showToast(activity,"并未获取到快递信息");
        }
    }

    /******************************** getting and setting ***********************************/

    public TextView getTvFreght() {
        return tvFreght;
    }

    public List<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> items) {
        this.items = items;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }
    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }


    /**
     * Returns the memo text with surrounding whitespace trimmed; empty input yields an empty
     * string.
     */
    public String getMemo() {
        return etMore.getText().toString().trim();
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /****************************end getting and setting ********************************/

    /*********价格发生变化的监听器********/
    //对外提供接口来添加监听
    public void addPriceChangeListener(IPriceChange listener){
        // Adding the same listener twice keeps both entries, so it is notified twice per change.
        if(priceChangeList == null){
            priceChangeList = new ArrayList<>();
        }
        priceChangeList.add(listener);
    }
    /**
     * Removes at most one matching entry and reports whether one was found.
     */
    public boolean removeListener(IPriceChange listener){
        if(priceChangeList == null){
            return false;
        }
        return priceChangeList.remove(listener);
    }
    //用于把自身价格变动传递给所在的listView
    //在价格变动的方法里把参数传递出去
    private void TakePriceForListener(double total, int id) {
        try{
            for (IPriceChange listener : priceChangeList) {
                listener.onPriceChange(total,id);
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e(getClass().getName()+"对外传递价格时异常="+e.toString());
        }
    }
    /**
     * Receives the shop's payable amount (total plus freight) and the shopId that identifies which
     * block changed.
     */
    public interface IPriceChange{
        void onPriceChange(double price, int id);
    }
    /*********end 价格发生变化的监听器********/
}

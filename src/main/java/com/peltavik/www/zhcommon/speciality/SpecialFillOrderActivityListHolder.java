/*
 * Builds one shop's block on a fill-order screen. It inflates item_special_goods_more into a
 * parent and adds a goods holder for each selected cart item. It then posts the shop id and goods
 * lines to fetch express options together with the shop's goods total. The first option is applied
 * by default, and the user can pick another from a slide-in dialog. Each time freight is applied,
 * total plus freight is passed to the registered IPriceChange listeners. onCreate must run before
 * updateView, because it binds the views and stores the activity; getFreight, getLogistics and
 * getMemo are read after that.
 */
package com.peltavik.www.zhcommon.speciality;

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

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CalculateAmountCartBean;
import com.peltavik.www.zhcommon.bean.CartListBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.assist.DialogHelper;
import com.peltavik.www.zhcommon.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-shop state. freight and logistics follow the express option currently applied, and
 * total is the goods total returned by the server.
 */
class SpecialFillOrderActivityListHolder {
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
     * items keeps the shop's full list, including unselected entries; holderList has one holder
     * per selected entry only.
     */
    private List<CartListBean.DataBean.ShopBean.ItemsBean> items;
    private List<SpecialFillOrderActivityGoodsItemHolder> holderList;

    private Activity activity;
    private int shopId;
    private double freight;
    private String logistics;
    private double total;
    private DialogHelper dialogHelper;
    /**
     * Index into expressList whose row shows the tick in the dialog. -1 shows no tick, and the
     * default first option does not change it, so no tick appears until the user taps a row.
     */
    private int lastSelect = -1;//上一次选中的物流
    private List<CalculateAmountCartBean.DataBean.LogisticalDataBean> expressList;

    /**
     * The view is inflated with attachToRoot false, so its layout params come from rootView and it
     * is added by hand at the end.
     */
    public void onCreate(Activity activity, ViewGroup rootView, boolean showMarginTop) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.item_special_goods_more, rootView, false);
        ButterKnife.inject(this, view);
        if (showMarginTop) {
            // This cast holds only when rootView produces LinearLayout params; the 20dp top margin
            // applies only when showMarginTop is set.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, UIUtils.dip2px(activity, 20), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        rootView.addView(view);
    }

    public void updateView(List<CartListBean.DataBean.ShopBean.ItemsBean> items, int shopId, String shopName, String picurl) {
        this.items = items;
        this.shopId = shopId;

        tvShopName.setText(shopName);
        UIUtils.showImage(activity, picurl, shopImage);

        // holderList is rebuilt on each call, so getExpressList sends only the goods selected in
        // this call.
        holderList = new ArrayList<>(); //存放商品holder
        for (int i = 0; i < items.size(); i++) {
            CartListBean.DataBean.ShopBean.ItemsBean itemsBean = items.get(i);
            if (itemsBean.getIsSelect()) {
                SpecialFillOrderActivityGoodsItemHolder holder = new SpecialFillOrderActivityGoodsItemHolder();
                holder.onCreate(activity, llGoods);
                holder.updateView(itemsBean);
                holderList.add(holder);
            }
        }
        // With no selected items no request is sent, so expressList stays null and opening the
        // dialog shows the failure toast.
        if (holderList == null || holderList.size() == 0) {
            return;
        }
        getExpressList();
    }

    @OnClick(R.id.rl_express)
    public void onViewClicked() {
        selectPostage();
    }

    //物流选择
    private void selectPostage() {
        // The dialog wrapper is created once and reused. bind runs on every slide-in, so the rows
        // are rebuilt each time the dialog opens.
        if (dialogHelper == null) {
            dialogHelper = DialogHelper.wrap(activity, R.layout.dialog_express);
        }
        dialogHelper.slideInForBindEveryTime(new DialogHelper.IBindView() {
            @Override
            public void bind(View bindView) {
                bindView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.slideOut();
                    }
                });
                LinearLayout ll_express = (LinearLayout) bindView.findViewById(R.id.ll_express);
                // Rows from the previous opening are removed first; without this they would pile
                // up on each open.
                ll_express.removeAllViews();
                // On an empty list the toast shows and the dialog still slides in with no rows.
                if (expressList == null || expressList.size() == 0) {
                    ToastUtils.showToast(activity, "获取快递方式失败，稍后再试");
                    return;
                }
                for (int i = 0; i < expressList.size(); i++) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_express, ll_express, false);
                    TextView tv_express = (TextView) view.findViewById(R.id.tv_express);
                    TextView tv_express_price = (TextView) view.findViewById(R.id.tv_express_price);
                    ImageView iv_select = (ImageView) view.findViewById(R.id.iv_select);
                    if (i == lastSelect) {
                        iv_select.setVisibility(View.VISIBLE);
                    } else {
                        iv_select.setVisibility(View.GONE);
                    }

                    // The tag carries the row index so the click handler can read back which
                    // option was chosen.
                    view.setTag(i);
                    tv_express.setText(expressList.get(i).getName());
                    tv_express_price.setText(DoubleFormatTool.valueFormat(expressList.get(i).getPrice()) + "元");
                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lastSelect = (int) v.getTag();
                            // Only this row's tick is turned on here; the other rows follow
                            // lastSelect when the dialog is rebuilt on the next open, since it
                            // slides out right after.
                            iv_select.setVisibility(View.VISIBLE);
                            String name = expressList.get(finalI).getName();
                            double price = expressList.get(finalI).getPrice();
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(name);
                            // A price of 0 or less shows the name alone. For example, name X with
                            // price 8 shows X, two spaces, the formatted 8 and 元.
                            if (price > 0) {
                                stringBuilder.append("  ").append(DoubleFormatTool.valueFormat(price)).append("元");
                            }
                            tvFreght.setText(stringBuilder.toString());

                            freight = price;
                            logistics = name;
                            dialogHelper.slideOut();
                            // A user's pick notifies the listeners with the stored total plus the
                            // new freight; unlike the default pick, it does not post to
                            // updatePrice.
                            TakePriceForListener(total + freight, shopId);
                        }
                    });
                    ll_express.addView(view);
                }
            }
        });
    }

    /**
     * 获取填写订单页的快递接口
     */
    private void getExpressList() {
        // Request body: an array holding one object, {shopid, cartItems: [{goodsid, quantity,
        // specificationid}, ...]}, with one cart item per selected goods holder.
        JSONArray args = new JSONArray();
        JSONObject json = new JSONObject();
        // A JSONException is only printed and the key is left out; the request is still sent.
        try {
            json.put("shopid", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < holderList.size(); i++) {
            int goodsid = holderList.get(i).getGoodsid();
            int quantity = holderList.get(i).getQuantity();
            int specificationid = holderList.get(i).getSpecificationid();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("goodsid", goodsid);
                jsonObject.put("quantity", quantity);
                jsonObject.put("specificationid", specificationid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        try {
            json.put("cartItems", jsonArray);
            args.put(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request is asynchronous and only a success callback is given here, so on failure
        // expressList and total keep their previous values.
        new GoodsCallback.ExpressListCartCallback(activity, args, new ISuccessCallback<CalculateAmountCartBean>() {
            @Override
            public void onSuccess(CalculateAmountCartBean calculateAmountCartBean) {
                setExpressList(calculateAmountCartBean);
            }
        }).post();
    }

    /**
     * Only the first DataBean is used, so getData must return a non-empty list. A null first entry
     * shows a toast and leaves total and the options unchanged.
     */
    public void setExpressList(CalculateAmountCartBean calculateAmountCartBean) {
        List<CalculateAmountCartBean.DataBean> dataList = calculateAmountCartBean.getData();
        CalculateAmountCartBean.DataBean dataBean = dataList.get(0);
        if (dataBean == null) {
            UIUtils.showToast(activity, "物流信息获取失败");
            return;
        }
        total = dataBean.getTotalPrice();
        List<CalculateAmountCartBean.DataBean.LogisticalDataBean> expressList = dataBean.getLogisticalData();
        setExpressList(total, expressList);
    }

    /**
     * The list is stored even when it is empty or null, so the dialog later shows its failure
     * toast instead of stale options.
     */
    public void setExpressList(double total, List<CalculateAmountCartBean.DataBean.LogisticalDataBean> expressList) {
        this.expressList = expressList;
        if (expressList == null || expressList.size() == 0) {
            UIUtils.showToast(activity, "并未获取到快递信息");
            return;
        }
        //默认选择第一项
        CalculateAmountCartBean.DataBean.LogisticalDataBean dataBean = expressList.get(0);
        String name = dataBean.getName();
        double price = dataBean.getPrice();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(name);
        if (price > 0) {
            stringBuilder.append("  ").append(DoubleFormatTool.valueFormat(price)).append("元");
        }
        tvFreght.setText(stringBuilder.toString());

        freight = price;
        // For example, a total of 100 with a first option priced 8 gives 108. That value is posted
        // to the updatePrice channel and to every listener.
        double newCartTotal = total + freight;
        LiveEventBus.get().with("updatePrice").setValue(newCartTotal);//刷新购物车列表价格

        TakePriceForListener(newCartTotal, shopId);

        logistics = name;
    }

    /**
     * Exposes the freight label, which holds the name and price of the option currently applied.
     */
    public TextView getTvFreght() {
        return tvFreght;
    }

    public List<CartListBean.DataBean.ShopBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<CartListBean.DataBean.ShopBean.ItemsBean> items) {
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
     * Reads the trimmed text of the note field; it needs onCreate to have bound etMore.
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

    public List<SpecialFillOrderActivityGoodsItemHolder> getHolderList() {
        return holderList;
    }
//***********************************价格监听开始*************************************

    private List<IPriceChange> priceChangeList = new ArrayList<IPriceChange>();

    /**
     * 增加价格监听
     */
    public void addPriceChangeListener(SpecialFillOrderActivityListHolder.IPriceChange pc) {
        // This guards the case where the list is null, even though it is created at declaration.
        if (priceChangeList == null) {
            priceChangeList = new ArrayList<IPriceChange>();
        }
        priceChangeList.add(pc);
    }

    /**
     * 移除价格监听
     */
    public boolean removeListener(SpecialFillOrderActivityListHolder.IPriceChange pc) {
        if (priceChangeList == null)
            return false;
        // Removes the first entry equal to pc and returns false if none matched.
        return priceChangeList.remove(pc);
    }

    /**
     * 向监听者传递价格
     */
    private void TakePriceForListener(double price, int shopid) {
        // An exception thrown by one listener stops the loop, so later listeners miss this price;
        // the exception is logged and not passed on.
        try {
            for (IPriceChange pc : priceChangeList)
                pc.onPriceChange(price, shopid);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(this.getClass().getName()+"对外传递价格时异常="+e.toString());
        }

    }

    /**
     * price is the shop's goods total plus the freight applied, and shopid tells the receiver
     * which shop block changed.
     */
    public interface IPriceChange {
        void onPriceChange(double price, int shopid);
    }

}
//***********************************价格监听结束*************************************

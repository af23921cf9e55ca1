/*
 * Shows one product row of the cart and turns its taps, long presses and quantity changes into
 * cart requests through CartOpManager. initView binds the views and the number listener. setData
 * fills the row and rebuilds the request fetchers from the current cartId, so setCartId must come
 * before setData. A checkbox tap sends a select toggle, a row tap opens the product detail, a long
 * press asks before sending a delete, and a number change sends an edit. The three requests share
 * one callback that notifies the holder's observers on success and shows a toast on error.
 */
package com.peltavik.www.zjcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.CartListBean;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.mine.cart.CartOpManager;
import com.peltavik.www.zjcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zjcommon.mine.cart.SimpleAsyncCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.HolderWrapper;
import com.peltavik.www.zjcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

import org.json.JSONObject;

class CartChildHolder extends HolderWrapper<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> implements NumberControllerView.OnNumberChangeListener {
    @InjectView(R.id.cb)
    CheckBox cb;
    /**
     * 购物车id
     */
    String cartId;
    /**
     * 店铺id
     */
    int shopId;
    /**
     * Goods id of the bound product, taken from product.getGoods(); the select and quantity
     * requests and the detail page use it, while delete uses product.getId().
     */
    private int id;
    /**
     * These fetchers and the callback are rebuilt on every setData, so each request describes the
     * item bound at that moment.
     */
    ParametersFetcher parametersFetcher;
    QuantityParametersFetcher quantityParametersFetcher;
    DeleteParametersFetcher deleteParametersFetcher;
    IAsyncCallback callback;
    @InjectView(R.id.iv_cart_img)
    ImageView iv_cart_img;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.nc_num)
    NumberControllerView ncv;
    @InjectView(R.id.tv_type)
    TextView tv_type;
    @InjectView(R.id.ll_root)
    LinearLayout ll_root;

    public CartChildHolder(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        // With this listener every change on the number control reaches onNumberChange, which
        // sends an edit request.
        ncv.setOnNumberChangeListener(this);
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }


    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    @Override
    public void setData(final CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean bean) {

        CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean.ProductBean product = bean.getProduct();
        id = product.getGoods();
        String img = product.getThumbnail();
        String name = product.getGoodsName();
        double price = product.getPrice();
        int num = bean.getQuantity();
        int availableStock = product.getAvailableStock();
        String tyep = product.getSpecificationValues();
        // Commas are removed from the specification text, so "red,XL" is shown as "redXL".
        tyep = tyep.replace(",", "");
        boolean isSelect = bean.isIsSelect();
        UIUtils.showImage(getContext(), img, iv_cart_img);
        tv_name.setText(name);
        // The double is turned into text by string concatenation, so 12.5 shows "12.5" and 12
        // shows "12.0".
        tv_price.setText(price + "");
        ncv.setText(num);
        // Only a positive stock sets a maximum; with zero or less the control keeps whatever
        // maximum it already had.
        if (availableStock > 0) {
            ncv.setMax(availableStock);
        }
        tv_type.setText(tyep);
        // setChecked does not fire the click listener, so binding a row sends no request.
        cb.setChecked(isSelect);

        // The fetcher stores the opposite of the bound state, so a selected item sends isSelect 0
        // and an unselected one 1; the value stays fixed until the next setData.
        parametersFetcher = new ParametersFetcher(cartId, !isSelect, id);
        deleteParametersFetcher = new DeleteParametersFetcher(cartId, product.getId());
        quantityParametersFetcher = new QuantityParametersFetcher(cartId, id);
        callback = new Callback();

        ll_root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setMessage("是否移除购物车？")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Delete shares the same callback, so a success notifies observers
                                // just as select and edit do.
                                CartOpManager.op("delete_goods", deleteParametersFetcher, callback);
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create().show();
                // Returning true consumes the long press, so the row's click handler does not run
                // on release.
                return true;
            }
        });
    }

    @OnClick({R.id.ll_root, R.id.cb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb:
                CartOpManager.op("select_one_goods", parametersFetcher, callback);
                break;
            case R.id.ll_root:
                SpecialDetailActivity.openMe(getContext(), id);
                break;
        }
    }

    @Override
    public void onNumberChange(View view, int number, boolean isIncrease) {
        // The one shared fetcher is updated before each call, so the request carries the number
        // the control just reported.
        quantityParametersFetcher.setQuantity(number);
        CartOpManager.op("edit_goods", quantityParametersFetcher, callback);
    }

    class ParametersFetcher implements CartOpManager.IParametersFetcher {
        private String productIds;//选中id 结,分割
        private int selected;//0,1
        private String cartId;

        /**
         * Joins the ids with commas, e.g. 5 and 9 give "5,9"; at least one id is required, since
         * with none deleteCharAt is given -1 and throws StringIndexOutOfBoundsException.
         */
        public ParametersFetcher(String cartId, boolean selected, int... ids) {
            this.cartId = cartId;
            this.selected = selected ? 1 : 0;
            StringBuilder sb = new StringBuilder();
            for (int id : ids) {
                sb.append(id).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            productIds = sb.toString();
        }

        @Override
        public void setRequestParameters(JSONObject json) throws Exception {
            json.put("productIds", productIds);
            json.put("cartId", cartId);
            json.put("member", Constants.getMid());
            json.put("isSelect", selected);

            Log.d("wisely", "----------------------setRequestParameters: " + json.toString());
        }
    }

    /*
    productIds:带删除id
    cartId:购物车id
     */
    class DeleteParametersFetcher implements CartOpManager.IParametersFetcher {
        private String productIds;
        private String cartId;

        /**
         * Same comma joining as ParametersFetcher, with the same need for at least one id.
         */
        public DeleteParametersFetcher(String cartId, int... ids) {
            this.cartId = cartId;
            StringBuilder sb = new StringBuilder();
            for (int id : ids) {
                sb.append(id).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            productIds = sb.toString();
        }

        @Override
        public void setRequestParameters(JSONObject json) throws Exception {
            json.put("productIds", productIds);
            json.put("cartId", cartId);
            json.put("member", Constants.getMid());
            Log.d("wisely", "----------------------setRequestParameters: " + json.toString());
        }
    }

    /**
     * 数量
     */
    class QuantityParametersFetcher implements CartOpManager.IParametersFetcher {
        private String productId;
        private String cartId;
        private int quantity;

        public QuantityParametersFetcher(String cartId, int productId) {
            this.cartId = cartId;
            // The id is kept as text, e.g. 42 becomes "42"; quantity stays 0 until setQuantity
            // runs, which onNumberChange always does before sending.
            this.productId = productId + "";
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        @Override
        public void setRequestParameters(JSONObject json) throws Exception {
            json.put("productId", productId);
            json.put("quantity", quantity);
            json.put("member", Constants.getMid());
            Log.d("wisely", "----------------------setRequestParameters: " + json.toString());
        }
    }

    /**
     * Shared by the select, delete and edit requests: success marks the holder changed and
     * notifies its observers, which CartParentHolder sets to the hosting context; an error casts
     * the context to Activity to show a toast.
     */
    class Callback extends SimpleAsyncCallback {
        @Override
        public void onSuccess(Response response) {
            setChanged();
            notifyObservers();

        }

        @Override
        public void onError(String errorText) {
            UIUtils.showToast((Activity) getContext(), errorText);
        }
    }

    class deleteCallback extends SimpleAsyncCallback {
        @Override
        public void onSuccess(Response response) {

        }

        @Override
        public void onError(String errorText) {
            UIUtils.showToast((Activity) getContext(), errorText);
        }
    }
}

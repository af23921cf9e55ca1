/*
 * Shows one cart item in a row and turns the user's actions on it into cart requests. setData
 * reads the item, fills the views and builds one parameter object per action (select toggle,
 * delete, quantity edit) from the item's cart id and goods ids. onClick and onNumberChange then
 * pass the matching object to CartOpManager.op with an operation name, and all three requests
 * share one Callback. initView must run before setData, and setData before any click or number
 * change, because the listeners read the objects that setData builds.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CartListBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.mine.cart.CartOpManager;
import com.peltavik.www.zhcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zhcommon.mine.cart.SimpleAsyncCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.HolderWrapper;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.NumberControllerView;
import com.peltavik.www.zhcommon.widget.SlideLayout;

import org.json.JSONObject;

class CartChildHolder extends HolderWrapper<CartListBean.DataBean.ShopBean.ItemsBean> implements NumberControllerView.OnNumberChangeListener {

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
    @InjectView(R.id.cb)
    CheckBox cb;
    @InjectView(R.id.removeView)
    TextView removeView;
    @InjectView(R.id.slide_layout)
    SlideLayout slideLayout;


    public CartChildHolder(Context context, int itemViewId) {
        super(context, itemViewId);
    }

    @Override
    public void initView(View inflateView) {
        // The row is inflated without a parent: it is given the list's width here.
        inflateView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // Binds the annotated fields through the ViewInjector; only after this can the number
        // listener be set on ncv.
        ButterKnife.inject(this, inflateView);

        ncv.setOnNumberChangeListener(this);
    }

    String cartId;
    ParametersFetcher parametersFetcher;
    DeleteParametersFetcher deleteParametersFetcher;
    QuantityParametersFetcher quantityParametersFetcher;
    IAsyncCallback callback;
    @Override
    public void setData(CartListBean.DataBean.ShopBean.ItemsBean data) {

        // The numeric id becomes a string, so id 15 gives "15", and it is reused as the cart item
        // id in every request built below.
        cartId = data.getId() + "";
        CartListBean.DataBean.ShopBean.ItemsBean.GoodsBean goods = data.getGoods();
        String imageUrl = goods.getSpecificationValues().getImage();
        String name = goods.getGoodname();
        double price = goods.getSpecificationValues().getPrice();
        int number = data.getQuantity();
        String typeName = goods.getSpecificationValues().getName();
        boolean isSelected = data.getIsSelect();

        UIUtils.showImage(getContext(), imageUrl, iv_cart_img);
        tv_name.setText(name);
        // Concatenation prints the double as Java formats it, so a price of 12 shows as "12.0".
        tv_price.setText(price + "");
        ncv.setText(number);
        tv_type.setText(typeName);

        cb.setChecked(isSelected);

        // The select request carries the opposite of the current state: tapping a checked box
        // sends isSelect 0, and tapping an unchecked one sends 1. This state is fixed at bind time
        // until setData runs again.
        parametersFetcher = new ParametersFetcher(cartId, !isSelected, goods.getId());
        deleteParametersFetcher = new DeleteParametersFetcher(cartId, goods.getId());
        quantityParametersFetcher = new QuantityParametersFetcher(cartId,goods.getSpecificationValues().getId(),goods.getId());
        callback = new Callback();
    }

    @OnClick({R.id.ll_root, R.id.cb, R.id.removeView})
    public void onClick(View v) {
        switch (v.getId()) {
            // Row taps reach this point too but do nothing.
            case R.id.ll_root:
                break;
            case R.id.cb:
                CartOpManager.op("select_one_goods", parametersFetcher, callback);
                break;
            case R.id.removeView:
                CartOpManager.op("delete_goods", deleteParametersFetcher, callback);
                break;
        }
    }

    @Override
    public void onNumberChange(View v, int num, boolean fromUser) {
        // An edit is sent for every change, whether fromUser is true or not. The shared quantity
        // fetcher is updated first so that the request carries the new number.
        quantityParametersFetcher.setQuantity(num);
        CartOpManager.op("edit_goods", quantityParametersFetcher, callback);
    }

    /**
     * Builds the body of a select toggle for one cart item. The goods ids are joined with commas,
     * so 3 and 7 give "3,7". At least one id is needed, because with none deleteCharAt(-1) throws.
     * Only cartItemIds and isSelect go into the request.
     */
    class ParametersFetcher implements CartOpManager.IParametersFetcher {
        private String cartId;
        private int selected;
        private String productIds;

        public ParametersFetcher(String cartId, boolean select, int... productId) {
            this.cartId = cartId;
            this.selected = select ? 1 : 0;
            StringBuilder builder = new StringBuilder();
            for (int id : productId) {
                builder.append(id).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            this.productIds = builder.toString();
        }

        @Override
        public void setRequestParameters(JSONObject parameters) throws Exception {
            parameters.put("cartItemIds", cartId);
            parameters.put("isSelect", selected);
            Log.d("wisely", "----------------------setRequestParameters: " + parameters.toString());
        }

    }


    /**
     * Builds the body of a delete for one cart item. It joins goods ids with commas in the same
     * way as ParametersFetcher, with the same need for at least one id. It sends them as goodsid,
     * along with the cart item id and the member id.
     */
    class DeleteParametersFetcher implements CartOpManager.IParametersFetcher {
        private String cartId;
        private String productIds;

        public DeleteParametersFetcher(String cartId, int... productId) {
            this.cartId = cartId;
            StringBuilder builder = new StringBuilder();
            for (int id : productId) {
                builder.append(id).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            this.productIds = builder.toString();
        }

        @Override
        public void setRequestParameters(JSONObject parameters) throws Exception {
            parameters.put("goodsid", productIds);
            parameters.put("cartItemIds", cartId);
            parameters.put("member",Constants.getMid());
            Log.d("wisely", "----------------------setRequestParameters: " + parameters.toString());
        }

    }

    /**
     * Builds the body of a quantity edit. setQuantity must be called before each request, because
     * the constructor leaves quantity at 0.
     */
    class QuantityParametersFetcher implements CartOpManager.IParametersFetcher {
        private String cartId;//购物车ID
        private String specificationid;//产品规格ID
        private String goodsId;//商品ID
        private int quantity;

        public QuantityParametersFetcher(String cartId,int specificationid, int goodsId) {
            this.cartId = cartId;
            this.specificationid = specificationid+"";
            this.goodsId = goodsId+"";
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * member is Constants.getMid() here, as in the delete request.
         */
        @Override
        public void setRequestParameters(JSONObject parameters) throws Exception {
            parameters.put("specificationid", specificationid);
            parameters.put("goodsid", goodsId);
            parameters.put("quantity", quantity);
            parameters.put("member", Constants.getMid());
            parameters.put("cartItemId", cartId);
            Log.d("wisely", "----------------------setRequestParameters: " + parameters.toString());
        }

    }

    /**
     * Handles the results of all three requests from this row. setChanged comes first because
     * notifyObservers tells no one unless the changed flag is set.
     */
    class Callback extends SimpleAsyncCallback {

        @Override
        public void onSuccess(Response response) {
            setChanged();
            notifyObservers();
        }

        @Override
        public void onError(String error) {
            // The cast requires the holder's context to be an Activity; any other context throws
            // ClassCastException.
            UIUtils.showToast((Activity) getContext(), error);
        }
    }
}

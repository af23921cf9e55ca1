/*
 * Shows one shop in the cart with a select-all checkbox and a nested list of its items. setData
 * gives the nested list a fresh CartChildAdapter, and each child holder it creates gets the screen
 * context added as an observer. It then derives the checkbox state and a comma list of item ids
 * from the items and builds the select-all request from them. Tapping the checkbox sends that
 * request through CartOpManager.op; on success the holder notifies its own observers, and on error
 * it shows a toast.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CartListBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.mine.cart.CartOpManager;
import com.peltavik.www.zhcommon.mine.cart.SimpleAsyncCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.AdapterWrapper;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.HolderWrapper;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;
import java.util.Observer;

import org.json.JSONObject;

public class CartParentHolder extends HolderWrapper<CartListBean.DataBean.ShopBean> {

    @InjectView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @InjectView(R.id.recyclerview_child)
    RecyclerView recyclerviewChild;

    public CartParentHolder(Context context, int itemViewId) {
        super(context, itemViewId);
    }

    @Override
    public void initView(View inflateView) {
        // The row is inflated without a parent: it is given the list's width here.
        inflateView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, inflateView);
    }

    ParametersFetcher parametersFetcher;
    Callback callback;

    @Override
    public void setData(CartListBean.DataBean.ShopBean data) {
        // A new adapter is set on every bind, replacing the one left from the previous shop shown
        // in this row.
        DefaultAdapter adapter = new CartChildAdapter();
        recyclerviewChild.setAdapter(adapter);

        String shopName = data.getName();
        List<CartListBean.DataBean.ShopBean.ItemsBean> carts = data.getItems();

        cb_select_all.setText("    " + shopName);

        boolean isSelectedAll = true;
        StringBuffer cartIds = new StringBuffer();
        for (int i = 0; i < carts.size(); i++) {
            CartListBean.DataBean.ShopBean.ItemsBean cartBean = carts.get(i);
            // The all-selected flag is the AND of the items' flags: [true, false] gives false, and
            // a shop with no items stays true. The ids are joined with commas, so 11 and 12 give
            // "11,12".
            isSelectedAll = isSelectedAll && cartBean.getIsSelect();
            cartIds.append(cartBean.getId()).append(",");
        }
        // A shop with no items leaves the buffer empty; deleteCharAt(-1) would throw and crash the
        // cart screen, so the trailing comma is removed only when there is one.
        if (cartIds.length() > 0) cartIds.deleteCharAt(cartIds.length() - 1);


        cb_select_all.setChecked(isSelectedAll);
        adapter.setData(carts);

        callback = new Callback();
        // The request asks for the opposite of the shown state. When every item is selected it
        // sends isSelect 0 to clear them all, and otherwise it sends 1 to select them all.
        parametersFetcher = new ParametersFetcher(cartIds.toString(), !isSelectedAll);
    }

    @OnClick(R.id.cb_select_all)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_select_all:
                // Uses the same operation name as a single item's toggle, but carries all of the
                // shop's item ids in cartItemIds.
                CartOpManager.op("select_one_goods", parametersFetcher, callback);
                break;
        }
    }

    class CartChildAdapter extends AdapterWrapper {

        @Override
        public HolderWrapper<CartListBean.DataBean.ShopBean.ItemsBean> getWrappedHolder() {
            CartChildHolder childHolder = new CartChildHolder(CartParentHolder.this.getContext(), R.layout.item_cart_child);
            // The context must implement java.util.Observer, or this cast throws
            // ClassCastException. The observer is then told of each successful request from a
            // child row.
            childHolder.addObserver((Observer) CartParentHolder.this.getContext());
            return childHolder;
        }
    }

    /**
     * Builds a select toggle body like ParametersFetcher below, from a cart id plus goods ids
     * joined with commas. At least one goods id is needed, because with none deleteCharAt(-1)
     * throws.
     */
    class SelectParametersFetcher implements CartOpManager.IParametersFetcher {

        private String cartId;
        private int selected;
        private String productIds;

        public SelectParametersFetcher(String cartId, boolean select, int... productId) {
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
     * Builds a delete body whose keys differ from the item row's delete: the comma-joined goods
     * ids go as productIds and the cart id as cartId, plus the member id. With no goods ids,
     * deleteCharAt(-1) throws.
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
            parameters.put("productIds", productIds);
            parameters.put("cartId", cartId);
            parameters.put("member",Constants.getMid());
            Log.d("wisely", "----------------------setRequestParameters: " + parameters.toString());
        }

    }


    /**
     * Builds the select-all body from the comma list of item ids and the 1 or 0 flag set up in
     * setData.
     */
    class ParametersFetcher implements CartOpManager.IParametersFetcher {
        private String cartId;
        private int selected;

        public ParametersFetcher(String cartId, boolean select) {
            this.cartId = cartId;
            this.selected = select ? 1 : 0;

        }

        @Override
        public void setRequestParameters(JSONObject parameters) throws Exception {
            parameters.put("cartItemIds", cartId);
            parameters.put("isSelect", selected);
            Log.d("wisely", "----------------------setRequestParameters: " + parameters.toString());
        }

    }

    class Callback extends SimpleAsyncCallback {

        @Override
        public void onSuccess(Response response) {
            // setChanged must come first, because notifyObservers tells no one unless the changed
            // flag is set.
            setChanged();
            notifyObservers();
        }

        @Override
        public void onError(String error) {
            // Requires an Activity context; any other context type throws ClassCastException here.
            UIUtils.showToast((Activity) getContext(), error);
        }
    }
}

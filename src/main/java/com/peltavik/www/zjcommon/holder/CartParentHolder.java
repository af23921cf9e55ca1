/*
 * Shows one shop group of the cart as a select-all checkbox labelled with the shop name above a
 * nested list of CartChildHolder rows. setData wires a child adapter, decides whether every item
 * in the shop is selected, collects the items' product ids and prepares a select request for the
 * whole group; a tap on the checkbox sends it. Each child receives the cart id, the shop id and
 * the hosting context as its observer, so a child's successful request reaches the screen.
 * setCartId must run before setData, because both the fetchers and the lazily created children
 * read cartId.
 */
package com.peltavik.www.zjcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.CartListBean;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.mine.cart.CartOpManager;
import com.peltavik.www.zjcommon.mine.cart.SimpleAsyncCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.AdapterWrapper;
import com.peltavik.www.zjcommon.recyclerviewUtil.HolderWrapper;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.List;
import java.util.Observer;

import org.json.JSONObject;

public class CartParentHolder extends HolderWrapper<CartListBean.DataBean.CarItemsBean> {
    @InjectView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @InjectView(R.id.recyclerview_child)
    RecyclerView recyclerviewChild;
    String cartId;
    SelectParametersFetcher parametersFetcher;
    DeleteParametersFetcher deleteParametersFetcher;
    Callback callback;

    public CartParentHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);

    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    @Override
    public void setData(final CartListBean.DataBean.CarItemsBean bean) {
        // getWrappedHolder runs when the adapter needs a new row, so it reads cartId and bean at
        // that time; the context must implement Observer or the cast throws ClassCastException.
        AdapterWrapper<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> childAdapter = new AdapterWrapper<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean>() {
            @Override
            public HolderWrapper<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> getWrappedHolder() {
                CartChildHolder cartChildHolder = new CartChildHolder(getContext(), R.layout.item_cart_child);
                cartChildHolder.addObserver((Observer) getContext());
                cartChildHolder.setCartId(cartId);
                cartChildHolder.setShopId(bean.getShop().getShopId());
                return cartChildHolder;
            }
        };
        // The adapter is attached before it has data; childAdapter.setData(items) supplies the
        // rows further down.
        recyclerviewChild.setAdapter(childAdapter);

        CartListBean.DataBean.CarItemsBean.ShopBean shop = bean.getShop();
        String name = shop.getShopName();
        shop.getShopId();
        List<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> items = shop.getItems();
        cb_select_all.setText("    " + name);
        boolean isSelectAll = true;
        int[] ids = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean item = items.get(i);
            // isSelectAll starts true and, once an unselected item is seen, stays false: selected,
            // selected, unselected gives false, and an empty list leaves it true.
            if (isSelectAll && item.isIsSelect()) {
                isSelectAll = true;
            } else {
                isSelectAll = false;
            }
            // Collects product.getId(), the same id each child uses for delete, not the goods id
            // the child uses for select.
            ids[i] = item.getProduct().getId();

        }
        cb_select_all.setChecked(isSelectAll);
        childAdapter.setData(items);

        // Toggles the whole shop: if all items are selected it sends 0 for every id, otherwise 1.
        // An empty item list gives empty id strings.
        parametersFetcher = new SelectParametersFetcher(cartId, !isSelectAll, ids);
        deleteParametersFetcher = new DeleteParametersFetcher(cartId, ids);
        callback = new Callback();

    }

    @OnClick(R.id.cb_select_all)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_select_all:
                // Same operation name as a single item's select, here carrying every id of the
                // shop in one request.
                CartOpManager.op("select_one_goods", parametersFetcher, callback);
                break;
        }
    }

    class SelectParametersFetcher implements CartOpManager.IParametersFetcher {
        private String productIds;//选中id 结,分割
        private int selected;//0,1
        private String cartId;

        /**
         * Joins ids with commas, e.g. 3 and 7 give "3,7"; no ids give an empty string.
         */
        public SelectParametersFetcher(String cartId, boolean selected, int... ids) {
            this.cartId = cartId;
            this.selected = selected ? 1 : 0;
            StringBuilder sb = new StringBuilder();
            for (int id : ids) {
                sb.append(id).append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            productIds = sb.toString();
        }

        @Override
        public void setRequestParameters(JSONObject json) throws Exception {
            // Request body: the comma-joined product ids, the cart id, the member id from
            // Constants and the 0/1 select flag; the body is also logged.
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
         * The length check keeps an empty id list from failing; it then yields an empty productIds
         * string.
         */
        public DeleteParametersFetcher(String cartId, int... ids) {
            this.cartId = cartId;
            StringBuilder sb = new StringBuilder();
            for (int id : ids) {
                sb.append(id).append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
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
     * Success notifies the observers registered on this parent holder; an error casts the context
     * to Activity to show the toast.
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
}

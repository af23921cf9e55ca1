/*
 * Drives a specification picker for a special-offer item. onCreate binds the panel's views and
 * keeps the activity, dialog helper and a caller-owned label. init then shows the price range,
 * first image and total stock, and builds a SpecificationsHolder of options inside
 * LinAllSpecifications. Picking an option finds the matching product, replaces price, stock and
 * image with that product's values, and records its ids and value. The add-to-cart and buy clicks
 * need a recorded spec id; they then post a cart request, open SpecialOrderActivity or open the
 * login screen, close the dialog and clear the selection. Calls must go onCreate, then init, then
 * clicks.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.mine.cart.CartOpManager;
import com.peltavik.www.zjcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.SpecialSpecificationsFindUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.assist.DialogHelper;
import com.peltavik.www.zjcommon.widget.NumberControllerView;
import com.peltavik.www.zjcommon.widget.SupreImageView;

import java.util.List;

import org.json.JSONObject;

public class SpecialSpecificationsHolder {
    @InjectView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @InjectView(R.id.tv_save_num)
    TextView tvSaveNum;
    @InjectView(R.id.iv_dialog_goods)
    SupreImageView ivDialogGoods;
    @InjectView(R.id.ncv)
    NumberControllerView ncv;
    @InjectView(R.id.tv_add_in)
    TextView tvAddIn;
    @InjectView(R.id.tv_buy)
    TextView tvBuy;
    @InjectView(R.id.LinAllSpecifications)
    LinearLayout LinAllSpecifications;
    private DialogHelper dialogHelper;
    Activity activity;
    private SpecificationsHolder holder;
    /**
     * 选中的 id
     */
    private String selectSpecId;
    /**
     * Value text of the last picked option. It is shown in selectType and passed to the order
     * screen, and unlike selectSpecId it is not cleared after add or buy.
     */
    private String selectSpecValue;
    /**
     * Product id matched by the last successful pick; addInCart sends it as productId.
     */
    private int selectProductId;
    /**
     * Bean from the latest init; the option callback reads its product list.
     */
    private SpecialShopDetailBean.DataBean specialDate;
    private List<SpecialShopDetailBean.DataBean.SpecificationItemsBean> specificationItems;
    /**
     * Label supplied by the caller as selectStatus in onCreate; a successful pick writes the
     * chosen value into it.
     */
    TextView selectType;


    /**
     * Must be called before init. It binds the annotated fields from rootView and returns that
     * same rootView so the caller can place it.
     */
    public View onCreate(Activity activity, View rootView, DialogHelper dialogHelper, TextView selectStatus) {
        ButterKnife.inject(this, rootView);
        this.activity = activity;
        this.dialogHelper = dialogHelper;
        this.selectType = selectStatus;
        return rootView;
    }

    /**
     * isAddCart chooses the action buttons: 1 shows only add-to-cart, 2 shows only buy, and any
     * other value shows both.
     */
    public void init(SpecialShopDetailBean.DataBean specialBean, int isAddCart) {

        if (isAddCart == 1) {
            tvAddIn.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.GONE);
        } else if (isAddCart == 2) {
            tvBuy.setVisibility(View.VISIBLE);
            tvAddIn.setVisibility(View.GONE);
        } else {
            tvBuy.setVisibility(View.VISIBLE);
            tvAddIn.setVisibility(View.VISIBLE);
        }
        specialDate = specialBean;
        double minPrice = specialBean.getMinPrice();
        double maxPrice = specialBean.getMaxPrice();
        // Before any pick, the price is a range, for example a min of 12.5 and a max of 30
        // formatted and joined by "~". After a pick it becomes a single price with a currency
        // sign.
        tvDetailPrice.setText(DoubleFormatTool.valueFormat(minPrice) + "~" + DoubleFormatTool.valueFormat(maxPrice));
        String source = null;
        // Catches the failure when the image list is null or empty. source then stays null and is
        // handed to showImage as is.
        try {
            source = specialBean.getProductImages().get(0).getSource();
        } catch (Exception e) {
            e.printStackTrace();
        }

        UIUtils.showImage(activity, source, ivDialogGoods);
        tvSaveNum.setText("库存" + specialBean.getStock() + "件");
        specificationItems = specialBean.getSpecificationItems();
        // Each init builds a fresh SpecificationsHolder, which adds its option views into
        // LinAllSpecifications.
        holder = new SpecificationsHolder();
        holder.onCreate(activity, LinAllSpecifications);
        holder.init(specificationItems);
        holder.setClick(new SpecificationsHolder.Click() {
            @Override
            public void click(String specId, String value) {
                // An empty specId is only logged, and the previous selection stays in place.
                if (TextUtils.isEmpty(specId)) {
                    LogUtil.d("specId=" + specId);
                    LogUtil.d("规格id为空");
                } else {
                    //根据specId 获取商品的属性
                    List<SpecialShopDetailBean.DataBean.ProductsBean> products = specialDate.getProducts();
                    LogUtil.d("specId=" + specId);
                    LogUtil.d("products=" + products);
                    // findHer maps the spec id to one entry of products. A null result shows a
                    // toast and leaves the earlier selection unchanged.
                    SpecialShopDetailBean.DataBean.ProductsBean her = SpecialSpecificationsFindUtil.findHer(specId, products);
                    if (her == null) {
                        ToastUtils.showToast(activity, "商品数据有误，没有该规格的商品");
                    } else {
                        LogUtil.d("her=" + her.toString());
                        tvSaveNum.setText("库存" + her.getStock() + "件");
                        tvDetailPrice.setText("￥" + DoubleFormatTool.valueFormat(her.getPrice()));
                        UIUtils.showImage(activity, her.getThumbnail(), ivDialogGoods);
                        int id = her.getId();
                        // The three selection fields are set together only on a match. A non-empty
                        // selectSpecId therefore always goes with the product id and value of the
                        // same pick.
                        selectProductId = id;
                        selectSpecId = specId;
                        selectSpecValue = value;
                        selectType.setText(selectSpecValue);
                    }
                }


            }
        });
    }

    @OnClick({R.id.ncv, R.id.tv_add_in, R.id.tv_buy})
    public void onViewClicked(View view) {
        // The login flag is read from shared preferences on every click and defaults to false when
        // unset.
        boolean login = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);

        switch (view.getId()) {
            case R.id.tv_add_in:
                // Without a picked spec, only a toast appears and the dialog stays open.
                if (TextUtils.isEmpty(selectSpecId)) {
                    ToastUtils.showToast(activity, "请选择商品规格");
                } else {
                    if (login) {
                        //加入购物车
                        addInCart();
                    } else {
                        LoginActivity.openMe(activity);
                    }

                    // Runs whether or not the user was logged in. The dialog closes, the option
                    // views reset, and selectSpecId is nulled so the next action needs a new pick.
                    dialogHelper.slideOut();
                    //清除holder 里的状态，下次可以选择新的
                    holder.clean();
                    selectSpecId = null;
                }
                break;
            case R.id.tv_buy:
                if (TextUtils.isEmpty(selectSpecId)) {
                    ToastUtils.showToast(activity, "请选择商品规格");
                } else {
                    if (login) {
                        // The quantity is read from ncv at click time, together with the recorded
                        // spec id and value.
                        SpecialOrderActivity.show(activity, specialDate, selectSpecId, ncv.getNumber(), selectSpecValue);
                    } else {
                        LoginActivity.openMe(activity);
                    }
                    dialogHelper.slideOut();
                    //清除holder 里的状态，下次可以选择新的
                    holder.clean();
                    selectSpecId = null;
                }

                break;
        }
    }

    /**
     * Requests the add_goods_into_cart operation. Parameters are filled inside
     * setRequestParameters, so productId and quantity are read when CartOpManager calls it, not
     * when addInCart runs. The uid falls back to -1 when none is stored.
     */
    private void addInCart() {
        CartOpManager.op("add_goods_into_cart", new CartOpManager.IParametersFetcher() {
            @Override
            public void setRequestParameters(JSONObject jsonObject) throws Exception {
                int uid = (int) SharedPreferencesUtils.getParam(activity, "uid", -1);
                jsonObject.put("productId", selectProductId);
                jsonObject.put("quantity", ncv.getNumber());
                jsonObject.put("member", uid);
            }
        }, new IAsyncCallback<Response>() {
            @Override
            public void onSuccess(Response t) {
                UIUtils.showToast(activity, "加入购物车成功");
            }

            @Override
            public void onError(String errorString) {
                // The error text from the callback is shown unchanged as a toast.
                UIUtils.showToast(activity, errorString);
            }
        });
    }

    public String getSelectSpecValue() {
        return selectSpecValue;
    }

    public void setSelectSpecValue(String selectSpecValue) {
        this.selectSpecValue = selectSpecValue;
    }
}

/*
 * Robolectric tests drive payment, the orders list, refunds and returns, order reviews, coupons
 * and share-gift pages of the app against a running backend. Each test first builds server state
 * over HTTP through the post-based helpers: newFoodOrder or newGoodsOrder places an unpaid order,
 * and paid, shipped, consumed and received move it on. Each of those returns the order number, so
 * they nest in that order. The test then taps through screens and polls with waitUntil until a
 * view, toast, dialog or server row shows the expected result. Rows of the order list are matched
 * by their adapter data rather than by position, and dialogs and popups are found through the
 * shadows' latest-shown lists.
 */
package com.peltavik.www.zhcommon.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.peltavik.www.zhcommon.Harness;
import com.peltavik.www.zhcommon.LogisticsActivity;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.bean.RefundListBean;
import com.peltavik.www.zhcommon.coupons.MyCouponsListActivity;
import com.peltavik.www.zhcommon.coupons.SharePoliteDetailActivity;
import com.peltavik.www.zhcommon.coupons.SharePoliteListActivity;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.food.FoodFillOrderActivity;
import com.peltavik.www.zhcommon.holder.EvaluatSpecialHolder;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.order.ApplyRefundActivity;
import com.peltavik.www.zhcommon.order.ApplyRefundSucessActivity;
import com.peltavik.www.zhcommon.order.EvaluateActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForFoodActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForGoodsActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForRefundGoodsActivity;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.pay.PaySuccessActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.speciality.ReturnLogisticsActivity;
import com.peltavik.www.zhcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zhcommon.speciality.SpecialEvaluatActivity;
import com.peltavik.www.zhcommon.speciality.SpecialOrderActivity;
import com.peltavik.www.zhcommon.utils.Constants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.function.Predicate;

import server.Backend;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of payment, orders and after-sales, order reviews, coupons and share-gift offers. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends Harness {

    /**
     * Base of the shop service; the helpers append paths for placing and listing orders, seller
     * steps, refunds and return info.
     */
    private static final String SHOP = "http://api.example/zyjiekou/shopline-api/shopline/";
    /**
     * Base of the marketing service; membercoupon/savemultiple grants a member the coupons whose
     * ids are given comma-separated.
     */
    private static final String MARKET = "http://api.example/zyjiekou/marketactivities-server/marketactivities/";

    /**
     * Paying from the list with no pay result set first ends in the cancel toast and leaves the
     * order unpaid; paying again with a result set moves the row to 确认中.
     */
    @Test
    public void payUnpaidOrderFromOrdersList() throws Exception {
        Ops.aliPay(); // the way last chosen in a pay dialog (the list pays that way)
        signIn();
        String orderNo = newFoodOrder();
        OrdersActivity orders = openOrders(startMainConfigured());
        // This row view is kept and tapped again for the second payment below, so the test expects
        // it to stay bound to this order after the status re-check.
        View row = waitForRow(orders, orderNo, "待支付");

        tap(row.findViewById(R.id.tvPayClick));
        waitUntil(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待支付", status(waitForRow(orders, orderNo, null)));
        // The backend's own row must still hold status 1, the value this freshly placed, unpaid
        // order has, so a cancelled payment changed nothing on the server.
        assertEquals(1, serverRow(orderNo).getInt("status"));

        // Sets the result of the next pay attempt before the tap that triggers it; the row is then
        // awaited by its new status text.
        PayTask.setNextResult("9000");
        tap(row.findViewById(R.id.tvPayClick));
        waitForRow(orders, orderNo, "确认中");
    }

    /**
     * The form is committed twice: first with the second pay way picked, which falls back to the
     * orders list with a toast, then with the first way and a set result, which reaches the
     * pay-success page.
     */
    @Test
    public void formPayWithoutWeChatGoesToOrdersAndPaidAlipayOpensPaySuccessWhoseOrderShowsPaid() throws Exception {
        signIn();
        startMainConfigured();
        // Built directly with goods id 121, the same goods that newFoodOrder orders; waiting for
        // the 128.00 total makes sure the goods have loaded before the fields are filled.
        FoodFillOrderActivity form = Robolectric.buildActivity(FoodFillOrderActivity.class,
                new Intent().putExtra("id", 121)).setup().get();
        waitText(form, R.id.tv_total_price, "128.00");
        ((EditText) form.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_user_phone)).setText(DEMO_PHONE);

        // Commit opens the pay popup, found by its bt_next; tapping rl_pay_way there opens a
        // second popup of pay ways, and awaitPopup returns the newest showing popup.
        tap(form.findViewById(R.id.tv_commit));
        View payDialog = awaitPopup(R.id.bt_next);
        tap(payDialog.findViewById(R.id.rl_pay_way));
        tap(awaitPopup(R.id.rl_pay_way2).findViewById(R.id.rl_pay_way2));
        // The popup kept from the commit shows the way picked in the second popup.
        assertEquals("微信", ((TextView) payDialog.findViewById(R.id.tv_pay_method)).getText().toString());
        tap(payDialog.findViewById(R.id.bt_next));
        follow(OrdersActivity.class);
        assertEquals("未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());

        // The same form activity stays usable after the first attempt and commits again.
        tap(form.findViewById(R.id.tv_commit));
        payDialog = awaitPopup(R.id.bt_next);
        tap(payDialog.findViewById(R.id.rl_pay_way));
        // This time the first way is picked inside the pay-way popup, the way the set result
        // answers.
        tap(awaitPopup(R.id.rl_pay_way2).findViewById(R.id.rl_pay_way));
        PayTask.setNextResult("9000");
        tap(payDialog.findViewById(R.id.bt_next));
        // The success page's check-order button leads to the food order detail, which must show
        // 已支付.
        PaySuccessActivity done = follow(PaySuccessActivity.class);
        tap(done.findViewById(R.id.tv_check_order));
        OrderDetailForFoodActivity detail = follow(OrderDetailForFoodActivity.class);
        waitText(detail, R.id.tv_order_state, "已支付");
    }

    @Test
    public void trackShippingAndConfirmReceiptFromOrdersList() throws Exception {
        signIn();
        // The order is placed, paid and shipped on the server before the app opens, so the list
        // shows it as 卖家已发货 on its first load.
        String orderNo = shipped(paid(newGoodsOrder()));
        OrdersActivity orders = openOrders(startMain());
        View row = waitForRow(orders, orderNo, "卖家已发货");

        tap(row.findViewById(R.id.tvdLockLogisticsClick));
        LogisticsActivity track = follow(LogisticsActivity.class);
        // The tracking number matches what shipped() posted, "SF" followed by the order number.
        waitText(track, R.id.tv_id, "SF" + orderNo);

        tap(row.findViewById(R.id.tvTakeOver));
        // Confirming receipt uses the negative button; the row is then polled until it reads 交易成功.
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        waitForRow(orders, orderNo, "交易成功");
    }

    @Test
    public void reviewReceivedGoodsOrderWithStarsChoicesTextAndPhotosShowsThemInTheGoodsReviewsAndOnViewing() throws Exception {
        signIn();
        // Two specifications give two items in the review form, worked through below as indexes 0
        // and 1.
        String orderNo = received(shipped(paid(newGoodsOrder(1311, 1321))));
        MainActivity main = startMain();
        OrdersActivity orders = openOrders(main);
        tap(waitForRow(orders, orderNo, "交易成功").findViewById(R.id.tvEstimateClick));
        SpecialEvaluatActivity review = follow(SpecialEvaluatActivity.class);
        // Waiting for the text box, with no text required, means the form and its item views have
        // been built.
        EditText text = (EditText) await(review, R.id.et_input_descript, null);
        ((RatingBar) review.findViewById(R.id.rbar1)).setRating(4);
        text.setText("道菜很香 " + orderNo);
        ViewGroup items = review.findViewById(R.id.ll_parent);
        // holderList is read by reflection and holds one holder per item, in the order of
        // ll_parent's children, so each item's uploaded URL list can be polled.
        List<EvaluatSpecialHolder> holders = ReflectionHelpers.getField(review, "holderList");
        for (int i = 0; i < 2; i++) { // 好评 and a photo on the pickled greens, 中评 and two photos picked one by one on the tea
            // With id 0, find matches any view by exact text, so this clicks the radio labelled 好评
            // for item 0 and 中评 for item 1.
            find(items.getChildAt(i), i == 0 ? "好评" : "中评").performClick();
            EvaluatSpecialHolder item = holders.get(i);
            // Item i gets i + 1 photos, one for item 0 and two for item 1, and each pick waits
            // until the list holds n URLs, so the next pick starts only after the previous upload.
            for (int n = 1; n <= i + 1; n++) {
                pickPhoto(review, findShown(items.getChildAt(i), "+"), photoFile("review" + i + n + ".png"));
                // The loop counter is copied because the lambda needs an effectively final value.
                int picked = n;
                waitUntil(() -> item.getUrlList().size() == picked);
            }
        }
        tap(review.findViewById(R.id.tv_eva_commit));
        // The review form finishing after submit is the sign that the server accepted the review.
        waitUntil(review::isFinishing);

        ((TabLayout) orders.findViewById(R.id.tab_title)).getTabAt(1).select();
        ((TabLayout) orders.findViewById(R.id.tab_title)).getTabAt(0).select();
        // Selecting tab 1 and then tab 0 makes the list load again; waitForButton then polls until
        // the row offers the view-review button.
        tap(waitForButton(orders, orderNo, R.id.tvCheckEvaluate));
        SpecialEvaluatActivity look = follow(SpecialEvaluatActivity.class);
        tap(look.findViewById(R.id.tv_eva_commit)); // before the saved review has come: nothing to send (no crash)
        assertNoProgress();
        ViewGroup shown = look.findViewById(R.id.ll_parent);
        // The saved review loads after the screen opens, so the test waits for both item views.
        waitUntil(() -> shown.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Item 0 must show rb1 checked and item 1 rb2, matching the 好评 and 中评 clicked when
            // writing.
            assertTrue(((RadioButton) shown.getChildAt(i).findViewById(i == 0 ? R.id.rb1 : R.id.rb2)).isChecked());
            showsPhotos(shown.getChildAt(i).findViewById(R.id.recyclerview), i + 1); // each photo once
        }

        // The Mall tab and its 热销特产 icon lead to the goods detail, which must list the new review
        // with one photo under its text.
        tap(main.findViewById(R.id.home_server));
        tap(clickable(await(main, R.id.tv_type_name, "热销特产")));
        SpecialDetailActivity goods = follow(SpecialDetailActivity.class);
        // The parent of the review's text view is the review row, whose rv_pic holds its photos.
        showsPhotos(((View) await(goods, R.id.tv_content, "道菜很香 " + orderNo).getParent()).findViewById(R.id.rv_pic), 1);
        tap(goods.findViewById(R.id.tv_more));
        EvaluateListActivity reviews = follow(EvaluateListActivity.class);
        showsPhotos(((View) await(reviews, R.id.tv_content, "道菜很香 " + orderNo).getParent()).findViewById(R.id.rv_pic), 1);
    }

    @Test
    public void reviewPhotoWhoseUploadFailedIsUploadedWithTheNextPick() throws Exception {
        signIn();
        String orderNo = received(shipped(paid(newGoodsOrder())));
        OrdersActivity orders = openOrders(startMain());
        tap(waitForRow(orders, orderNo, "交易成功").findViewById(R.id.tvEstimateClick));
        SpecialEvaluatActivity review = follow(SpecialEvaluatActivity.class);
        await(review, R.id.et_input_descript, null);
        EvaluatSpecialHolder holder = ReflectionHelpers.<List<EvaluatSpecialHolder>>getField(review, "holderList").get(0);
        ViewGroup items = review.findViewById(R.id.ll_parent);
        // The upload of the first pick fails while the backend is down.
        Backend.stop(); // the network is down while the first photo uploads
        pickPhoto(review, findShown(items.getChildAt(0), "+"), photoFile("upload-failed.png"));
        settle(1500);
        Backend.start(); // back (its store starts afresh: the upload needs none of it)
        pickPhoto(review, findShown(items.getChildAt(0), "+"), photoFile("upload-next.png"));
        settle(3000);
        // Two URLs after the second pick mean the photo that failed was uploaded again along with
        // the new one.
        assertEquals(2, holder.getUrlList().size());
    }

    @Test
    public void receiveCouponInDetailPopupThenMineListsIt() throws Exception {
        // Signs in through newPhone() rather than the default used by the tests that post orders
        // as member 1.
        signIn(newPhone());
        MainActivity main = startMainConfigured();
        FoodDetailActivity food = openFoodDetail(main);
        waitText(food, R.id.tv_detail_use_coupons, "新人立减10元");
        tap(food.findViewById(R.id.ll_detail_coupons));
        View row = couponRow(dialogWith(R.id.tv_coupons_type_title), "新人立减10元");
        ImageView receive = row.findViewById(R.id.iv_recived_now);
        tap(receive);
        // Received is judged by the drawable's source resource, read through its shadow, switching
        // to icon_has_recived.
        waitUntil(() -> shadowOf(receive.getDrawable()).getCreatedFromResId() == R.mipmap.icon_has_recived);

        // The Mine tab's coupon entry opens the member's coupon list, which must hold the coupon
        // just received.
        tap(main.findViewById(R.id.my_button));
        tap(await(main, R.id.rl_mine_coupons, null));
        MyCouponsListActivity mine = follow(MyCouponsListActivity.class);
        await(mine, R.id.tv_coupons_name, "新人立减10元");
    }

    @Test
    public void receivingACouponLoggedOutOpensLogin() throws Exception {
        FoodDetailActivity food = openFoodDetail(startMainConfigured());
        waitText(food, R.id.tv_detail_use_coupons, "新人立减10元");
        tap(food.findViewById(R.id.ll_detail_coupons));
        tap(couponRow(dialogWith(R.id.tv_coupons_type_title), "新人立减10元").findViewById(R.id.iv_recived_now));
        follow(LoginActivity.class);
    }

    @Test
    public void formCouponPickerRefusesUnusableAppliesUsableAndTheOrderIsChargedLess() throws Exception {
        String phone = newPhone();
        signIn(phone);
        // The signed-in member's id is granted coupons 1 and 2 on the server before the form
        // opens, so the picker has one usable and one unusable coupon.
        int mid = Constants.getMid();
        post(MARKET + "membercoupon/savemultiple", new JSONObject().put("member", mid).put("ids", "1,2"));
        startMainConfigured();
        FoodFillOrderActivity form = Robolectric.buildActivity(FoodFillOrderActivity.class,
                new Intent().putExtra("id", 121)).setup().get();
        // 1张可用 counts only the usable coupon, and the total still has no discount.
        waitText(form, R.id.tv_fill_order_coupons, "1张可用");
        assertEquals("128.00", text(form, R.id.tv_total_price));

        tap(form.findViewById(R.id.rl_order_coupons));
        // Tapping the unusable coupon gives a toast and leaves the choice unchanged; the picker
        // stays open for the next tap.
        tap(couponRow(dialogWith(R.id.tv_coupons_type_title), "门票满100减20"));
        assertEquals("优惠券不可用", ShadowToast.getTextOfLatestToast());
        tap(couponRow(dialogWith(R.id.tv_coupons_type_title), "新人立减10元"));
        assertEquals("优惠¥10.0元", text(form, R.id.tv_fill_order_coupons));
        // 128.00 minus the 10 discount gives 118.00.
        assertEquals("118.00", text(form, R.id.tv_total_price));

        ((EditText) form.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_user_phone)).setText(phone);
        tap(form.findViewById(R.id.tv_commit));
        // The pay popup's total carries the discount, ¥118.0元.
        assertEquals("¥118.0元", ((TextView) awaitPopup(R.id.bt_next).findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void homeCouponPopupReceivesAllIntoMyCoupons() throws Exception {
        signIn(newPhone());
        // Unlike startMainConfigured, plain startMain leaves Home's coupon popup open for this
        // test.
        startMain();
        View popup = dialogWith(R.id.tv_receive_now);
        View card = popup.findViewById(R.id.ll_parent);
        // The width is checked only after layout has given the card a size.
        waitUntil(() -> card.getWidth() > 0);
        // the window's width, so the coupon texts are not cut
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, card.getWidth());
        tap(popup.findViewById(R.id.tv_receive_now));
        // After receiving, the popup shows a link to the coupon list, polled because the receive
        // call answers later.
        waitUntil(() -> findShown(popup, "去我的优惠券查看") != null);
        tap(findShown(popup, "去我的优惠券查看"));
        MyCouponsListActivity mine = follow(MyCouponsListActivity.class);
        await(mine, R.id.tv_coupons_name, "新人立减10元");
        await(mine, R.id.tv_coupons_name, "门票满100减20");
    }

    @Test
    public void shareGiftFromHomeRedEnvelopeOffersItsCouponsAndIsLikedAndCollected() throws Exception {
        signIn(newPhone());
        MainActivity main = startMainConfigured();
        tap(main.findViewById(R.id.iv_share_red_envelope));
        SharePoliteListActivity list = follow(SharePoliteListActivity.class);
        tap(clickable(await(list, R.id.tv_name, "分享有礼：晒古城照片领优惠券")));
        SharePoliteDetailActivity gift = follow(SharePoliteDetailActivity.class);
        waitText(gift, R.id.tv_title, "分享有礼：晒古城照片领优惠券");

        // The coupon rows sit in the detail page's own RecyclerView, so the search starts at its
        // decor view.
        ImageView receive = couponRow(gift.getWindow().getDecorView(), "住宿满300减50").findViewById(R.id.iv_recived_now);
        tap(receive);
        waitUntil(() -> shadowOf(receive.getDrawable()).getCreatedFromResId() == R.mipmap.icon_has_recived);
        tap(gift.findViewById(R.id.ll_praise));
        // Like and collect counts each reach 1 after one tap.
        waitText(gift, R.id.tv_zan_num, "1");
        tap(gift.findViewById(R.id.shoucang));
        waitText(gift, R.id.tv_shoucang_num, "1");

        // The list page is still there behind the detail; opening the offer again gives a new
        // detail that must load the saved like count and the praised icon.
        tap(clickable(await(list, R.id.tv_name, "分享有礼：晒古城照片领优惠券")));
        SharePoliteDetailActivity again = follow(SharePoliteDetailActivity.class);
        waitText(again, R.id.tv_zan_num, "1");
        assertEquals(R.mipmap.icon_praise, shadowOf(((ImageView) again.findViewById(R.id.iv_zan_img)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Three orders are set up: one unpaid, one paid (shown as 确认中), and one paid and consumed
     * (shown as 已完成).
     */
    @Test
    public void ordersListCancelsAnUnpaidOrderDeletesAFinishedOneAndAsksRefundOfAPaidOneWhichTheRefundTabShows() throws Exception {
        signIn();
        String unpaid = newFoodOrder();
        String paid = paid(newFoodOrder());
        String used = consumed(paid(newFoodOrder()));
        // The refund tab's rows carry the order's server id rather than its number, so the id is
        // read now for the match at the end.
        int paidId = serverRow(paid).getInt("id");
        OrdersActivity orders = openOrders(startMain());

        tap(waitForRow(orders, unpaid, "待支付").findViewById(R.id.tvCancelOrderClick));
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        waitForRow(orders, unpaid, "已取消");

        tap(waitForRow(orders, used, "已完成").findViewById(R.id.tvDeleteClick));
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        RecyclerView list = orders.findViewById(R.id.rl_order);
        // The deleted order is checked on the adapter's data, not on views, because a removed row
        // has no view left to match.
        waitUntil(() -> ((DefaultAdapter<?>) list.getAdapter()).getData().stream().noneMatch(
                data -> used.equals(((OrdersListBean.DataBean) data).getOrderno())));

        tap(waitForRow(orders, paid, "确认中").findViewById(R.id.tvdRefundClick));
        // The refund prompt goes on through its positive button, unlike the confirms above.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        ApplyRefundActivity apply = follow(ApplyRefundActivity.class);
        // The second refund type is hidden for this food order.
        assertEquals(View.GONE, apply.findViewById(R.id.rb2).getVisibility());
        ((EditText) apply.findViewById(R.id.et)).setText("行程有变");
        ((EditText) apply.findViewById(R.id.tv_amount)).setText("100");
        tap(apply.findViewById(R.id.tv_submit));
        waitUntil(apply::isFinishing);
        // The server's return info must hold the typed reason and an amount of 100.
        JSONObject refund = post(SHOP + "sReturns/info", new JSONObject().put("orderno", paid)).getJSONObject("data");
        assertEquals("行程有变", refund.getString("reason"));
        assertEquals(100, refund.getDouble("amount"), 0);
        ((TabLayout) orders.findViewById(R.id.tab_title)).getTabAt(1).select();
        // Tab 1 lists RefundListBean rows; the one with the paid order's id must read 退款受理中.
        waitForRow(orders, data -> data instanceof RefundListBean.DataBean && ((RefundListBean.DataBean) data).getId() == paidId, "退款受理中");
    }

    @Test
    public void refundTabDeletesTheOrderOfACancelledReturnAndLeavesNoProgressShown() throws Exception {
        signIn();
        String orderNo = received(shipped(paid(newGoodsOrder())));
        int orderId = serverRow(orderNo).getInt("id");
        // A refund of type 2 is asked and then cancelled on the server before the app opens, so
        // the refund tab shows the return as 退款关闭.
        post(SHOP + "order/orderRefunds", new JSONObject().put("mId", 1).put("orderno", orderNo).put("refundsType", "2"));
        post("http://shop.example/zyjiekou/shopline-api/shopline/order/refunds/cancelRefunds", new JSONObject().put("mId", 1).put("orderNo", orderNo));
        OrdersActivity orders = openOrders(startMain());
        ((TabLayout) orders.findViewById(R.id.tab_title)).getTabAt(1).select();
        tap(waitForRow(orders, data -> data instanceof RefundListBean.DataBean && ((RefundListBean.DataBean) data).getId() == orderId, "退款关闭")
                .findViewById(R.id.tvDeleteClick));
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete toast, no progress dialog may be left showing.
        assertNoProgress();
    }

    @Test
    public void switchingTabsWhileTheListLoadsShowsEachOrderOnce() throws Exception {
        signIn();
        String orderNo = newFoodOrder();
        OrdersActivity orders = openOrders(startMain());
        TabLayout tabs = orders.findViewById(R.id.tab_title);
        tabs.getTabAt(1).select(); // before the first page has come
        tabs.getTabAt(0).select();
        waitForRow(orders, orderNo, null);
        settle(4000); // every page asked for has come
        List<?> rows = ((DefaultAdapter<?>) ((RecyclerView) orders.findViewById(R.id.rl_order)).getAdapter()).getData();
        // Row count must equal the count of distinct order numbers; for example, 3 rows holding 2
        // numbers would fail, meaning a page was added twice.
        assertEquals(rows.size(), rows.stream().map(r -> ((OrdersListBean.DataBean) r).getOrderno()).distinct().count());
    }

    @Test
    public void returnShippedGoodsFromItsDetailThenFillInTheReturnShipment() throws Exception {
        signIn();
        String orderNo = shipped(paid(newGoodsOrder()));
        OrdersActivity orders = openOrders(startMain());
        tap(waitForRow(orders, orderNo, "卖家已发货"));
        // The controller is kept so the detail can be paused and resumed later to make it show the
        // new refund.
        ActivityController<OrderDetailForGoodsActivity> goods = followController(OrderDetailForGoodsActivity.class);
        View bottom = goods.get().findViewById(R.id.ll_bottom);
        // With id 0, the bottom bar is searched for the button reading exactly 退款, which appears
        // once the detail has loaded.
        waitUntil(() -> find(bottom, 0, "退款") != null);
        tap(find(bottom, 0, "退款"));
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        ApplyRefundActivity apply = follow(ApplyRefundActivity.class);
        // The radio button checks itself without a click listener: clicked as it is, not the nearest listening ancestor.
        apply.findViewById(R.id.rb2).performClick();
        // Lets the check change be processed before submitting.
        idle();
        tap(apply.findViewById(R.id.tv_submit));
        follow(ApplyRefundSucessActivity.class);

        // Pausing and resuming the goods detail is expected to reload it, so the refund section
        // becomes visible.
        goods.pause().resume();
        waitUntil(() -> goods.get().findViewById(R.id.ll_refund).getVisibility() == View.VISIBLE);
        tap(goods.get().findViewById(R.id.look_fefund_order));
        ActivityController<OrderDetailForRefundGoodsActivity> refund = followController(OrderDetailForRefundGoodsActivity.class);
        // The refund detail must read 待买家发货 before the return shipment form is offered.
        waitText(refund.get(), R.id.tv_order_state, "待买家发货");
        tap(find(refund.get().findViewById(R.id.ll_bottom), 0, "填写退货快递信息"));
        ReturnLogisticsActivity back = follow(ReturnLogisticsActivity.class);
        tap(back.findViewById(R.id.tv_commit));
        // Submitting the return form empty is refused with this toast.
        assertEquals("请检查必填选项", ShadowToast.getTextOfLatestToast());
        ((EditText) back.findViewById(R.id.et_logistic_number)).setText("SF900" + orderNo);
        ((EditText) back.findViewById(R.id.et_logistic_phone)).setText(DEMO_PHONE);
        ((EditText) back.findViewById(R.id.et_return_instruction)).setText("尺寸不合适");
        tap(back.findViewById(R.id.tv_commit));
        waitUntil(back::isFinishing);
        // Resuming the refund detail after the return shipment is sent must show 退款受理中.
        refund.pause().resume();
        waitText(refund.get(), R.id.tv_order_state, "退款受理中");
    }

    @Test
    public void reviewOfAUsedBookingNeedsTextThenTheListOffersToViewIt() throws Exception {
        signIn();
        String orderNo = consumed(paid(newFoodOrder()));
        OrdersActivity orders = openOrders(startMain());
        tap(waitForRow(orders, orderNo, "已完成").findViewById(R.id.tvEstimateClick));
        EvaluateActivity review = follow(EvaluateActivity.class);
        // Submitting with no text is refused with a toast.
        tap(review.findViewById(R.id.tv_submit));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.et_content)).setText("酸汤够味 " + orderNo);
        // The add-photo cell is the first view on screen reading exactly "+".
        pickPhoto(review, await(review, 0, "+"), photoFile("booking.png"));
        tap(review.findViewById(R.id.tv_submit));
        waitUntil(review::isFinishing);

        ((TabLayout) orders.findViewById(R.id.tab_title)).getTabAt(1).select();
        ((TabLayout) orders.findViewById(R.id.tab_title)).getTabAt(0).select();
        // The reloaded row must offer the view-review button; the opened review then shows the
        // saved text and its one photo.
        tap(waitForButton(orders, orderNo, R.id.tvCheckEvaluate));
        EvaluateActivity shown = follow(EvaluateActivity.class);
        waitText(shown, R.id.et_content, "酸汤够味 " + orderNo);
        showsPhotos(shown.findViewById(R.id.recyclerview), 1);
    }

    @Test
    public void specialtyCouponDroppedByAnotherQuantityIsNotChargedEither() throws Exception {
        signIn();
        // Coupon 4 is granted to member 1, the member the other order tests post as.
        post(MARKET + "membercoupon/savemultiple", new JSONObject().put("member", 1).put("ids", "4"));
        startMainConfigured();
        SpecialDetailActivity detail = Robolectric.buildActivity(SpecialDetailActivity.class,
                new Intent().putExtra("id", "133")).setup().get();
        waitText(detail, R.id.tv_special_name, "苗银手镯");
        tap(detail.findViewById(R.id.tv_buy));
        View pick = dialogWith(R.id.tv_buy);
        tap(findShown(pick, "素面款"));
        // The dialog's buy button is clicked directly to place the picked specification.
        pick.findViewById(R.id.tv_buy).performClick();
        SpecialOrderActivity order = follow(SpecialOrderActivity.class);
        waitUntil(() -> text(order, R.id.tv_people).length() > 0);
        // Picks the coupon by name through the shared helper and expects the 优惠¥8.0元 label.
        HotelFoodJobsTest.pickCoupon(order, "特产满60减8", "优惠¥8.0元");
        // One bracelet is 598 / 2 = 299, and 299 minus 8 gives ¥291.00.
        assertEquals("¥291.00", text(order, R.id.tv_price));

        tap(order.findViewById(R.id.iv_add)); // two bracelets: the coupon is dropped, as the form shows
        // Two bracelets cost 2 × 299 = 598 with no coupon left, and the pay popup below must
        // charge the same.
        assertEquals("¥598.00", text(order, R.id.tv_price));
        order.findViewById(R.id.tv_go).performClick();
        assertEquals("¥598元", ((TextView) awaitPopup(R.id.bt_next).findViewById(R.id.tv_total_price)).getText().toString());
    }

    // ---- helpers ----

    /** No progress dialog is left on show. */
    static void assertNoProgress() {
        // getShownDialogs also keeps dialogs that were dismissed later, so only those still
        // showing count.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /**
     * Main as Splash hands over to it, once Home has loaded the general configuration (pay keys, coupon switch) and
     * shown its coupon popup, which the user closes.
     */
    static MainActivity startMainConfigured() throws Exception {
        // Waits for the pay key and the coupon switch set to "1", then closes Home's coupon popup
        // so it is not the latest dialog that dialogWith or pressDialog would find later.
        MainActivity main = startMain();
        waitUntil(() -> !Constants.AliPayKey.isEmpty() && "1".equals(Constants.isShowCoupons));
        tap(dialogWith(R.id.iv_coupons_close).findViewById(R.id.iv_coupons_close));
        return main;
    }

    /** Main's Mall tab → the "人气美食" icon → that restaurant's detail. */
    static FoodDetailActivity openFoodDetail(MainActivity main) throws Exception {
        // The Mall tab's 人气美食 icon leads to the restaurant's detail page.
        tap(main.findViewById(R.id.home_server));
        tap(clickable(await(main, R.id.tv_type_name, "人气美食")));
        return follow(FoodDetailActivity.class);
    }

    /** The content of the dialog on show that holds this view id (the popups are shown in a dialog). */
    static View dialogWith(int id) throws Exception {
        // Only the newest dialog is checked; an older one that holds the id does not count.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The coupon row (list item) named so, in this view tree. */
    static View couponRow(View root, String name) throws Exception {
        // The one-element array lets the polling lambda hand its result out.
        final View[] found = new View[1];
        waitUntil(() -> (found[0] = find(root, R.id.tv_coupons_name, name)) != null);
        View v = found[0];
        // Climbs until the parent is a RecyclerView, giving the list item view; the name must sit
        // inside a RecyclerView item, or the climb runs past the root and fails with an exception.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Waits until the screen shows a view with this id (0: any) and, if given, this text; returns it. */
    static View await(Activity activity, int id, String text) throws Exception {
        final View[] found = new View[1];
        // Searches the whole window from its decor view.
        waitUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), id, text)) != null);
        return found[0];
    }

    /**
     * Depth-first search from v itself, returning the first match in child order; id 0 matches any
     * id and null text matches any view, views of every visibility are searched, and a text is
     * compared exactly and only on TextViews.
     */
    static View find(View v, int id, String text) {
        // For example, id 0 with text "+" returns the first TextView reading exactly "+", whatever
        // its id.
        if ((id == 0 || v.getId() == id) && (text == null || (v instanceof TextView && text.equals(((TextView) v).getText().toString())))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Presses a button of the dialog on show (the app's confirm dialogs put "确定" on the negative button). */
    static void pressDialog(int which) throws Exception {
        // The button is looked up again after the wait, since the dialog on show may have changed.
        waitUntil(() -> dialogButton(which) != null);
        tap(dialogButton(which));
    }

    /** The button of the newest alert on show that has it (a progress dialog or Home's late coupon popup has none). */
    private static View dialogButton(int which) {
        // Walks from the newest shown dialog back, so the latest alert with the button wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // Works for both support and platform AlertDialogs; any other dialog, or one no longer
            // showing, gives no button.
            View button = !d.isShowing() ? null : d instanceof android.support.v7.app.AlertDialog
                    ? ((android.support.v7.app.AlertDialog) d).getButton(which)
                    : d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which) : null;
            // A button that exists but is hidden does not count.
            if (button != null && button.isShown()) {
                return button;
            }
        }
        return null;
    }

    /** Waits until a review's photo list has laid out its photos (so they are drawn, not 0 high). */
    static void showsPhotos(RecyclerView photos, int count) throws Exception {
        // The height check ensures the rows were laid out, not only attached.
        waitUntil(() -> photos.getChildCount() == count && photos.getHeight() > 0);
    }

    /** Waits until the view shows this text (on time-out, says what it shows). */
    static void waitText(Activity activity, int id, String expected) throws Exception {
        try {
            waitUntil(() -> expected.equals(text(activity, id)));
        } catch (AssertionError e) {
            // On time-out the assertion reports the expected and the actual text instead of a bare
            // time-out; if the text arrived in the meantime, it passes.
            assertEquals(expected, text(activity, id));
        }
    }

    /** Waits for a shown popup window whose content holds this view id, and returns its content. */
    static View awaitPopup(int id) throws Exception {
        final View[] found = new View[1];
        waitUntil(() -> {
            // Only the latest popup window of the application is polled.
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (p != null && p.isShowing() && p.getContentView().findViewById(id) != null) {
                found[0] = p.getContentView();
                return true;
            }
            return false;
        });
        return found[0];
    }

    /** Waits until the order list shows the order's row (with this status text, unless null) and returns it. */
    private static View waitForRow(OrdersActivity orders, String orderNo, String status) throws Exception {
        // Matches order-list data whose order number equals this one.
        return waitForRow(orders, data -> data instanceof OrdersListBean.DataBean
                && orderNo.equals(((OrdersListBean.DataBean) data).getOrderno()), status);
    }

    /** Waits until the order's row offers the button with this id, and returns the button. */
    private static View waitForButton(OrdersActivity orders, String orderNo, int id) throws Exception {
        final View[] found = new View[1];
        // Each poll waits for the row again and then looks in it for the button, which only some
        // statuses offer.
        waitUntil(() -> (found[0] = waitForRow(orders, orderNo, null).findViewById(id)) != null);
        return found[0];
    }

    /** Waits until the list shows a row whose data matches (with this status text, unless null) and returns it. */
    private static View waitForRow(OrdersActivity orders, Predicate<Object> match, String status) throws Exception {
        // Rows are found through the adapter's data, not the visible text, so the order can be
        // anywhere in the list.
        RecyclerView list = orders.findViewById(R.id.rl_order);
        final View[] found = new View[1];
        waitUntil(() -> {
            // Scrolls to each matching position so the row gets a view, since only attached
            // children are examined below; data may still be null before the first load.
            List<?> data = ((DefaultAdapter<?>) list.getAdapter()).getData();
            for (int i = 0; data != null && i < data.size(); i++) {
                if (match.test(data.get(i))) {
                    list.scrollToPosition(i);
                }
            }
            // Only rows whose holder is a BaseHolder carry data to match.
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                if (h instanceof BaseHolder && match.test(((BaseHolder) h).getData())
                        && (status == null || status.equals(status(h.itemView)))) {
                    found[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static String status(View row) {
        // The status text sits in tv_value inside the mv_shop_name view of the row.
        return ((TextView) row.findViewById(R.id.mv_shop_name).findViewById(R.id.tv_value)).getText().toString();
    }

    /** An unpaid set-meal order of the demo member, placed with the backend; its order number. */
    private static String newFoodOrder() throws Exception {
        // Placed for member 1 with goods 121 and quantity 1; the data id returned is used as the
        // order number everywhere else.
        JSONObject body = new JSONObject().put("mId", 1).put("goodsid", 121).put("quantity", 1).put("phone", DEMO_PHONE)
                .put("startdate", "2030-01-01").put("touristName", "张三").put("platform", "1");
        return post(SHOP + "submitFoodOrder", body).getJSONObject("data").getString("id");
    }

    /** An unpaid specialty order (one of each specification given, else one 500 g pack) of the demo member, placed with the backend; its order number. */
    private static String newGoodsOrder(int... specs) throws Exception {
        JSONArray goods = new JSONArray();
        // One goods entry per specification with quantity 1, all in shop 31; no specifications
        // means 1311 only.
        for (int spec : specs.length == 0 ? new int[]{1311} : specs) {
            goods.put(new JSONObject().put("specificationid", spec).put("quantity", 1));
        }
        JSONObject item = new JSONObject().put("shopId", 31).put("goods", goods);
        JSONObject body = new JSONObject().put("mId", 1).put("items", new JSONArray().put(item)).put("receivername", "张三")
                .put("receiverphone", DEMO_PHONE).put("receiveraddress", "贵州省 镇远县 舞阳镇 新中街1号").put("platform", "1");
        return post(SHOP + "submitOnceBuySpecialyOrder", body).getJSONObject("data").getString("id");
    }

    /** Alipay's paid notice for the order, sent to the pay server as Alipay's server sends it; the order number. */
    private static String paid(String orderNo) throws Exception {
        // The notice's amount is read from the server's own row for the order, so it matches what
        // the order costs.
        post("http://pay.example/pay/notify", new JSONObject().put("out_trade_no", orderNo).put("trade_status", "TRADE_SUCCESS")
                .put("total_amount", serverRow(orderNo).getDouble("amount")));
        return orderNo;
    }

    /** The demo member's order as the backend lists it. */
    private static JSONObject serverRow(String orderNo) throws Exception {
        // One page of size 1000 is fetched and searched by order number; if absent, the test fails
        // with an AssertionError.
        JSONArray rows = post(SHOP + "order/list", new JSONObject().put("mId", 1).put("size", 1000)).getJSONArray("data");
        for (int i = 0; i < rows.length(); i++) {
            if (orderNo.equals(rows.getJSONObject(i).getString("orderno"))) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError("no order " + orderNo);
    }

    /** The seller ships the paid goods order (tracking number "SF" + order number); the order number. */
    private static String shipped(String orderNo) throws Exception {
        // The tracking number posted here is the one the logistics test checks.
        post(SHOP + "seller/ship", new JSONObject().put("orderno", orderNo).put("corp", "顺丰速运").put("trackingno", "SF" + orderNo));
        return orderNo;
    }

    /** The seller takes the paid booking's consumption code (the order is done); the order number. */
    private static String consumed(String orderNo) throws Exception {
        post(SHOP + "seller/consume", new JSONObject().put("orderno", orderNo));
        return orderNo;
    }

    /** The member confirms receipt of the shipped goods order (as the app's confirm button does); the order number. */
    private static String received(String orderNo) throws Exception {
        // Confirms receipt on the server for member 1, moving the order to 交易成功.
        post("http://shop.example/zyjiekou/shopline-api/shopline/sShipping/overSshiping", new JSONObject().put("orderno", orderNo).put("mId", 1));
        return orderNo;
    }

    private static JSONObject post(String url, JSONObject body) throws Exception {
        // Sends the body as UTF-8 JSON, reads the whole answer as one string through the \A
        // delimiter, and fails unless its code is 0.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONObject answer = new JSONObject(s.next());
            // The whole answer is the failure message, so a refused call shows what the server
            // said.
            assertEquals(answer.toString(), 0, answer.getInt("code"));
            return answer;
        }
    }
}

/*
 * Robolectric tests drive the shopping and booking screens the way a user would: they tap views
 * found by their visible text, pick up each activity that a tap starts, and wait for loaded text
 * before asserting. Most tests start from the main screen and work through several activities,
 * which stay alive underneath, so later steps can tap them again. A few build one activity
 * directly from an Intent with an id extra. Tests that need an account call signIn before opening
 * any screen; without it, the buy, reserve, like and collect actions open the login screen, as one
 * test checks. The static helpers at the end find dialogs, list rows and tappable views by their
 * text, and on a timeout print what was on screen.
 */
package com.peltavik.www.zhcommon.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.peltavik.www.zhcommon.Harness;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.groupTraveling.FillGroupOrderActivity;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingList;
import com.peltavik.www.zhcommon.groupTraveling.SubmitGroupActivity;
import com.peltavik.www.zhcommon.line.LineListActivity;
import com.peltavik.www.zhcommon.line.RouteDetailActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ShopCartActivity;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.speciality.AddressListActivity;
import com.peltavik.www.zhcommon.speciality.FindChina;
import com.peltavik.www.zhcommon.speciality.ShopDetailActivity;
import com.peltavik.www.zhcommon.speciality.SpecialOrderActivity;
import com.peltavik.www.zhcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zhcommon.speciality.SpecialGoodFaithList;
import com.peltavik.www.zhcommon.speciality.SpecialHomeActivity;
import com.peltavik.www.zhcommon.speciality.SpecialListActivity;
import com.peltavik.www.zhcommon.speciality.SpecialTypeActivity;
import com.peltavik.www.zhcommon.speciality.SpecialityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h4000dp qualifier asks for a very tall screen, so long pages and RecyclerViews lay out more
 * of their rows at once for text lookups to reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ShopJobsTest extends Harness {

    @Test
    public void browseSpecialtyShop() throws Exception {
        MainActivity main = startMain();
        tap(main, "特产");
        SpecialHomeActivity home = follow(SpecialHomeActivity.class);
        // The type entry is clicked through its id, not through a text lookup.
        home.findViewById(R.id.tv_type).performClick();
        SpecialTypeActivity types = follow(SpecialTypeActivity.class);
        tap(types, "茶叶");
        SpecialListActivity list = follow(SpecialListActivity.class);
        tap(list, "镇远高山绿茶");
        SpecialDetailActivity detail = follow(SpecialDetailActivity.class);
        // Detail fields fill after a load, so the name is waited for rather than read at once.
        waitUntil(() -> "镇远高山绿茶".equals(text(detail, R.id.tv_special_name)));
        detail.findViewById(R.id.goStore).performClick();
        ShopDetailActivity shop = follow(ShopDetailActivity.class);
        waitUntil(() -> findShown(shop.getWindow().getDecorView(), "镇远特产专营店") != null);

        // The list activity is still alive under the detail and shop screens, so its rows can be
        // tapped again to open the article row.
        tap(list, "带什么回家：镇远特产清单");
        SpecialityDetailActivity article = follow(SpecialityDetailActivity.class);
        waitUntil(() -> "带什么回家：镇远特产清单".equals(text(article, R.id.tv_name)));

        // The home screen is also still alive; its ranking entry leads to a shop list, then a
        // shop, then one of that shop's goods.
        home.findViewById(R.id.tv_bangdan).performClick();
        SpecialGoodFaithList ranking = follow(SpecialGoodFaithList.class);
        tap(ranking, "苗家银饰工坊");
        ShopDetailActivity silver = follow(ShopDetailActivity.class);
        tap(silver, "苗银手镯");
        SpecialDetailActivity bracelet = follow(SpecialDetailActivity.class);
        waitUntil(() -> "苗银手镯".equals(text(bracelet, R.id.tv_special_name)));
    }

    @Test
    public void cartAndCheckout() throws Exception {
        signIn();
        MainActivity main = startMain();
        main.findViewById(R.id.home_server).performClick();
        tap(main, "特产列表");
        SpecialListActivity list = follow(SpecialListActivity.class);
        // The two goods go in with different specifications; their unit prices appear below as
        // 299.0 for the bracelet and 39.0 for the other goods.
        addToCart(list, "镇远陈年道菜", "500克装");
        addToCart(list, "苗银手镯", "素面款");

        // The cart count badge is a TextView despite its iv_ id; it is read again only after the
        // page reloads.
        TextView badge = main.findViewById(R.id.iv_mall_car);
        // Leaving for the home button and coming back makes the page reload, so the badge can show
        // the goods just added.
        tap(main.findViewById(R.id.home_button));
        main.findViewById(R.id.home_server).performClick();
        waitUntil(() -> badge.getText().length() > 0);
        main.findViewById(R.id.rl_car).performClick();
        // Back closes the loading dialog; a tap on checkout before the cart has come does nothing.
        ActivityController<ShopCartActivity> cartCtl = Robolectric.buildActivity(ShopCartActivity.class,
                nextScreenOf(ShopCartActivity.class)).create().start().postCreate(null).resume();
        // The controller is built by hand from the started Intent and stops at resume without
        // visible(), so the checkout tap can run before the cart data has arrived.
        ShopCartActivity cart = cartCtl.get();
        ShadowDialog.getLatestDialog().cancel();
        cart.findViewById(R.id.tv_commit).performClick();
        // nextScreen gives null here, meaning the early checkout tap started no activity.
        assertEquals(null, nextScreen());
        // Only now is the window made visible, which the row lookups below rely on.
        cartCtl.visible();
        View bracelet = row(cart, "苗银手镯");
        // The badge must equal the number of rows in the cart's adapter.
        assertEquals(String.valueOf(((RecyclerView) cart.findViewById(R.id.recyclerview)).getAdapter().getItemCount()),
                badge.getText().toString());
        double total = total(cart);
        bracelet.findViewById(R.id.cb).performClick();
        // Unticking the bracelet row takes its price times its quantity off the total: with
        // quantity 1 and a total of 338.0, the expected total is 39.0.
        double deselected = total - 299.0 * number(bracelet);
        waitUntil(() -> total(cart) == deselected);
        // One more unit of the other goods adds its 39.0 unit price to the lowered total.
        row(cart, "镇远陈年道菜").findViewById(R.id.iv_add).performClick();
        waitUntil(() -> total(cart) == deselected + 39.0);
        row(cart, "苗银手镯").findViewById(R.id.removeView).performClick();
        // The wait needs both conditions: the removed row is gone and the remaining goods is still
        // listed.
        waitUntil(() -> findShown(cart.getWindow().getDecorView(), "镇远陈年道菜") != null
                && findShown(cart.getWindow().getDecorView(), "苗银手镯") == null);

        // The quantity is kept so the new order row can be checked for "x" followed by that count.
        int bought = number(row(cart, "镇远陈年道菜"));
        cart.findViewById(R.id.tv_commit).performClick();
        SpecialOrderActivity order = follow(SpecialOrderActivity.class);
        // The order form fills from a request; the wait ends once a contact name is shown and the
        // price text is longer than one character.
        waitUntil(() -> text(order, R.id.tv_people).length() > 0 && text(order, R.id.tv_price).length() > 1);
        order.findViewById(R.id.tv_go).performClick();
        // Submitting the order opens a pay popup, not an activity; bt_next in it leads on to the
        // orders list.
        View pay = awaitPopup().getContentView();
        pay.findViewById(R.id.bt_next).performClick();
        OrdersActivity orders = follow(OrdersActivity.class);
        RecyclerView newest = orders.findViewById(R.id.rl_order);
        // The newest order is expected as the first child of the order list.
        waitUntil(() -> newest.getChildCount() > 0 && findShown(newest.getChildAt(0), "镇远陈年道菜") != null);
        assertNotNull(findShown(newest.getChildAt(0), "待支付"));
        assertNotNull(findShown(newest.getChildAt(0), "x" + bought));
    }

    @Test
    public void bookGroupTour() throws Exception {
        // This test passes its own phone number, as do the like and address tests, each a
        // different one.
        signIn("13914000002");
        MainActivity main = startMain();
        tap(main, "跟团游");
        GroupTravelingList list = follow(GroupTravelingList.class);
        // The same party of two adults and a child costs 196.00 on one tour and 396.00 on the
        // other.
        book(list, "镇远夜游半日游", "196.00");
        book(list, "镇远古城+青龙洞一日游", "396.00");

        OrdersActivity orders = openOrders(main);
        shown(orders.getWindow().getDecorView(), "镇远夜游半日游");
        shown(orders.getWindow().getDecorView(), "镇远古城+青龙洞一日游");
    }

    /** A specialty search asks its next page with its keyword, though the box is cleared once it answers. */
    @Test
    public void specialtySearchAsksItsNextPageWithTheKeyword() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.home_server).performClick();
        tap(main, "特产列表");
        SpecialListActivity list = follow(SpecialListActivity.class);
        // The adapter is read from a private field by reflection, so this line breaks if the field
        // is renamed.
        DefaultAdapter rows = ReflectionHelpers.getField(list, "defaultAdapter");
        // More than one row must be loaded first, so that a single row after the search shows the
        // search took effect.
        waitUntil(() -> rows.getData() != null && rows.getData().size() > 1);
        // settle runs after the first page has arrived and before the search starts.
        settle(2500);
        search(list, "手镯");
        // The search box being emptied is taken as the sign that the search has answered.
        waitUntil(() -> text(list, R.id.et_content).isEmpty());
        // In this test data only one goods matches the keyword.
        assertEquals(1, rows.getData().size());
        // nextPageRequest works through the callback field named here, which differs between list
        // activities, and returns the parameters of the request for the next page.
        Map<String, String> sent = nextPageRequest(list, rows, "goodsListCallback");
        // The page number must be 2, one past the first page of search results.
        assertEquals("2", sent.get("page"));
        assertEquals("手镯", sent.get("name"));
    }

    /** A group-tour search asks its next page with its keyword, though the box is cleared once it answers. */
    @Test
    public void groupTourSearchAsksItsNextPageWithTheKeyword() throws Exception {
        MainActivity main = startMain();
        tap(main, "跟团游");
        GroupTravelingList list = follow(GroupTravelingList.class);
        // In this activity the adapter field is named adapter, and the callback field below is
        // named callback.
        DefaultAdapter rows = ReflectionHelpers.getField(list, "adapter");
        waitUntil(() -> rows.getData() != null && rows.getData().size() > 1);
        settle(2500);
        search(list, "夜游");
        waitUntil(() -> text(list, R.id.et_content).isEmpty());
        assertEquals(1, rows.getData().size());
        Map<String, String> sent = nextPageRequest(list, rows, "callback");
        assertEquals("2", sent.get("page"));
        assertEquals("夜游", sent.get("name"));
    }

    /** A route search asks its next page with its keyword, though the box is cleared once it answers. */
    @Test
    public void routeSearchAsksItsNextPageWithTheKeyword() throws Exception {
        tap(startMain(), "游览线路");
        LineListActivity list = follow(LineListActivity.class);
        DefaultAdapter rows = ReflectionHelpers.getField(list, "defaultAdapter");
        // Routes only need a non-empty first page, and no row count is checked after this search.
        waitUntil(() -> rows.getData() != null && !rows.getData().isEmpty());
        settle(2500);
        search(list, "古城");
        waitUntil(() -> text(list, R.id.et_content).isEmpty());
        Map<String, String> sent = nextPageRequest(list, rows, "callback");
        assertEquals("2", sent.get("page"));
        assertEquals("古城", sent.get("name"));
    }

    @Test
    public void likeCollectAndClaimOnTourRoutes() throws Exception {
        signIn("13914000003");
        MainActivity main = startMain();
        tap(main, "游览线路");
        LineListActivity list = follow(LineListActivity.class);
        tap(list, "镇远古城经典一日游");
        RouteDetailActivity first = follow(RouteDetailActivity.class);
        waitUntil(() -> text(first, R.id.tv_zan_num).length() > 0);
        // The like count is a plain integer; the first click raises it by one and the second takes
        // it back, for example 12 to 13 and back to 12.
        int likes = Integer.parseInt(text(first, R.id.tv_zan_num));
        first.findViewById(R.id.ll_praise).performClick();
        waitUntil(() -> text(first, R.id.tv_zan_num).equals(String.valueOf(likes + 1)));
        first.findViewById(R.id.ll_praise).performClick();
        waitUntil(() -> text(first, R.id.tv_zan_num).equals(String.valueOf(likes)));
        // The coupon row is found by its title, and its claim icon is checked through the drawable
        // resource it was created from.
        ImageView claim = row(first, "特产满60减8").findViewById(R.id.iv_recived_now);
        assertEquals(R.mipmap.icon_recived_now, shadowOf(claim.getDrawable()).getCreatedFromResId());
        claim.performClick();
        // A successful claim swaps the icon to icon_has_recived.
        waitUntil(() -> shadowOf(claim.getDrawable()).getCreatedFromResId() == R.mipmap.icon_has_recived);

        // The second route is tapped on the main screen, which is still alive under the first
        // route's detail.
        tap(main, "云台山自然之旅两日游");
        RouteDetailActivity second = follow(RouteDetailActivity.class);
        waitUntil(() -> text(second, R.id.tv_shoucang_num).length() > 0);
        int collected = Integer.parseInt(text(second, R.id.tv_shoucang_num));
        // Collecting toggles like liking does: one click adds one to the count and the next click
        // takes it back.
        second.findViewById(R.id.iv_collect_click).performClick();
        waitUntil(() -> text(second, R.id.tv_shoucang_num).equals(String.valueOf(collected + 1)));
        second.findViewById(R.id.iv_collect_click).performClick();
        waitUntil(() -> text(second, R.id.tv_shoucang_num).equals(String.valueOf(collected)));
    }

    @Test
    public void manageAddressesAtCheckout() throws Exception {
        signIn("13914000004");
        MainActivity main = startMain();
        main.findViewById(R.id.home_server).performClick();
        tap(main, "热销特产");
        SpecialDetailActivity detail = follow(SpecialDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_special_name).length() > 0);
        tap(detail.findViewById(R.id.tv_buy));
        View dialog = dialogWith("500克装").getWindow().getDecorView();
        tap(dialog, "500克装");
        dialog.findViewById(R.id.tv_buy).performClick();
        // followController keeps the controller, so the order screen can be paused and resumed
        // later to reload it.
        ActivityController<SpecialOrderActivity> orderCtl = followController(SpecialOrderActivity.class);
        SpecialOrderActivity order = orderCtl.get();
        waitUntil(() -> text(order, R.id.tv_freght).length() > 0);
        // A visible hint means no address is set yet, so submitting only shows the choose-address
        // toast.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_address_hint).getVisibility());
        order.findViewById(R.id.tv_go).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        idle();

        order.findViewById(R.id.rl_to_address).performClick();
        // The Intent is taken rather than an activity because the same Intent is needed later to
        // hand the list's result back to the order screen.
        Intent toList = awaitNextScreen();
        // setup() runs the list through create, start, resume and visible in one call.
        ActivityController<AddressListActivity> listCtl = Robolectric.buildActivity(AddressListActivity.class, toList).setup();
        AddressListActivity list = listCtl.get();
        for (String name : new String[]{"赵六", "钱七"}) { // the first address is the default one
            list.findViewById(R.id.tvClickAddAddress).performClick();
            FindChina add = follow(FindChina.class);
            ((EditText) add.findViewById(R.id.et_addr_name)).setText(name);
            ((EditText) add.findViewById(R.id.et_addr_tel)).setText("13900002222");
            ((EditText) add.findViewById(R.id.et_addr_detail)).setText("新中街8号");
            add.findViewById(R.id.tv_addr_city).performClick();
            // The area dialog is found by its province entry; the province is tapped first, then
            // the county.
            View areas = dialogWith("贵州省").getWindow().getDecorView();
            tap(areas, "贵州省");
            tap(areas, "镇远县");
            // The city field shows the province and county joined with no separator.
            waitUntil(() -> text(add, R.id.tv_addr_city).equals("贵州省镇远县"));
            tap(add.findViewById(R.id.rl_addr_save));
            // Saving finishes the form; the list shows new entries only after the pause and resume
            // below.
            waitUntil(add::isFinishing);
        }

        // Pausing and resuming the list makes it load the addresses again, now including both new
        // ones.
        listCtl.pause().resume();
        row(list, "赵六").findViewById(R.id.tv_update).performClick();
        FindChina edit = follow(FindChina.class);
        ((EditText) edit.findViewById(R.id.et_addr_name)).setText("赵小六");
        edit.findViewById(R.id.rl_addr_save).performClick();
        waitUntil(edit::isFinishing);
        listCtl.pause().resume();
        // edited, the default address stays the default
        assertTrue(((CheckBox) row(list, "赵小六").findViewById(R.id.cb_default_adddress)).isChecked());
        // Tapping a row sets result code 10 and returns the chosen address in the result Intent.
        row(list, "赵小六").performClick();
        assertEquals(10, shadowOf(list).getResultCode());
        // The result is delivered by hand through the order's shadow, using the Intent that opened
        // the list, so the order screen handles code 10 as a real result.
        shadowOf(order).receiveResult(toList, 10, shadowOf(list).getResultIntent());
        assertEquals("赵小六", text(order, R.id.tv_people));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_address).getVisibility());

        order.findViewById(R.id.rl_to_address).performClick();
        AddressListActivity again = follow(AddressListActivity.class);
        // The delete button opens a confirm dialog, whose tv_comfirm button does the deletion.
        tap(row(again, "赵小六").findViewById(R.id.tv_deleta));
        dialogWith("确定").findViewById(R.id.tv_comfirm).performClick();
        waitUntil(() -> findShown(again.getWindow().getDecorView(), "赵小六") == null);

        // Back on the order screen the deleted address is gone from the form, not only from view.
        orderCtl.pause().resume();
        // Resuming must bring the hint back, which shows the form dropped the deleted address.
        waitUntil(() -> order.findViewById(R.id.tv_address_hint).getVisibility() == View.VISIBLE);
        // Reset, because an identical toast was shown earlier and would otherwise satisfy the
        // assertion by itself.
        ShadowToast.reset();
        order.findViewById(R.id.tv_go).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyNowNeedsASpecificationInStockAndTakesACoupon() throws Exception {
        signIn();
        MainActivity main = startMain();
        main.findViewById(R.id.home_server).performClick();
        tap(main, "特产列表");
        SpecialListActivity list = follow(SpecialListActivity.class);
        tap(list, "苗银手镯");
        SpecialDetailActivity detail = follow(SpecialDetailActivity.class);
        waitUntil(() -> "苗银手镯".equals(text(detail, R.id.tv_special_name)));
        // The placeholder label comes from resources; the coupon line counts as loaded once its
        // text differs from it.
        String couponHint = detail.getString(R.string.lbl_tv_detail_use_coupons);
        waitUntil(() -> !text(detail, R.id.tv_detail_use_coupons).equals(couponHint));
        detail.findViewById(R.id.ll_detail_coupons).performClick();
        Dialog coupons = dialogWith("特产满60减8");
        ImageView claim = row(coupons.getWindow().getDecorView(), "特产满60减8").findViewById(R.id.iv_recived_now);
        claim.performClick();
        waitUntil(() -> shadowOf(claim.getDrawable()).getCreatedFromResId() == R.mipmap.icon_has_recived);
        // The coupon dialog is dismissed, so the later text lookups find the specification dialog
        // and not this one.
        coupons.dismiss();

        tap(detail.findViewById(R.id.tv_buy));
        View dialog = dialogWith("雕花款").getWindow().getDecorView();
        // Reset, so the toast asserted next can only come from this click.
        ShadowToast.reset();
        dialog.findViewById(R.id.tv_buy).performClick();
        // With no specification picked, buying stops at this toast.
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        tap(dialog, "雕花款");
        dialog.findViewById(R.id.tv_buy).performClick();
        // The picked specification is out of stock, so buying stops at a toast and no screen
        // opens.
        assertEquals("商品库存不足！请选购其他物品。", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextScreen());

        // The buy dialog is opened again, and the view found earlier is reused for the taps, so
        // the same dialog must be shown again.
        tap(detail.findViewById(R.id.tv_buy));
        tap(dialog, "素面款");
        dialog.findViewById(R.id.tv_buy).performClick();
        SpecialOrderActivity order = follow(SpecialOrderActivity.class);
        // The wait ends once the contact and the coupon line have both filled.
        waitUntil(() -> text(order, R.id.tv_people).length() > 0 && text(order, R.id.tv_fill_order_coupons).length() > 0);
        assertEquals("¥299.00", text(order, R.id.tv_price));
        tap(order.findViewById(R.id.rl_order_coupons));
        row(dialogWith("特产满60减8").getWindow().getDecorView(), "特产满60减8").performClick();
        // The coupon takes 8 off the full price: 299.00 becomes 291.00.
        assertEquals("¥291.00", text(order, R.id.tv_price));
        order.findViewById(R.id.tv_go).performClick();
        View pay = awaitPopup().getContentView();
        // The pay popup shows the amount as whole yuan.
        assertEquals("¥291元", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        pay.findViewById(R.id.bt_next).performClick();
        nextScreenOf(OrdersActivity.class);
    }

    @Test
    public void loggedOutCartBuyReserveLikeAndCollectOpenLogin() throws Exception {
        // The activity is built with only an id extra, and this test never calls signIn.
        SpecialDetailActivity detail = Robolectric.buildActivity(SpecialDetailActivity.class,
                new Intent().putExtra("id", "132")).setup().get();
        waitUntil(() -> text(detail, R.id.tv_special_name).length() > 0);
        // Both the add-in and the buy buttons of the specification dialog are tried; each pass
        // opens the dialog again from the add-to-cart button and must end on the login screen.
        for (int button : new int[]{R.id.tv_add_in, R.id.tv_buy}) {
            tap(detail.findViewById(R.id.tv_add_cart));
            View dialog = dialogWith("250克罐装").getWindow().getDecorView();
            tap(dialog, "250克罐装");
            dialog.findViewById(button).performClick();
            nextScreenOf(LoginActivity.class);
        }

        GroupTravelingDetailActivity tour = Robolectric.buildActivity(GroupTravelingDetailActivity.class,
                new Intent().putExtra("id", "141")).setup().get();
        // Reserving a tour without an account also leads to the login screen.
        tour.findViewById(R.id.tv_reserve).performClick();
        nextScreenOf(LoginActivity.class);

        RouteDetailActivity route = Robolectric.buildActivity(RouteDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        waitUntil(() -> text(route, R.id.tv_zan_num).length() > 0);
        route.findViewById(R.id.ll_praise).performClick();
        nextScreenOf(LoginActivity.class);
        // idle runs between the like and the collect clicks, so that each one gets its own login
        // screen check.
        idle();
        route.findViewById(R.id.iv_collect_click).performClick();
        nextScreenOf(LoginActivity.class);
    }

    @Test
    public void addressFormRefusesEmptyNameAndBadPhone() throws Exception {
        // The form is built with no extras; the fields are filled in by hand below.
        FindChina form = Robolectric.buildActivity(FindChina.class).setup().get();
        ((EditText) form.findViewById(R.id.et_addr_tel)).setText("13900002222");
        ((TextView) form.findViewById(R.id.tv_addr_city)).setText("贵州省镇远县");
        ((EditText) form.findViewById(R.id.et_addr_detail)).setText("新中街8号");
        // Every field is filled except the name, so saving stops at the empty-name toast.
        form.findViewById(R.id.rl_addr_save).performClick();
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) form.findViewById(R.id.et_addr_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.et_addr_tel)).setText("");
        form.findViewById(R.id.rl_addr_save).performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) form.findViewById(R.id.et_addr_tel)).setText("1390000");
        form.findViewById(R.id.rl_addr_save).performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        // The form stays open after every refused save.
        assertEquals(false, form.isFinishing());
    }

    @Test
    public void groupBookingRefusesMissingContactOrTraveller() throws Exception {
        // The booking screen is built with a full set of extras, so only the form fields decide
        // each outcome.
        SubmitGroupActivity submit = Robolectric.buildActivity(SubmitGroupActivity.class, new Intent()
                .putExtra("groupName", "夜游").putExtra("lineName", "镇远夜游半日游").putExtra("playDate", "2030-01-01")
                .putExtra("productId", "143").putExtra("adultNum", 1).putExtra("amount", "98.00").putExtra("shopinfoid", 42)
                .putExtra("price", 98.0).putExtra("specificationid", "1431")).setup().get();
        EditText contact = submit.findViewById(R.id.et_name);
        EditText phone = submit.findViewById(R.id.et_phone);
        // Only the first traveller row is filled in.
        View traveller = ((ViewGroup) submit.findViewById(R.id.ll_peoples)).getChildAt(0);
        // Each case holds contact, phone, traveller name and id card, with exactly one of them
        // empty or malformed, followed by the toast that must result.
        String[][] cases = {
                {"", "13900001111", "游客", "522625199001010010", "请输入联系人"},
                {"王五", "", "游客", "522625199001010010", "请输入联系人手机号"},
                {"王五", "12345", "游客", "522625199001010010", "请输入正确的手机号"},
                {"王五", "13900001111", "", "522625199001010010", "请输入出行人姓名"},
                {"王五", "13900001111", "游客", "", "请输入身份证号"},
                {"王五", "13900001111", "游客", "5226251990", "请输入正确的身份证号"}};
        for (String[] c : cases) {
            contact.setText(c[0]);
            phone.setText(c[1]);
            ((EditText) traveller.findViewById(R.id.et_traveler_name)).setText(c[2]);
            ((EditText) traveller.findViewById(R.id.et_id_card)).setText(c[3]);
            submit.findViewById(R.id.tv_submit).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            // idle runs between cases, so each assertion reads the toast from its own submission.
            idle();
        }
        // None of the refused submissions opened the pay popup.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    // ---- helpers ----

    /** Books a tour from the list for two adults and a child today, up to the pay step answering unpaid. */
    static void book(Activity list, String tour, String total) throws Exception {
        tap(list, tour);
        GroupTravelingDetailActivity detail = follow(GroupTravelingDetailActivity.class);
        detail.findViewById(R.id.tv_reserve).performClick();
        FillGroupOrderActivity fill = follow(FillGroupOrderActivity.class);
        GridView days = fill.findViewById(R.id.gv_calendar);
        // Options appearing in the radio group are taken as the sign that the form has loaded.
        waitUntil(() -> ((RadioGroup) fill.findViewById(R.id.rg)).getChildCount() > 0);
        View adults = fill.findViewById(R.id.ncv_adult), children = fill.findViewById(R.id.ncv_child);
        // Before a day is picked, the calendar is shown but the child counter is hidden.
        assertTrue(days.isShown() && !children.isShown());
        // Calendar items are compared as text: a four-digit year, a dash, a two-digit month, a
        // comma, then the day without padding, so the fifth of a month ends in ",5".
        String today = new SimpleDateFormat("yyyy-MM,d").format(new Date());
        // Every cell matching today is clicked; if today is not among the items, nothing is
        // clicked and the next assertion fails.
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            if (today.equals(days.getAdapter().getItem(i))) {
                days.performItemClick(days.getChildAt(i), i, i);
            }
        }
        assertTrue(adults.isShown() && children.isShown());
        // One click on each plus button raises that count; the total must then match the given
        // string exactly, as in 196.00.
        adults.findViewById(R.id.iv_add).performClick();
        children.findViewById(R.id.iv_add).performClick();
        assertEquals(total, text(fill, R.id.tv_total_price));
        fill.findViewById(R.id.tv_submit).performClick();

        SubmitGroupActivity submit = follow(SubmitGroupActivity.class);
        ((EditText) submit.findViewById(R.id.et_name)).setText("王五");
        ((EditText) submit.findViewById(R.id.et_phone)).setText("13900001111");
        ViewGroup travellers = submit.findViewById(R.id.ll_peoples);
        // Only children at even indices are filled; each gets a name with its index appended and
        // an id card ending in its index, so index 0 gives 0010 and index 2 gives 0012.
        for (int i = 0; i < travellers.getChildCount(); i += 2) {
            ((EditText) travellers.getChildAt(i).findViewById(R.id.et_traveler_name)).setText("游客" + i);
            ((EditText) travellers.getChildAt(i).findViewById(R.id.et_id_card)).setText("52262519900101001" + i);
        }
        submit.findViewById(R.id.tv_submit).performClick();
        View pay = awaitPopup().getContentView();
        // The popup shows the total parsed as a double, so 196.00 must appear as ¥196.0元.
        assertEquals("¥" + Double.parseDouble(total) + "元", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        pay.findViewById(R.id.bt_next).performClick();
        // Paying leads on to the orders list, which the caller opens again later.
        nextScreenOf(OrdersActivity.class);
    }

    /** Opens a goods from the list, picks a specification in the dialog and adds it to the cart. */
    static void addToCart(Activity list, String goods, String spec) throws Exception {
        tap(list, goods);
        SpecialDetailActivity d = follow(SpecialDetailActivity.class);
        // The wait is on the exact goods name, so the detail for the right goods has loaded.
        waitUntil(() -> goods.equals(text(d, R.id.tv_special_name)));
        tap(d.findViewById(R.id.tv_add_cart));
        View dialog = dialogWith(spec).getWindow().getDecorView();
        tap(dialog, spec);
        // The add-in button is tapped first, then tv_sure in the same dialog confirms the add.
        tap(dialog.findViewById(R.id.tv_add_in));
        ShadowToast.reset();
        dialog.findViewById(R.id.tv_sure).performClick();
        // Only the success toast ends the wait, because of the reset just above.
        waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The shown dialog holding a text (progress dialogs come and go on top). */
    static Dialog dialogWith(String label) throws Exception {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        final Dialog[] d = new Dialog[1];
        waitUntil(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                // isShowing is checked as well, because the shown-dialogs list can still hold
                // dialogs that have since closed.
                if (shown.isShowing() && findShown(shown.getWindow().getDecorView(), label) != null) {
                    d[0] = shown;
                    return true;
                }
            }
            return false;
        });
        // The first showing dialog that contains the text is returned.
        return d[0];
    }

    /** The list row (the item view of its RecyclerView) holding a text. */
    static View row(Activity a, String label) throws Exception {
        return row(a.getWindow().getDecorView(), label);
    }

    static View row(View root, String label) throws Exception {
        View r = shown(root, label);
        // The label must sit inside a RecyclerView item; the walk stops at the view whose parent
        // is the RecyclerView, which is the row.
        while (!(r.getParent() instanceof RecyclerView)) {
            r = (View) r.getParent();
        }
        return r;
    }

    static int number(View row) {
        // In a cart row the quantity is held in tv_phone_num and must be a plain integer.
        return Integer.parseInt(((TextView) row.findViewById(R.id.tv_phone_num)).getText().toString());
    }

    static double total(Activity cart) {
        // The total text must parse as a number with no currency sign, or this throws
        // NumberFormatException.
        return Double.parseDouble(text(cart, R.id.tv_total_price));
    }

    /** Waits for a shown text on the screen, then taps the nearest clickable view holding it. */
    static void tap(Activity a, String label) throws Exception {
        tap(a.getWindow().getDecorView(), label);
    }

    static void tap(View root, String label) throws Exception {
        View c = shown(root, label);
        // The walk climbs from the text view to the first ancestor with a click listener; going
        // past the top of the view tree gives null.
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        if (c == null) {
            // A text with no clickable view above it fails the test here instead of tapping
            // nothing.
            throw new AssertionError("nothing to tap on " + label);
        }
        tap(c);
    }

    /** Prints the shown texts of a screen, to tell what was there when a wait timed out. */
    static void dump(View v, String indent) {
        // An invisible or gone view is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Each level down adds one space of indent, so the printout shows how the views
                // nest.
                dump(((ViewGroup) v).getChildAt(i), indent + " ");
            }
        }
    }

    /** Waits until a text is shown under root and gives its view. */
    static View shown(View root, String label) throws Exception {
        final View[] v = new View[1];
        try {
            // The lambda stores each lookup in the array, so the view found by the last try is the
            // one returned.
            waitUntil(() -> (v[0] = findShown(root, label)) != null);
        } catch (AssertionError e) {
            // The screen is printed before the timeout error is rethrown, so the failure shows
            // what text was there instead.
            dump(root, "");
            throw e;
        }
        return v[0];
    }
}

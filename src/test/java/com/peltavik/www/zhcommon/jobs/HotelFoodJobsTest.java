/*
 * Drives the hotel, restaurant, set-meal and farm-stay jobs in Robolectric, from Main's icons
 * through lists, details and order forms to the pay popup and the orders list. Most steps go
 * through await(activity, id, text), which polls findScrolling. findScrolling settles the screen,
 * searches visible views depth-first for the id and exact text, and failing that scrolls every
 * visible RecyclerView position by position. Screens whose app bar never settles are built with
 * followWithoutWindow and laid out by hand in settle. Tests that book call signIn first, while the
 * visitor tests expect LoginActivity. Some helpers here and in OrderJobsTest are shared between
 * the two classes.
 */
package com.peltavik.www.zhcommon.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltavik.www.zhcommon.Harness;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.food.AgricolaListActivity;
import com.peltavik.www.zhcommon.food.AgritainmentActivity;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.food.FoodDetailRecommedActivity;
import com.peltavik.www.zhcommon.food.FoodFillOrderActivity;
import com.peltavik.www.zhcommon.food.FoodListActivity;
import com.peltavik.www.zhcommon.food.FoodOtherListActivity;
import com.peltavik.www.zhcommon.food.FoodReserveActivity;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.hotel.HotelHomeActivity;
import com.peltavik.www.zhcommon.hotel.HotelListActivity;
import com.peltavik.www.zhcommon.hotel.HotelOrderActivity;
import com.peltavik.www.zhcommon.hotel.HotelRoomDetail;
import com.peltavik.www.zhcommon.hotel.ImageListActivity;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.order.OrdersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jalvavex.my.com.ytdateselect.activity.ScrollDateActivity;
import jalvavex.my.com.ytdateselect.bean.DayBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of hotels and booking, restaurants, set meals, farm stays. */
@RunWith(RobolectricTestRunner.class)
public class HotelFoodJobsTest extends Harness {

    @Test
    public void bookRoomFromHomeIconThroughListDetailRoomAndOrderToPayAndOrders() throws Exception {
        // Signing in before Main starts lets the room purchase reach the order form instead of
        // LoginActivity.
        signIn();
        MainActivity main = startMain();
        // Main's icons are found by their label, and tap acts on that label view.
        tap(await(main, R.id.tv_type_name, "酒店"));
        HotelHomeActivity home = follow(HotelHomeActivity.class);
        tap(home.findViewById(R.id.btn));
        HotelListActivity list = follow(HotelListActivity.class);
        tap(await(list, R.id.tv_name, "舞阳河畔客栈"));
        HotelDetailActivity detail = follow(HotelDetailActivity.class);
        tap(await(detail, R.id.tv_name, "河景大床房"));
        HotelRoomDetail room = follow(HotelRoomDetail.class);
        tap(room.findViewById(R.id.tv_buy));
        HotelOrderActivity order = follow(HotelOrderActivity.class);
        waitUntil(() -> "河景大床房".equals(text(order, R.id.tv_type)));

        tap(order.findViewById(R.id.tv_submit));
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        EditText name = (EditText) await(order, R.id.et_edit_name, null);
        name.setText("张三");
        // The name is typed and then cleared, so the refusal must rest on the field's current text
        // and not on whether it was ever typed into.
        name.setText(""); // deleted again: the room has no guest
        tap(order.findViewById(R.id.tv_submit));
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());

        name.setText("张三");
        ((EditText) order.findViewById(R.id.et_phone)).setText("13800000000");
        tap(order.findViewById(R.id.tv_submit));
        // A valid form opens the pay popup. Its next button leads to OrdersActivity.
        PopupWindow pay = awaitPopup();
        tap(pay.getContentView().findViewById(R.id.bt_next));
        follow(OrdersActivity.class);

        OrdersActivity orders = openOrders(main);
        // The newest order is the first row, and it carries the room type and an unpaid status.
        View newest = firstRow(await(orders, R.id.rl_order, null));
        assertNotNull(find(newest, R.id.tv_order_description, "河景大床房"));
        assertNotNull(find(newest, R.id.tv_value, "待支付"));
    }

    @Test
    public void findRestaurantsThroughHotListToDetailAndItsIntroduction() throws Exception {
        MainActivity main = startMain();
        tap(await(main, R.id.tv_type_name, "美食"));
        FoodListActivity list = follow(FoodListActivity.class);
        await(list, R.id.tv_name, "古城酸汤鱼馆");
        // The hot list opens FoodOtherListActivity with its own title. Its first row opens the set
        // meal's restaurant detail.
        tap(list.findViewById(R.id.tv_hot_list));
        FoodOtherListActivity hot = follow(FoodOtherListActivity.class);
        assertEquals("热店推荐", text(hot, R.id.tv_title));
        tap(firstRow(await(hot, R.id.recyclerview, null)));
        FoodDetailActivity detail = follow(FoodDetailActivity.class);
        await(detail, R.id.tv_food_name, "酸汤鱼双人餐");
        assertEquals("古城酸汤鱼馆", text(detail, R.id.tv_name));
        tap(detail.findViewById(R.id.tv_photos));
        // The photos link opens ImageListActivity listing both of the restaurant's images.
        assertEquals(2, ((RecyclerView) follow(ImageListActivity.class).findViewById(R.id.rv)).getAdapter().getItemCount());
        tap(detail.findViewById(R.id.tv_go_detail));
        FoodDetailRecommedActivity intro = follow(FoodDetailRecommedActivity.class);
        await(intro, R.id.tv_open_close_time, "10:00-21:30");
    }

    @Test
    public void reserveSetMealFromRestaurantToPayAndOrders() throws Exception {
        signIn();
        MainActivity main = startMain();
        tap(await(main, R.id.tv_type_name, "美食"));
        FoodListActivity list = follow(FoodListActivity.class);
        tap(await(list, R.id.tv_name, "陈年道菜馆"));
        FoodDetailActivity detail = follow(FoodDetailActivity.class);
        tap(await(detail, R.id.tv_food_name, "道菜品鉴套餐"));
        FoodReserveActivity reserve = follow(FoodReserveActivity.class);
        await(reserve, R.id.tv_food_reserve_name, "道菜品鉴套餐");
        await(reserve, R.id.tv_reserve_name, "道菜扣肉");
        // The reserve screen's buy button opens the fill-order form for the same set meal.
        tap(reserve.findViewById(R.id.tv_buy));
        FoodFillOrderActivity fill = follow(FoodFillOrderActivity.class);
        await(fill, R.id.tv_name, "道菜品鉴套餐");

        // Submitting without a buyer name is refused with a toast before any popup appears.
        tap(fill.findViewById(R.id.tv_commit));
        assertEquals("请填写购买人名称", ShadowToast.getTextOfLatestToast());
        ((EditText) fill.findViewById(R.id.et_user_name)).setText("李四");
        ((EditText) fill.findViewById(R.id.et_user_phone)).setText("13800000000");
        tap(fill.findViewById(R.id.tv_commit));
        PopupWindow pay = awaitPopup();
        tap(pay.getContentView().findViewById(R.id.bt_next));
        follow(OrdersActivity.class);

        OrdersActivity orders = openOrders(main);
        View newest = firstRow(await(orders, R.id.rl_order, null));
        assertNotNull(find(newest, R.id.tv_type, "道菜品鉴套餐"));
        assertNotNull(find(newest, R.id.tv_value, "待支付"));
    }

    @Test
    public void farmStayListOpensFarmRestaurant() throws Exception {
        MainActivity main = startMain();
        tap(await(main, R.id.tv_type_name, "农家乐"));
        // AgricolaListActivity is built without a window, because its layout never settles on an
        // idle looper (see followWithoutWindow).
        AgricolaListActivity list = followWithoutWindow(AgricolaListActivity.class);
        tap(await(list, R.id.tv_name, "报京农家乐"));
        FoodDetailActivity detail = follow(FoodDetailActivity.class);
        await(detail, R.id.tv_food_name, "农家土鸡宴");
    }

    @Test
    public void farmExperienceListOpensFarmMealAndFarmStayDetails() throws Exception {
        MainActivity main = startMain();
        tap(await(main, R.id.tv_type_name, "农事体验"));
        AgritainmentActivity farm = follow(AgritainmentActivity.class);
        await(farm, R.id.tv_distance, "直线距离8.9公里");
        tap(await(farm, R.id.tv_name, "报京农家乐"));
        FoodDetailActivity food = follow(FoodDetailActivity.class);
        await(food, R.id.tv_name, "报京农家乐");

        TabLayout tabs = farm.findViewById(R.id.tablayout);
        // Tab 1 switches the farm list to stays, whose rows open HotelDetailActivity instead of
        // the food detail.
        tabs.getTabAt(1).select();
        tap(await(farm, R.id.tv_name, "凯里苗寨酒店"));
        HotelDetailActivity hotel = follow(HotelDetailActivity.class);
        await(hotel, R.id.tv_name, "苗家套房");
    }

    @Test
    public void mallHotelTabOpensDetailWithPhotosAndReviewsAndBookingSendsVisitorToLogIn() throws Exception {
        MainActivity main = startMain();
        // home_server switches Main to its mall tab, which lists hotels by name.
        tap(main.findViewById(R.id.home_server));
        tap(await(main, R.id.tv_name, "舞阳河畔客栈"));
        HotelDetailActivity detail = follow(HotelDetailActivity.class);
        View room = await(detail, R.id.tv_name, "河景大床房");
        // The photo-count label opens ImageListActivity with both hotel photos.
        tap(await(detail, R.id.tv_tuji, "2张"));
        ImageListActivity photos = follow(ImageListActivity.class);
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.rv)).getAdapter().getItemCount());
        OrderJobsTest.showsPhotos(((View) await(detail, R.id.tv_content, "推窗就是舞阳河，很美。").getParent()).findViewById(R.id.rv_pic), 1);
        // The detail lists all four reviews inline. tv_more opens the full list, where the same
        // review shows its one photo.
        assertEquals(4, ((ViewGroup) detail.findViewById(R.id.ll_evaluate)).getChildCount()); // all four of its reviews
        tap(detail.findViewById(R.id.tv_more));
        View review = await(follow(EvaluateListActivity.class), R.id.tv_content, "推窗就是舞阳河，很美。");
        OrderJobsTest.showsPhotos(((View) review.getParent()).findViewById(R.id.rv_pic), 1);
        // The room view found before leaving the detail is still attached, so it can be tapped. A
        // visitor who is not signed in goes to LoginActivity when buying.
        tap(room);
        tap(follow(HotelRoomDetail.class).findViewById(R.id.tv_buy));
        follow(LoginActivity.class);
    }

    @Test
    public void hotelFilterAndSearchNarrowListCollectTogglesAndRoomWithoutStockCannotBeBought() throws Exception {
        signIn();
        MainActivity main = startMain();
        tap(main.findViewById(R.id.home_server));
        tap(await(main, R.id.tv_type_name, "酒店列表"));
        HotelListActivity list = follow(HotelListActivity.class);
        await(list, R.id.tv_name, "古城精品酒店");
        ((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(0).select();
        tap(await(awaitPopup().getContentView(), "五星诚信"));
        waitUntil(() -> find(list.getWindow().getDecorView(), R.id.tv_name, "古城精品酒店") == null);
        await(list, R.id.tv_name, "舞阳河畔客栈");
        // The keyword applies on top of the chosen filter, so only hotels matching both remain.
        search(list, "古城");
        waitUntil(() -> find(list.getWindow().getDecorView(), R.id.tv_name, "舞阳河畔客栈") == null);
        tap(await(list, R.id.tv_name, "古城精品酒店"));

        HotelDetailActivity detail = follow(HotelDetailActivity.class);
        View room = await(detail, R.id.tv_name, "标准间");
        tap(detail.findViewById(R.id.iv_collect_click));
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(detail.findViewById(R.id.iv_collect_click));
        // A second tap on the collect icon undoes the first, as the toasts show.
        waitUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        tap(room);
        HotelRoomDetail noStock = follow(HotelRoomDetail.class);
        tap(noStock.findViewById(R.id.tv_buy));
        // A room without stock starts no screen when the buy button is tapped.
        assertNull(nextScreen());
    }

    @Test
    public void pickedDatesAndRoomCountSetTheChargeAndEveryRoomNeedsAGuestName() throws Exception {
        signIn();
        // startMainConfigured from OrderJobsTest starts Main for the order tests with coupons.
        MainActivity main = OrderJobsTest.startMainConfigured();
        tap(main.findViewById(R.id.home_server));
        tap(await(main, R.id.tv_type_name, "人气酒店"));
        HotelDetailActivity detail = follow(HotelDetailActivity.class);
        View room = await(detail, R.id.tv_name, "河景双床房");
        // ll_day opens the date picker. Its Intent is taken here so the picker can be built and
        // its result passed back by hand.
        tap(detail.findViewById(R.id.ll_day));
        Intent pick = nextScreen();
        ScrollDateActivity picker = Robolectric.buildActivity(ScrollDateActivity.class, pick).setup().get();
        // Days 20 and 22 from today give a stay of two nights, which the order form shows as 共2晚.
        tap(dayCell(picker, 20));
        tap(dayCell(picker, 22));
        shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        tap(room);
        tap(follow(HotelRoomDetail.class).findViewById(R.id.tv_buy));
        HotelOrderActivity order = follow(HotelOrderActivity.class);
        waitUntil(() -> "河景双床房".equals(text(order, R.id.tv_type)));
        assertTrue(text(order, R.id.tv_date).endsWith("共2晚"));
        // The coupon is picked before iv_add raises the room count, and the count change drops the
        // coupon again.
        pickCoupon(order, "新人立减10元", "优惠¥10.0元"); // dropped by the room count's change below, so not charged either
        tap(order.findViewById(R.id.iv_add));
        ((EditText) await(order, R.id.et_edit_name, null)).setText("张三");
        ((EditText) order.findViewById(R.id.et_phone)).setText("13800000000");
        tap(order.findViewById(R.id.tv_submit));
        // Two rooms need a guest name each, so one name for two rooms is refused.
        assertEquals("联系人要全部填写哦", ShadowToast.getTextOfLatestToast());

        List<View> names = new ArrayList<>();
        collect(order.findViewById(R.id.recyclerview), R.id.et_edit_name, names);
        assertEquals(2, names.size());
        ((EditText) names.get(1)).setText("张四");
        tap(order.findViewById(R.id.tv_submit));
        PopupWindow pay = awaitPopup();
        // The total is two rooms for two nights, four room-nights, with no coupon: 1432.0 / 4 =
        // 358.0 a room per night.
        assertEquals("¥1432.0元", ((TextView) pay.getContentView().findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void foodRankingOpensRestaurantAndSetMealSendsVisitorToLogIn() throws Exception {
        MainActivity main = startMain();
        tap(await(main, R.id.tv_type_name, "美食"));
        FoodListActivity list = follow(FoodListActivity.class);
        tap(list.findViewById(R.id.tv_food_bangdan));
        FoodOtherListActivity ranking = follow(FoodOtherListActivity.class);
        assertEquals("诚信榜单", text(ranking, R.id.tv_title));
        tap(await(ranking, R.id.tv_name, "陈年道菜馆"));
        FoodDetailActivity detail = follow(FoodDetailActivity.class);
        tap(await(detail, R.id.tv_food_name, "道菜品鉴套餐"));
        follow(LoginActivity.class);
    }

    @Test
    public void setMealOrderChargesTheCountAndRefusesABadPhone() throws Exception {
        signIn();
        MainActivity main = OrderJobsTest.startMainConfigured();
        tap(await(main, R.id.tv_type_name, "美食"));
        FoodListActivity list = follow(FoodListActivity.class);
        tap(await(list, R.id.tv_name, "古城酸汤鱼馆"));
        FoodDetailActivity detail = follow(FoodDetailActivity.class);
        View meal = ((View) await(detail, R.id.tv_food_name, "酸汤鱼四人餐").getParent());
        // Climbs from the meal's name until an ancestor holds that meal's reserve button, so the
        // button tapped belongs to this meal and not another.
        while (find(meal, R.id.tv_ticket_reserve_now, null) == null) {
            meal = (View) meal.getParent();
        }
        tap(find(meal, R.id.tv_ticket_reserve_now, null));
        FoodFillOrderActivity fill = follow(FoodFillOrderActivity.class);
        await(fill, R.id.tv_name, "酸汤鱼四人餐");
        pickCoupon(fill, "新人立减10元", "优惠¥10.0元"); // dropped by the count's change below, so not charged either
        tap(fill.findViewById(R.id.iv_add));
        // After iv_add raises the count by one the total reads 476.00. The coupon picked before
        // the change is no longer taken off.
        assertEquals("476.00", text(fill, R.id.tv_total_price));
        ((EditText) fill.findViewById(R.id.et_user_name)).setText("李四");
        ((EditText) fill.findViewById(R.id.et_user_phone)).setText("12345");
        tap(fill.findViewById(R.id.tv_commit));
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) fill.findViewById(R.id.et_user_phone)).setText("13800000000");
        tap(fill.findViewById(R.id.tv_commit));
        PopupWindow pay = awaitPopup();
        assertEquals("¥476.0元", ((TextView) pay.getContentView().findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void farmStaySearchNarrowsTheList() throws Exception {
        MainActivity main = startMain();
        tap(await(main, R.id.tv_type_name, "农家乐"));
        AgricolaListActivity list = followWithoutWindow(AgricolaListActivity.class);
        await(list, R.id.tv_name, "报京农家乐");
        search(list, "渔家");
        // The search box empties once the search runs, and waiting for that marks when the list
        // has reloaded.
        waitUntil(() -> text(list, R.id.et_content).isEmpty());
        assertNotNull(findScrolling(list, R.id.tv_name, "清水江渔家乐"));
        assertNull(findScrolling(list, R.id.tv_name, "报京农家乐"));
    }

    @Test
    public void farmStayOpenMeOpensTheFarmStayListWithItsId() throws Exception {
        // openMe starts the farm-stay list from Main with the int extra id, here 23.
        AgricolaListActivity.openMe(startMain(), 23);
        AgricolaListActivity list = followWithoutWindow(AgricolaListActivity.class);
        assertEquals(23, list.getIntent().getIntExtra("id", -1));
        await(list, R.id.tv_name, "报京农家乐");
    }

    @Test
    public void areaPickedInZoneNarrowsTheHotelList() throws Exception {
        ActivityController<HotelHomeActivity> home = hotelHomeInKaili(startMain());
        assertEquals("凯里市", text(home.get(), R.id.tv_zone));
        tap(home.get().findViewById(R.id.btn));
        HotelListActivity list = follow(HotelListActivity.class);
        await(list, R.id.tv_name, "凯里苗寨酒店");
        // Once 凯里市 is picked, the hotel list leaves out hotels of other areas.
        assertNull(findScrolling(list, R.id.tv_name, "舞阳河畔客栈"));
    }

    @Test
    public void hotelListShowsAHotelFullForThePickedStay() throws Exception {
        signIn();
        ActivityController<HotelHomeActivity> home = hotelHomeInKaili(startMain());
        tap(home.get().findViewById(R.id.ll_date_in));
        Intent pick = nextScreen();
        ScrollDateActivity picker = Robolectric.buildActivity(ScrollDateActivity.class, pick).setup().get();
        // Days 30 and 31 from today give one night, the night both of the hotel's rooms are booked
        // for below.
        tap(dayCell(picker, 30));
        tap(dayCell(picker, 31));
        shadowOf(home.get()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        tap(home.get().findViewById(R.id.btn));
        ActivityController<HotelListActivity> list = followController(HotelListActivity.class);
        // A red price (0xffff0000) means the hotel still has a room for the picked night.
        assertEquals(0xffff0000, priceColour(list.get(), "凯里苗寨酒店"));

        // Both of its rooms (苗家套房, 2 in stock) are booked for that night.
        tap(await(list.get(), R.id.tv_name, "凯里苗寨酒店"));
        // The list is paused while booking, so that resuming it makes it reload and show the hotel
        // as full.
        list.pause();
        HotelDetailActivity detail = follow(HotelDetailActivity.class);
        tap(await(detail, R.id.tv_name, "苗家套房"));
        tap(follow(HotelRoomDetail.class).findViewById(R.id.tv_buy));
        HotelOrderActivity order = follow(HotelOrderActivity.class);
        waitUntil(() -> "苗家套房".equals(text(order, R.id.tv_type)));
        // iv_add adds a second room, so both rooms of 苗家套房 are booked for the night and each needs
        // a guest name.
        tap(order.findViewById(R.id.iv_add));
        List<View> names = new ArrayList<>();
        collect(order.findViewById(R.id.recyclerview), R.id.et_edit_name, names);
        ((EditText) names.get(0)).setText("张三");
        ((EditText) names.get(1)).setText("张四");
        ((EditText) order.findViewById(R.id.et_phone)).setText("13800000000");
        tap(order.findViewById(R.id.tv_submit));
        awaitPopup();

        list.resume();
        // After the booking the reloaded list greys the price (0xffcccccc): no room is left for
        // that night.
        waitUntil(() -> priceColour(list.get(), "凯里苗寨酒店") == 0xffcccccc);
    }

    // ---- helpers ----

    /** Main's 酒店 icon, then 凯里市 picked in the hotel home's zone list. */
    private static ActivityController<HotelHomeActivity> hotelHomeInKaili(MainActivity main) throws Exception {
        tap(await(main, R.id.tv_type_name, "酒店"));
        ActivityController<HotelHomeActivity> home = followController(HotelHomeActivity.class);
        tap(home.get().findViewById(R.id.tv_zone));
        ZoneActivity zone = follow(ZoneActivity.class);
        // Home is paused while ZoneActivity is open. Resuming it after the pick makes it read the
        // new area, as returning from the zone list would.
        home.pause();
        tap(await(zone, R.id.tv_zone, "凯里市"));
        assertTrue(zone.isFinishing());
        home.resume();
        return home;
    }

    /** Once the order form has the member's coupons, opens its coupon row and picks this coupon, whose discount it then shows. */
    static void pickCoupon(Activity form, String name, String shown) throws Exception {
        // The coupon row's text ends in 张可用 only once the member's coupons have loaded, and before
        // that the dialog would have nothing to pick.
        waitUntil(() -> text(form, R.id.tv_fill_order_coupons).endsWith("张可用"));
        tap(form.findViewById(R.id.rl_order_coupons));
        tap(OrderJobsTest.couponRow(OrderJobsTest.dialogWith(R.id.tv_coupons_type_title), name));
        assertEquals(shown, text(form, R.id.tv_fill_order_coupons));
    }

    /** The colour of this hotel's price in the list: red while it has a room for the stay, grey when it is full. */
    static int priceColour(Activity list, String hotel) throws Exception {
        // The price sits beside the name under the same parent, so it is looked up from the name's
        // parent.
        return ((TextView) ((View) await(list, R.id.tv_name, hotel).getParent()).findViewById(R.id.tv_price)).getCurrentTextColor();
    }

    /** The picker's cell for the day this many days from today. */
    static View dayCell(Activity picker, int daysFromToday) {
        // Today plus the given number of days, formatted as yyyy-MM-dd in Locale.CHINA, is the
        // form DayBean.getDate is compared with.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        List<View> cells = new ArrayList<>();
        // Collecting by View.NO_ID gathers every view without an id, and the day cells are among
        // these. Cells are told apart by their DayBean tag.
        collect(picker.getWindow().getDecorView(), View.NO_ID, cells);
        for (View v : cells) {
            if (v.getTag() instanceof DayBean && date.equals(((DayBean) v.getTag()).getDate())) {
                return v;
            }
        }
        throw new AssertionError("no cell for " + date);
    }

    static void collect(View v, int id, List<View> out) {
        // Visibility is not checked, so hidden views with the id are collected too.
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Waits until the screen shows a view with this id (and, if given, this text), scrolling its lists through as a
     * user would, and returns it.
     */
    static View await(Activity activity, int id, String text) throws Exception {
        // A one-element array lets the waiting lambda hand back the view it found.
        final View[] found = new View[1];
        try {
            waitUntil(() -> (found[0] = findScrolling(activity, id, text)) != null);
        } catch (AssertionError e) {
            // On a timeout the whole view tree is printed before the failure is rethrown, to show
            // what the screen held instead.
            dump(activity.getWindow().getDecorView(), "");
            throw e;
        }
        return found[0];
    }

    /** Waits until a popup's content shows this text and returns that view. */
    static View await(View content, String text) throws Exception {
        final View[] found = new View[1];
        waitUntil(() -> (found[0] = find(content, text)) != null);
        return found[0];
    }

    static View findScrolling(Activity activity, int id, String text) {
        View decor = activity.getWindow().getDecorView();
        // Settling before each search lets pending loads and layout land first.
        settle(activity);
        View f = find(decor, id, text);
        // A null text means any view with the id matches, and only the laid-out views are
        // searched. With a text given, the lists are scrolled as well.
        if (f != null || text == null) {
            return f;
        }
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(decor, lists);
        for (RecyclerView list : lists) {
            // A list with no adapter yet counts as having no items.
            int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < n; i++) {
                // Rows are laid out one position at a time, and each is searched once it is on
                // screen.
                list.scrollToPosition(i);
                settle(activity);
                if ((f = find(list, id, text)) != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void collectLists(View v, List<RecyclerView> lists) {
        // Views that are not VISIBLE, and everything under them, are skipped, so lists in hidden
        // tabs are never scrolled.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof RecyclerView) {
            lists.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), lists);
            }
        }
    }

    /**
     * Lets 100 ms pass on the main looper (the lists load after a 500 ms delay) and layout run; a screen without a
     * window (followWithoutWindow) is laid out by hand.
     */
    static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // An attached screen runs 100 ms of the main looper. A screen without a window is measured
        // and laid out at 320x470 instead, since no window pass would lay it out.
        if (decor.isAttachedToWindow()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } else {
            decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 320, 470);
        }
    }

    /**
     * Like follow(), but the screen is not attached to a window: AgricolaListActivity's app-bar listener asks for a
     * new layout on every layout (it resets the location icon at offset 0), which never settles on an idle looper.
     */
    static <T extends Activity> T followWithoutWindow(Class<T> expected) throws Exception {
        // The screen is built from the Intent the previous screen started, with its lifecycle run
        // through resume but without the visible step that attaches a window.
        return Robolectric.buildActivity(expected, nextScreenOf(expected)).create().start().postCreate(null).resume().get();
    }

    static View find(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A view matches when the id is equal and either no text is given or it is a TextView
        // whose text equals this one exactly.
        if (v.getId() == id && (text == null || (v instanceof TextView && text.equals(((TextView) v).getText().toString())))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), id, text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        // Each line gives the class, the id's entry name when it has one, the visibility, the size
        // and, for text views, the text. Children are indented by two spaces per level.
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }

    /** The first row of a list once it has one. */
    static View firstRow(View list) throws Exception {
        // The first child of the RecyclerView is returned once one is attached.
        waitUntil(() -> ((RecyclerView) list).getChildCount() > 0);
        return ((RecyclerView) list).getChildAt(0);
    }
}

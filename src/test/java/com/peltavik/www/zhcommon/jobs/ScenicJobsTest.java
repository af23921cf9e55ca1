package com.peltavik.www.zhcommon.jobs;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltavik.www.zhcommon.Harness;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zhcommon.bean.TicketListNewResponse;
import com.peltavik.www.zhcommon.map.PassengerFlow;
import com.peltavik.www.zhcommon.map.RoadConditionActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.spot.FullViewNavigationActivity;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.hotel.HotelListActivity;
import com.peltavik.www.zhcommon.hotel.ImageListActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.scenic.ScenicListActivity;
import com.peltavik.www.zhcommon.spot.DestinationAggregationActivity;
import com.peltavik.www.zhcommon.spot.FullViewDetailActivity;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.spot.SpotDetailActicity;
import com.peltavik.www.zhcommon.spot.SpotListActivity;
import com.peltavik.www.zhcommon.ticket.PurchaseInformationActivity;
import com.peltavik.www.zhcommon.ticket.SelectDateForTicketActivity;
import com.peltavik.www.zhcommon.ticket.TicketActivity;
import com.peltavik.www.zhcommon.ticket.TicketFillActivity;
import com.peltavik.www.zhcommon.ticket.TicketListActivity;
import com.peltavik.www.zhcommon.utils.AudioUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of scenic areas and spots, tickets, traffic and crowds, panoramas. */
@RunWith(RobolectricTestRunner.class)
public class ScenicJobsTest extends Harness {

    /** Home → 景区 icon → list → two scenic areas → spots → spot plays its commentary; photos and VR of the area. */
    @Test
    public void browseScenicAreasAndSpots() throws Exception {
        Activity main = startMain();
        tapRow(main, "景区");
        ScenicListActivity list = follow(ScenicListActivity.class);
        String[][] areas = {{"镇远古城景区", "镇远古城", "祝圣桥", "pano-oldtown.html"}, {"青龙洞景区", "青龙洞", "万寿宫", "pano-qinglong.html"}};
        for (String[] area : areas) {
            tapRow(list, area[0]);
            ScenicSpotActivity scenic = follow(ScenicSpotActivity.class);
            waitUntil(() -> area[1].equals(text(scenic, R.id.tv_name)));

            tap(scenic, R.id.tv_more_spot_inside);
            SpotListActivity spots = follow(SpotListActivity.class);
            tapRow(spots, area[2]);
            SpotDetailActicity spot = follow(SpotDetailActicity.class);
            waitUntil(() -> area[2].equals(text(spot, R.id.tv_name)));
            // the commentary is fetched to a file first; the device's player then plays it
            waitUntil(() -> ReflectionHelpers.getField(spot, "audioLocalPath") != null);
            String file = ReflectionHelpers.getField(spot, "audioLocalPath");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(5000, 0));
            tap(spot, R.id.im_video);
            MediaPlayer player = ReflectionHelpers.callInstanceMethod(AudioUtils.getInstance().getAudioPlayUtils(), "getPlayer");
            waitUntil(player::isPlaying);
            assertEquals("00:05", text(spot, R.id.totalTime));
            tap(spot, R.id.im_video);
            assertFalse(player.isPlaying());

            tap(scenic, R.id.tv_tuji);
            ImageListActivity images = follow(ImageListActivity.class);
            assertTrue(((RecyclerView) images.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
            tap(scenic, R.id.iv_vr);
            FullViewDetailActivity vr = follow(FullViewDetailActivity.class);
            assertEquals("http://upload.example/files/" + area[3], shadowOf((WebView) vr.findViewById(R.id.wv)).getLastLoadedUrl());
        }
    }

    /**
     * Home → 门票 → ticket shops → shop → a ticket's notice → buying while logged out goes to Login (a new member signs
     * in) → a coupon taken on the shop → order form: date, two travellers, coupon → submitted; the pay step answers
     * unpaid and hands over to the orders; the order is in Mine → Orders.
     */
    @Test
    public void buyTicket() throws Exception {
        MainActivity main = startMain();
        tapRow(main, "门票");
        TicketListActivity shops = follow(TicketListActivity.class);
        tapRow(shops, "镇远古城景区");
        TicketActivity shop = follow(TicketActivity.class);
        // 导航 tapped before the shop's details (and its coordinates) are in: a toast, no crash
        tap(shop, R.id.tv_guide);
        assertEquals("导航地址不正确!", ShadowToast.getTextOfLatestToast());
        near(root(shop), "古城夜游成人票", R.id.tv_remind).performClick();
        PurchaseInformationActivity notice = follow(PurchaseInformationActivity.class);
        waitUntil(() -> "古城夜游成人票".equals(text(notice, R.id.tv_tciket_name)));
        assertEquals("古城游客中心", text(notice, R.id.tv_address));
        assertEquals("30天", text(notice, R.id.tv_buy_time));

        tap(notice, R.id.btn_commit_now);
        signIn(follow(LoginActivity.class), newPhone());

        tap(shop, R.id.ll_detail_coupons);
        ImageView take = (ImageView) near(root(ShadowDialog.getLatestDialog()), "门票满100减20", R.id.iv_recived_now);
        take.performClick();
        waitUntil(() -> shadowOf(take.getDrawable()).getCreatedFromResId() == R.mipmap.icon_has_recived);
        ShadowDialog.getLatestDialog().dismiss();

        tap(notice, R.id.btn_commit_now);
        TicketFillActivity form = follow(TicketFillActivity.class);
        waitUntil(() -> "0张可用".equals(text(form, R.id.tv_fill_order_coupons)));
        assertEquals("古城夜游成人票", text(form, R.id.tv_ticket_name));

        // the picked day asks for the coupons again; its answer must be in before a traveller is added, or the
        // form counts the coupon for both answers
        Object coupons = ReflectionHelpers.getField(form, "couponsData");
        tap(form, R.id.rl_select_time);
        String day = pickDay(follow(SelectDateForTicketActivity.class));
        waitUntil(() -> day.equals(text(form, R.id.tv_show_time)) && ReflectionHelpers.getField(form, "couponsData") != coupons);

        tap(form, R.id.iv_add);
        waitUntil(() -> "1张可用".equals(text(form, R.id.tv_fill_order_coupons)));
        assertEquals("120.00", text(form, R.id.tv_total_price));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900001111");
        RecyclerView travellers = form.findViewById(R.id.recyclerview);
        String[][] people = {{"张三", "52262519900101123X"}, {"李四", "522625199202022345"}};
        for (int i = 0; i < 2; i++) {
            View row = travellers.findViewHolderForAdapterPosition(i).itemView;
            ((EditText) row.findViewById(R.id.et_edit_name)).setText(people[i][0]);
            ((EditText) row.findViewById(R.id.et_edit_id)).setText(people[i][1]);
        }
        tap(form, R.id.rl_order_coupons);
        tapRow(root(ShadowDialog.getLatestDialog()), "门票满100减20");
        assertEquals("100.00", text(form, R.id.tv_total_price));

        tap(form, R.id.tv_submit);
        waitUntil(() -> payWindow() != null);
        View pay = payWindow().getContentView();
        assertEquals("¥100.0元", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        pay.findViewById(R.id.bt_next).performClick();
        nextScreenOf(OrdersActivity.class);

        OrdersActivity orders = openOrders(main);
        near(root(orders), "古城夜游成人票", R.id.linHolderParent);
    }

    /** Home → 路况 → the traffic map; Home → 客流 → the hottest areas and each area's crowd index. */
    @Test
    public void trafficAndCrowds() throws Exception {
        MainActivity main = startMain();
        tapRow(main, "路况");
        RoadConditionActivity road = follow(RoadConditionActivity.class);
        MapView map = road.findViewById(R.id.map);
        assertTrue((Boolean) ReflectionHelpers.getField(map.getMap(), "trafficEnabled"));

        tapRow(main, "客流");
        PassengerFlow flow = follow(PassengerFlow.class);
        waitUntil(() -> ReflectionHelpers.getStaticField(UIUtils.class, "progressDialog") == null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, flow.findViewById(R.id.hor_recyclerview).getVisibility());
        assertEquals(View.VISIBLE, flow.findViewById(R.id.recyclerview).getVisibility());
        assertEquals(View.GONE, flow.findViewById(R.id.iv_error_or_nodata).getVisibility());
        assertEquals(View.GONE, flow.findViewById(R.id.iv_error_or_nodata1).getVisibility());
        View hottest = flow.findViewById(R.id.hor_recyclerview);
        waitUntil(() -> find(hottest, "镇远古城") != null);
        assertNotNull(find(hottest, "在园人数  5230"));
        View nearby = flow.findViewById(R.id.recyclerview);
        waitUntil(() -> find(nearby, "青龙洞") != null);
        assertNotNull(find(nearby, "拥挤指数  18.25%"));
    }

    /** Home → 全景漫游 → panoramas of the area → two of them open their links in the web view. */
    @Test
    public void panoramas() throws Exception {
        MainActivity main = startMain();
        tapRow(main, "全景漫游");
        FullViewNavigationActivity list = follow(FullViewNavigationActivity.class);
        String[][] items = {{"镇远古城", "pano-oldtown.html"}, {"青龙洞", "pano-qinglong.html"}};
        for (String[] item : items) {
            tapRow(list, item[0]);
            FullViewDetailActivity pano = follow(FullViewDetailActivity.class);
            assertEquals("http://upload.example/files/" + item[1], shadowOf((WebView) pano.findViewById(R.id.wv)).getLastLoadedUrl());
        }
    }

    /** Inside a panorama, a link ending in a phone number dials it; no link navigates away. */
    @Test
    public void panoramaLinksDialPhonesAndStayOnThePage() {
        String url = "http://upload.example/files/pano-oldtown.html";
        FullViewDetailActivity pano = Robolectric.buildActivity(FullViewDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FullViewDetailActivity.class).putExtra("url", url)).setup().get();
        WebView web = pano.findViewById(R.id.wv);
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, "http://upload.example/call/13800000000"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(web, "http://upload.example/files/pano-qinglong.html"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /** Home → 目的地 tab → a city → its 住 page → 查看更多 lists the hotels from today (check-in) to tomorrow (check-out). */
    @Test
    public void cityHotelsListFromTodayToTomorrow() throws Exception {
        MainActivity main = startMain();
        tap(main, R.id.home_route);
        View tab = main.findViewById(R.id.segment_tab_view);
        tap(((ViewGroup) ((ViewGroup) tab).getChildAt(0)).getChildAt(0));
        tapRow(main, "镇远县");
        DestinationAggregationActivity city = follow(DestinationAggregationActivity.class);
        ((TabLayout) city.findViewById(R.id.tab_layout)).getTabAt(2).select();
        tap(near(city.findViewById(R.id.fl_content), "舞阳河畔客栈", R.id.tv_load_more));
        Intent hotels = nextScreenOf(HotelListActivity.class);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        assertEquals(day.format(new Date()), hotels.getStringExtra("dateIn"));
        assertEquals(day.format(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000)), hotels.getStringExtra("dateOut"));
    }

    /** A keyword search narrows the scenic list for one answer: the box is cleared so the next load is unfiltered. */
    @Test
    public void scenicSearchNarrowsTheListOnce() throws Exception {
        ScenicListActivity list = Robolectric.buildActivity(ScenicListActivity.class).setup().get();
        DefaultAdapter rows = ReflectionHelpers.getField(list, "adapter");
        waitUntil(() -> rows.getData() != null && rows.getData().size() >= 3);
        EditText box = list.findViewById(R.id.et_content);
        box.setText("青龙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> box.getText().length() == 0);
        assertEquals(1, rows.getData().size());
        assertEquals("青龙洞景区", ((TicketListNewResponse.DataBean) rows.getData().get(0)).getName());
        assertEquals("", ReflectionHelpers.getField(list, "keyWord"));
    }

    /**
     * The ticket form refuses, in turn, a wrong phone, a missing traveller name, a wrong ID card (a right one shortened)
     * and a name typed and deleted again, and shows a sold-out day's limit of 0.
     */
    @Test
    public void ticketFormRefusesBadEntries() throws Exception {
        signIn();
        TicketFillActivity form = Robolectric.buildActivity(TicketFillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TicketFillActivity.class)
                        .putExtra("shopId", "3").putExtra("ticketId", 104)).setup().get();
        waitUntil(() -> "云台山成人票".equals(text(form, R.id.tv_ticket_name)));
        assertEquals("最多购买0张", text(form, R.id.tv_max_num));

        ((EditText) form.findViewById(R.id.et_phone)).setText("138000");
        tap(form, R.id.tv_submit);
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        tap(form, R.id.tv_submit);
        assertEquals("请填写出行人姓名", ShadowToast.getTextOfLatestToast());
        View row = ((RecyclerView) form.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView;
        EditText name = row.findViewById(R.id.et_edit_name);
        EditText id = row.findViewById(R.id.et_edit_id);
        name.setText("王五");
        id.setText("52262519900101123X");
        id.setText("52262519900101"); // shortened: no longer a card
        tap(form, R.id.tv_submit);
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        id.setText("52262519900101123X");
        name.setText(""); // deleted again: the traveller has no name
        tap(form, R.id.tv_submit);
        assertEquals("请填写出行人姓名", ShadowToast.getTextOfLatestToast());
        assertNull(payWindow());
    }

    /** A ticket whose stock calendar comes back empty (sold out) keeps the limit of 0: no traveller can be added. */
    @Test
    public void ticketWithEmptyCalendarTakesNoMoreTravellers() throws Exception {
        TicketFillActivity form = Robolectric.buildActivity(TicketFillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TicketFillActivity.class)
                        .putExtra("shopId", "1").putExtra("ticketId", 102)).setup().get();
        waitUntil(() -> "古城夜游优待票".equals(text(form, R.id.tv_ticket_name)));
        TicketDetailResponseBean.DataBean soldOut = new TicketDetailResponseBean.DataBean();
        soldOut.setTicketName("古城夜游优待票");
        soldOut.setStockCalendar(new ArrayList<>());
        ReflectionHelpers.callInstanceMethod(form, "updateView",
                ReflectionHelpers.ClassParameter.from(TicketDetailResponseBean.DataBean.class, soldOut));
        assertEquals("最多购买0张", text(form, R.id.tv_max_num));
        tap(form, R.id.iv_add);
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** A closed spot detail is no longer held by the shared audio player's callbacks. */
    @Test
    public void closedSpotDetailLeavesNoAudioCallback() throws Exception {
        ActivityController<SpotDetailActicity> spot = Robolectric.buildActivity(SpotDetailActicity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpotDetailActicity.class).putExtra("id", "1")).setup();
        waitUntil(() -> "祝圣桥".equals(text(spot.get(), R.id.tv_name)));
        List<?> callbacks = ReflectionHelpers.getField(AudioUtils.getInstance(), "callbacks");
        assertEquals(1, callbacks.size());
        spot.pause().stop().destroy();
        assertTrue(callbacks.isEmpty());
    }

    // ---- helpers ----

    /** Taps tomorrow in the calendar (today when tomorrow falls in the next month, which the calendar does not show). */
    static String pickDay(SelectDateForTicketActivity dates) throws Exception {
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        c.add(Calendar.DAY_OF_MONTH, 1);
        if (c.get(Calendar.MONTH) != month) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
        GridView grid = dates.findViewById(R.id.gv_calendar);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (day.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                idle();
                return day;
            }
        }
        throw new AssertionError("no " + day + " in the calendar");
    }

    static PopupWindow payWindow() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() && w.getContentView().findViewById(R.id.bt_next) != null ? w : null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View root(android.app.Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** Taps a view as the user does, then lets the app's click debounce and posted work run. */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tapRow(Activity a, String label) throws Exception {
        tapRow(root(a), label);
    }

    /** Waits for a shown row of a list with the given text (swiping the lists on to find it), and taps that row. */
    static void tapRow(View root, String label) throws Exception {
        final View[] found = new View[1];
        waitUntil(() -> (found[0] = findShown(root, label)) != null || scrollLists(root));
        View row = found[0];
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** The view with the given id nearest to the shown text with the given label (e.g. the button of a ticket row). */
    static View near(View root, String label, int id) throws Exception {
        final View[] found = new View[1];
        waitUntil(() -> (found[0] = findShown(root, label)) != null || scrollLists(root));
        View v = found[0];
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** Scrolls each shown list on by half its height, as the user swipes to find a row; always false. */
    static boolean scrollLists(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            v.scrollBy(0, v.getHeight() / 2);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollLists(((ViewGroup) v).getChildAt(i));
            }
        }
        return false;
    }

}

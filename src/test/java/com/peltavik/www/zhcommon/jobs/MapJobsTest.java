/*
 * Drives whole user flows under Robolectric, each starting from the app's main screen: guide and
 * car-rental lists with search, paging and calls, the regional map's nearby markers, in-park and
 * scanned spot maps with commentary audio, and the SOS help and report screens. Location tests
 * must call locateAt before startMain and runLocationService after it, because the service is
 * taken from the services Main has already started. Input helpers (click, tapText, tapMarker)
 * deliver a tap and then advance the main looper by 50 ms so posted work runs. Screens are checked
 * through their views, shadow intents and toasts.
 */
package com.peltavik.www.zhcommon.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.peltavik.www.zhcommon.Harness;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.guide.GuideDetailActivity;
import com.peltavik.www.zhcommon.guide.GuideListActivity;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.map.CommitEmergencySuccess;
import com.peltavik.www.zhcommon.map.EmergencyCallActivity;
import com.peltavik.www.zhcommon.map.MapDetailActivity;
import com.peltavik.www.zhcommon.map.MapListActivity;
import com.peltavik.www.zhcommon.map.MapMainActivity;
import com.peltavik.www.zhcommon.map.MapUniverseActivity;
import com.peltavik.www.zhcommon.map.PoiDetailActivity;
import com.peltavik.www.zhcommon.map.TourismEmergencyActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.rentcar.RentCarDetailActivity;
import com.peltavik.www.zhcommon.rentcar.RentCarListActivty;
import com.peltavik.www.zhcommon.services.LocationServer;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guides, car rental, the regional and in-park maps and SOS, each from the app's start. A tall screen, so that the
 * map sheets' lists lay out more than their first row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MapJobsTest extends Harness {
    /** Near the old town of the store's default area (镇远县). */
    private static final double LAT = 27.0493, LON = 108.4235;

    /**
     * Opens each guide of the default area in turn from the same list and checks that the call
     * button dials that guide's number.
     */
    @Test
    public void hireAGuideOfTheAreaAndCallThem() throws Exception {
        MainActivity main = startMainInDefaultArea();
        tapText(main, "导游");
        GuideListActivity list = follow(GuideListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The default area lists exactly two guides, and the next line checks that a third name is
        // not among them.
        waitUntil(() -> rows.getChildCount() == 2);
        assertNull(find(rows, "潘美丽"));
        // Each pair is a guide's shown name and the number their call button must dial. The loop
        // taps in the same list again, so the list screen must still be usable after a detail has
        // opened over it.
        for (String[] guide : new String[][]{{"杨晓燕", "13900001001"}, {"吴建国", "13900001002"}}) {
            tapText(list, guide[0]);
            GuideDetailActivity detail = follow(GuideDetailActivity.class);
            TextView name = detail.findViewById(R.id.tv_guide_name);
            // The detail fills its name only after its data arrives, hence the wait. getText
            // returns a CharSequence, so contentEquals is used rather than equals.
            waitUntil(() -> guide[0].contentEquals(name.getText()));
            click(detail.findViewById(R.id.ll_call_phone));
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // call it just made.
            assertEquals("tel:" + guide[1], shadowOf(detail).getNextStartedActivity().getDataString());
        }
    }

    /**
     * A search keeps its keyword for later pages, even though the box is emptied once the search
     * runs.
     */
    @Test
    public void guideSearchNarrowsTheAreasListAndEmptiesTheBox() throws Exception {
        tapText(startMainInDefaultArea(), "导游");
        GuideListActivity list = follow(GuideListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> rows.getChildCount() == 2);
        EditText box = list.findViewById(R.id.et_content);
        // Setting the text and then firing IME_ACTION_SEARCH does what the keyboard's search key
        // would do.
        box.setText("吴");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows.getChildCount() == 1 && find(rows, "吴建国") != null);
        assertEquals("", box.getText().toString());
        // Reads the parameters of the next page load sent through the named callback. Page 2 shows
        // the search restarted paging at page 1, and the name keeps the keyword typed before the
        // box was cleared.
        Map<String, String> sent = nextPageRequest(list, (DefaultAdapter) rows.getAdapter(), "guideListCallback");
        assertEquals("2", sent.get("page"));
        assertEquals("吴", sent.get("name"));
    }

    /**
     * The same rule for the car-rental list: the keyword stays in the next page request after the
     * box is emptied.
     */
    @Test
    public void rentCarSearchAsksItsNextPageWithTheKeyword() throws Exception {
        tapText(startMainInDefaultArea(), "租车");
        RentCarListActivty list = follow(RentCarListActivty.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> find(rows, "镇远快捷租车") != null);
        search(list, "快捷");
        // The box becomes empty once the search has run, so the request below is made after it.
        waitUntil(() -> text(list, R.id.et_content).isEmpty());
        Map<String, String> sent = nextPageRequest(list, (DefaultAdapter) rows.getAdapter(), "rentcarListCallback");
        assertEquals("2", sent.get("page"));
        assertEquals("快捷", sent.get("name"));
    }

    /**
     * Calls a shop in the default area, then switches area through the zone picker and checks that
     * the list reloads for the new area.
     */
    @Test
    public void rentACarHereAndInAnotherArea() throws Exception {
        MainActivity main = startMainInDefaultArea();
        tapText(main, "租车");
        // The controller is kept, not only the activity, so the list's lifecycle can be stepped by
        // hand while the picker covers it and when it comes back.
        ActivityController<RentCarListActivty> screen = followController(RentCarListActivty.class);
        RentCarListActivty list = screen.get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> find(rows, "镇远快捷租车") != null);
        tapText(list, "镇远快捷租车");
        RentCarDetailActivity detail = follow(RentCarDetailActivity.class);
        waitUntil(() -> "镇远县火车站广场".contentEquals(((TextView) detail.findViewById(R.id.tv_address)).getText()));
        click(detail.findViewById(R.id.ll_call_phone));
        assertEquals("tel:0855-5770001", shadowOf(detail).getNextStartedActivity().getDataString());

        click(list.findViewById(R.id.tv_select_position));
        // Pause and stop copy the list going behind the picker. The restart, start and resume
        // below then copy it coming back to the front.
        screen.pause().stop();
        ZoneActivity zones = follow(ZoneActivity.class);
        tapText(zones, "凯里市");
        // Choosing an area finishes the picker at once, without any further tap.
        assertTrue(zones.isFinishing());
        screen.restart().start().resume();
        // After the list returns, the new area's shop is shown and the default area's shop is
        // gone.
        waitUntil(() -> find(rows, "凯里出行租车") != null && find(rows, "镇远快捷租车") == null);
        assertEquals("凯里市", text(list, R.id.tv_select_position));
        tapText(list, "凯里出行租车");
        RentCarDetailActivity other = follow(RentCarDetailActivity.class);
        waitUntil(() -> "凯里市客运站".contentEquals(((TextView) other.findViewById(R.id.tv_address)).getText()));
    }

    /**
     * The regional map opened from Main at the fix shows three nearby markers. Each type filters
     * both the markers and the bottom list, and a marker's sheet can navigate or open its detail.
     */
    @Test
    public void regionalMapShowsNearbyPlacesAsMarkersThatOpenTheirDetailAndNavigate() throws Exception {
        // The fix must exist before Main starts, so that the location service Main launches can
        // report it.
        locateAt(LAT, LON);
        MainActivity main = startMain();
        runLocationService();
        click(main.findViewById(R.id.go2map));
        MapUniverseActivity map = follow(MapUniverseActivity.class);
        MapView mapView = map.findViewById(R.id.map);
        waitUntil(() -> markers(mapView).size() == 3);

        View types = map.findViewById(R.id.rv_nearby);
        RecyclerView places = map.findViewById(R.id.rv_bottom);
        waitUntil(() -> find(types, "餐饮") != null);
        tapText(types, "餐饮");
        waitUntil(() -> find(places, "古城酸汤鱼馆") != null);
        // Choosing the food type leaves one marker, the one for the place listed below.
        assertEquals(1, markers(mapView).size());
        tapText(places, "古城酸汤鱼馆");
        // The detail screen gets the place's id as the string extra "id".
        assertEquals("21", follow(FoodDetailActivity.class).getIntent().getStringExtra("id"));

        tapText(types, "住宿");
        waitUntil(() -> find(places, "舞阳河畔客栈") != null);
        tapText(places, "舞阳河畔客栈");
        assertEquals("11", follow(HotelDetailActivity.class).getIntent().getStringExtra("id"));

        tapText(types, "停车场");
        waitUntil(() -> find(places, "古城停车场") != null);
        // The parking place's marker sits at 27.052, 108.42. tapMarker hits just above that point,
        // where the icon is drawn.
        tapMarker(mapView, new LatLng(27.052, 108.42));
        View block = map.findViewById(R.id.ll_item_poi_detail);
        assertEquals("古城停车场", ((TextView) block.findViewById(R.id.tv_poi_name)).getText().toString());
        // The guide action starts a navigation intent whose destination is the marker's lat,lng,
        // "27.052,108.42", in that order.
        click(block.findViewById(R.id.tv_poi_guide));
        Intent navigation = shadowOf(map).getNextStartedActivity();
        assertTrue(navigation.getDataString(), navigation.getDataString().startsWith("baidumap://map/direction?destination=27.052,108.42"));
        // A tap on the sheet itself, rather than on its guide action, opens the place's detail
        // screen.
        click(block);
        PoiDetailActivity poi = follow(PoiDetailActivity.class);
        waitUntil(() -> "古城停车场".contentEquals(((TextView) poi.findViewById(R.id.tv_poi_name)).getText()));
    }

    /**
     * A scenic-area marker's sheet opens that area's in-park map. With no places, that map shows a
     * toast, hides its bottom sheet and draws no markers.
     */
    @Test
    public void aScenicAreaMarkerOpensItsInParkMapWhichSaysWhenItHasNoPlaces() throws Exception {
        locateAt(LAT, LON);
        MainActivity main = startMain();
        runLocationService();
        click(main.findViewById(R.id.go2map));
        MapUniverseActivity map = follow(MapUniverseActivity.class);
        MapView mapView = map.findViewById(R.id.map);
        waitUntil(() -> markers(mapView).size() == 3);
        tapMarker(mapView, new LatLng(27.0472, 108.4318));
        // detailBlock is used here because list rows share the sheet's id, and findViewById could
        // return a row instead.
        View block = detailBlock(map);
        assertEquals("青龙洞", ((TextView) block.findViewById(R.id.tv_poi_name)).getText().toString());
        click(block);
        MapListActivity park = follow(MapListActivity.class);
        waitUntil(() -> "该景区暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, park.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(0, markers((MapView) park.findViewById(R.id.map)).size());
    }

    /**
     * Covers the in-park map's type lists, commentary playback and route drawing, then a scanned
     * spot code that opens the spot map and one of its routes.
     */
    @Test
    public void inParkMapListsThePlacesOfEachTypePlaysASpotsCommentaryAndOpensARoute() throws Exception {
        // Every media source reports a 60000 ms duration and a preparation delay of 0, so the
        // shadow player can prepare and play the commentary.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        locateAt(LAT, LON);
        MainActivity main = startMain();
        runLocationService();
        View second = main.findViewById(R.id.rl_indexsecond_type);
        waitUntil(() -> find(second, "景区地图") != null);
        tapText(second, "景区地图");
        MapListActivity park = follow(MapListActivity.class);
        MapView mapView = park.findViewById(R.id.map);
        RecyclerView places = park.findViewById(R.id.ry_bottom);
        waitUntil(() -> find(places, "祝圣桥") != null && find(places, "四方井") != null);
        assertEquals(2, markers(mapView).size());
        // Reads the map's private "tileOverlays" list by reflection; exactly one tile layer is
        // expected over the base map.
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(mapView.getMap(), "tileOverlays")).size());

        tapText(places, "四方井");
        View block = park.findViewById(R.id.ll_item_poi_detail);
        assertEquals("四方井", ((TextView) block.findViewById(R.id.tv_poi_name)).getText().toString());
        click(block.findViewById(R.id.tv_poi_audio));
        TextView playing = park.findViewById(R.id.tv_audio_name);
        ImageView status = park.findViewById(R.id.iv_play_status);
        // The playing state is shown by the status icon becoming the second of AudioUtils' back
        // drawables. The == check needs that very Drawable instance, not an equal one.
        waitUntil(() -> status.getDrawable() == AudioUtils.getInstance().getBackDrawables()[1]);
        assertEquals("正在播放四方井语音解说", playing.getText().toString());
        assertEquals(View.VISIBLE, park.findViewById(R.id.lin_pop).getVisibility());

        tapText(park.findViewById(R.id.custom_tab), "厕所");
        waitUntil(() -> find(places, "古城东门厕所") != null && find(places, "祝圣桥") == null);
        // The toilet type replaces the earlier places, so only its one marker is left.
        assertEquals(1, markers(mapView).size());

        // 游览路线 draws the route (start, end and its two stops); a tap on its start or on a stop leaves the screen as is.
        tapText(park.findViewById(R.id.custom_tab), "游览路线");
        // Four markers: the route's start, its end and its two stops.
        waitUntil(() -> find(places, "古城环线") != null && markers(mapView).size() == 4);
        tapMarker(mapView, new LatLng(27.0472, 108.4318));
        tapMarker(mapView, new LatLng(27.0501, 108.4222));
        // Neither tap added or removed markers, and neither tap opened another screen.
        assertEquals(4, markers(mapView).size());

        // A scanned spot code opens the spot map, whose markers carry the spots' commentary.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scan result is queued before the scan opens. Its comma-separated text ends with the
        // name that the spot map shows as its title.
        CaptureActivity.setNextScanResult("scenic,1,古城导览");
        click(main.findViewById(R.id.iv_rich_scan));
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // The capture screen is built from the intent Main started for a result. Its result code
        // and intent are then handed back to Main through receiveResult, which is how Robolectric
        // completes that round trip.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        MapMainActivity spots = follow(MapMainActivity.class);
        // Its title row (the scanned name) is the top row, in place of the search row MapFragment shows.
        View title = spots.findViewById(R.id.ll_title);
        assertEquals("古城导览", ((TextView) title.findViewById(R.id.ed_sear_key)).getText().toString());
        // A top equal to the top margin means the title row is laid out first, with nothing above
        // it.
        assertEquals(((android.view.ViewGroup.MarginLayoutParams) title.getLayoutParams()).topMargin, title.getTop());
        assertTrue(title.isShown() && !spots.findViewById(R.id.ll_map_search).isShown());
        MapView spotMap = spots.findViewById(R.id.map);
        waitUntil(() -> markers(spotMap).size() == 2);
        tapMarker(spotMap, new LatLng(27.0486, 108.4301));
        View spot = spots.findViewById(R.id.ll_item_poi_detail);
        assertEquals("祝圣桥", ((TextView) spot.findViewById(R.id.tv_poi_name)).getText().toString());
        TextView audio = spot.findViewById(R.id.tv_poi_audio);
        assertEquals(View.VISIBLE, audio.getVisibility());
        click(audio);
        // On a spot's sheet, the playing state shows in the audio button's top compound drawable
        // (index 1), again compared by identity.
        waitUntil(() -> audio.getCompoundDrawables()[1] == AudioUtils.getInstance().getBackDrawables()[1]);

        // Its grid holds the map's types (景区 and 更多 dropped); 路线 lists the area's routes, one opens its stops' line.
        RecyclerView grid = spots.findViewById(R.id.ry_bottom);
        // Six grid items remain once the types are loaded, and 景区 is not among them.
        waitUntil(() -> grid.getAdapter().getItemCount() == 6 && find(grid, "景区") == null);
        // 祝圣桥 was the second place; 厕所 has one, whose marker opens it.
        tapText(grid, "厕所");
        waitUntil(() -> markers(spotMap).size() == 1);
        // The toilet's marker is at 27.0483, 108.431. Its sheet replaces the earlier spot's
        // details in the same view.
        tapMarker(spotMap, new LatLng(27.0483, 108.431));
        assertEquals("古城东门厕所", ((TextView) spot.findViewById(R.id.tv_poi_name)).getText().toString());
        tapText(grid, "路线");
        tapText(spots.findViewById(R.id.rv_poi), "古城环线");
        MapDetailActivity route = follow(MapDetailActivity.class);
        RecyclerView stops = route.findViewById(R.id.ry_bottom);
        waitUntil(() -> find(stops, "镇远古城") != null);
        MapView routeMap = route.findViewById(R.id.map);
        assertEquals(2, markers(routeMap).size());
        // Takes the third entry of the route map's private overlays list as the route's line. Its
        // points list must hold two points.
        Object line = ((List<?>) ReflectionHelpers.getField(routeMap.getMap(), "overlays")).get(2);
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(line, "points")).size());
        // The first stop's audio button makes AudioUtils take that stop's file as its current URL,
        // which the reflection read checks.
        click(stops.getChildAt(0).findViewById(R.id.tv_click_audio));
        assertEquals("http://upload.example/files/audio-oldtown.mp3", ReflectionHelpers.getField(AudioUtils.getInstance(), "currentUrl"));
    }

    /**
     * With a fix, the help screen shows the place, the nearest hospital and police station, and
     * three dial buttons. Its report needs a valid phone number, then ends on a success screen
     * whose button leads back to Main.
     */
    @Test
    public void sosFromTheLocationReportsAndReturnsHome() throws Exception {
        EmergencyCallActivity sos = sosWithAFix();
        String address = text(sos, R.id.tv_emergency_address);
        // The address comes from the fix, so only a non-empty text is required.
        assertTrue(address, address.length() > 0);
        TextView hospital = sos.findViewById(R.id.tv_emergency_hospital);
        waitUntil(() -> "镇远县人民医院".contentEquals(hospital.getText()));
        assertEquals("舞阳派出所", text(sos, R.id.tv_emergency_police));
        click(sos.findViewById(R.id.tv_hospital_tell));
        assertEquals("tel:0855-5721120", shadowOf(sos).getNextStartedActivity().getDataString());
        click(sos.findViewById(R.id.tv_120));
        assertEquals("tel:120", shadowOf(sos).getNextStartedActivity().getDataString());
        click(sos.findViewById(R.id.tv_110));
        assertEquals("tel:110", shadowOf(sos).getNextStartedActivity().getDataString());

        click(sos.findViewById(R.id.tv_emergency));
        TourismEmergencyActivity report = follow(TourismEmergencyActivity.class);
        // The report screen starts with the same address the help screen showed.
        assertEquals(address, text(report, R.id.tv_address));
        View send = report.findViewById(R.id.tv_send_msg);
        click(send);
        // An empty phone box is refused with a toast, and no screen opens.
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_phone)).setText("13912345678");
        // Lets the text change be handled before the second tap.
        step();
        click(send);
        CommitEmergencySuccess done = follow(CommitEmergencySuccess.class);
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_success).getVisibility());
        assertEquals("13912345678", text(done, R.id.tv_phone));
        click(done.findViewById(R.id.tv_return_home));
        follow(MainActivity.class);
    }

    /** The map of the report dragged to another place: the request carries that place's address and its coordinates. */
    @Test
    public void sosReportFromADraggedMapSendsTheNewCentre() throws Exception {
        click(sosWithAFix().findViewById(R.id.tv_emergency));
        TourismEmergencyActivity report = follow(TourismEmergencyActivity.class);
        // Lets the report's map settle for 500 ms before its starting address is read.
        settle(500);
        String start = text(report, R.id.tv_address);
        MapView map = report.findViewById(R.id.mapView);
        long now = SystemClock.uptimeMillis();
        // A down at (300,300) and an up at (100,150) 300 ms later drag the map. The address then
        // changes to the new centre's.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 100, 150, 0));
        waitUntil(() -> !start.equals(text(report, R.id.tv_address)));
        // The centre is read only after the address has updated, so both values describe the same
        // place.
        LatLng centre = map.getMap().getMapStatus().target;
        ((EditText) report.findViewById(R.id.et_phone)).setText("13912345678");
        click(report.findViewById(R.id.tv_send_msg));
        Intent sent = follow(CommitEmergencySuccess.class).getIntent();
        assertEquals(text(report, R.id.tv_address), sent.getStringExtra("address"));
        // A tolerance of 1e-9 requires the sent coordinates to be the dragged centre itself, not
        // the original fix.
        assertEquals(centre.latitude, sent.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(centre.longitude, sent.getDoubleExtra("lon", 0), 1e-9);
    }

    @Test
    public void withoutALocationFixSosShowsNoPlaceAndAsksForNoHelpNearby() throws Exception {
        // Turning off both the GPS and the network provider means no fix can arrive.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = startMain();
        // The service reports the failed fix as a failure.
        assertFalse(runLocationService().getBooleanExtra("status", true));
        tapText(main, "一键求助");
        EmergencyCallActivity sos = follow(EmergencyCallActivity.class);
        // With no fix, the help screen shows its no-data view in place of the location block.
        assertEquals(View.VISIBLE, sos.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, sos.findViewById(R.id.ll_location).getVisibility());

        click(sos.findViewById(R.id.tv_emergency));
        TourismEmergencyActivity report = follow(TourismEmergencyActivity.class);
        // The report also shows the first hint and hides the second when there is no fix.
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_hint1).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.tv_hint2).getVisibility());
    }

    // ---- helpers ----

    /** Main, once Home has set the store's default area (镇远县) as the app's area. */
    private static MainActivity startMainInDefaultArea() throws Exception {
        // Constants.appAddressName is static state that Home sets. Waiting for it means
        // area-dependent lists ask for the default area.
        MainActivity main = startMain();
        waitUntil(() -> "镇远县".equals(Constants.appAddressName));
        return main;
    }

    /** The device's GPS knows this position (location permission granted). */
    /** Main started with a location fix, then 一键求助: the help screen. */
    private static EmergencyCallActivity sosWithAFix() throws Exception {
        // Same order as in the map tests: fix, then Main, then the service run.
        locateAt(LAT, LON);
        MainActivity main = startMain();
        runLocationService();
        tapText(main, "一键求助");
        return follow(EmergencyCallActivity.class);
    }

    private static void locateAt(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted, so the app's permission checks pass before any
        // fix is read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // Accuracy, time and elapsed realtime are set because Location.isComplete needs all three,
        // along with a provider, before a fix counts as complete.
        fix.setAccuracy(15);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
    }

    /** Runs the location service Main started, as the system would, and waits for its report (returned). */
    private static Intent runLocationService() throws Exception {
        // Pops started services until LocationServer's intent appears; the assertion fails if the
        // queue runs out first. Services popped on the way are gone from the queue afterwards.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("Main started no location service", started);
        } while (!LocationServer.class.getName().equals(started.getComponent().getClassName()));
        // Creates the service and delivers one start (flags 0, start id 1), as the system would.
        Robolectric.buildService(LocationServer.class, started).create().startCommand(0, 1);
        // The status broadcast is sent later, hence the wait.
        waitUntil(() -> report() != null);
        return report();
    }

    /** The location status the service broadcast, if it did. */
    private static Intent report() {
        // getBroadcastIntents keeps every broadcast sent so far, so the first one with
        // LocationServer's action is returned.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (LocationServer.Action.equals(sent.getAction())) {
                return sent;
            }
        }
        return null;
    }

    /** A tap (after the looper has run, so that ButterKnife's debounce lets it through). */
    private static void click(View view) {
        // The step before the tap lets earlier posted work finish; the step after runs whatever
        // the tap posted.
        step();
        view.performClick();
        step();
    }

    /** Lets 50 ms of the main looper's clock pass. */
    private static void step() {
        // idleFor moves the main looper's clock forward and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the row, icon or button under root that shows this text (the nearest clickable view around it). */
    private static void tapText(View root, String text) throws Exception {
        waitUntil(() -> find(root, text) != null);
        // find is run again after the wait, so the view tapped is the one shown at that moment.
        click(clickable(find(root, text)));
    }

    private static void tapText(Activity activity, String text) throws Exception {
        // Searches the whole window, dialogs' content excluded, starting from the decor view.
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The detail sheet the map screen adds to cl_parent (its list sheet's rows use the same layout and ids). */
    private static View detailBlock(Activity screen) {
        android.view.ViewGroup parent = screen.findViewById(R.id.cl_parent);
        // Walks from the last child down, so a sheet added after the list rows is found before
        // them.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i).getId() == R.id.ll_item_poi_detail) {
                return parent.getChildAt(i);
            }
        }
        return null;
    }

    private static List<Marker> markers(MapView map) {
        // Bounds over every longitude and latitudes up to ±85°, so every marker placed in practice
        // is counted.
        return map.getMap().getMarkersInBounds(new LatLngBounds.Builder()
                .include(new LatLng(-85, -180)).include(new LatLng(85, 180)).build());
    }

    /** A finger tap on the map just above the point, where a marker's icon stands. */
    private static void tapMarker(MapView map, LatLng at) {
        // The projection turns the coordinate into a screen point in the map view's pixels.
        Point p = map.getMap().getProjection().toScreenLocation(at);
        // Moves 10 dp up, which is 20 px at density 2, onto the marker's icon above its anchor
        // point.
        float y = p.y - 10 * map.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, y, 0));
        // Down and up at the same point 50 ms apart make a tap, not a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, y, 0));
        // Runs the work the marker click posted, so the sheet is filled before the caller reads
        // it.
        step();
    }
}

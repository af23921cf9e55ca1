/*
 * Drives the Home tab and the screens it leads to from start to finish, in Robolectric, against
 * the backend's answers. Each test starts MainActivity with startHome, waits until the text it
 * needs is shown, and taps views found by that text. It then checks either the Intent the tap
 * started (taken with nextScreenOf or awaitNextScreen) or the screen that follow builds from it.
 * tap(root, text) waits for the text and hands the view to tapClickable, which climbs to the
 * nearest clickable ancestor. scan and answerScan feed a code through CaptureActivity and pass its
 * result back to Main. Some tests read or overwrite static fields of Constants, such as the
 * current area and the icon list.
 */
package com.peltavik.www.zhcommon.jobs;

import android.Manifest;
import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.Harness;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.SearchType;
import com.peltavik.www.zhcommon.WeatherActivity;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.area.AreaInfoActivity;
import com.peltavik.www.zhcommon.bean.ArticleListBean;
import com.peltavik.www.zhcommon.bean.TravelListBean;
import com.peltavik.www.zhcommon.chat.ChatActivity;
import com.peltavik.www.zhcommon.fragment.DestinationFragment;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.mine.ComPlaintActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ShopCartActivity;
import com.peltavik.www.zhcommon.search.SearchActivity;
import com.peltavik.www.zhcommon.search.SearchTypeActivity;
import com.peltavik.www.zhcommon.spot.BusinessActivity;
import com.peltavik.www.zhcommon.spot.DestinationAggregationActivity;
import com.peltavik.www.zhcommon.spot.NoticeListActivity;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.ticket.TicketActivity;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyListActivity;
import com.peltavik.www.zhcommon.travelandstrategy.TravelDetailActivity;
import com.peltavik.www.zhcommon.travelandstrategy.TravelListActivity;
import com.peltavik.www.zhcommon.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the Home tab and the screens it leads to, each run from MainActivity with the backend answering. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends Harness {

    // ---- jobs ----

    @Test
    public void homeFeedFillsFromTheStoreAndItsIconsSectionsAndLinksOpenTheirScreens() throws Exception {
        // startHome returns only once both icon rows show, so the pager and the second row below
        // are already filled.
        MainActivity main = startHome();
        View pages = main.findViewById(R.id.vp_method);
        View second = main.findViewById(R.id.rl_indexsecond_type);
        View sections = main.findViewById(R.id.allViewRoot);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The banner's ViewPager is the first child of the banner view. Two attached pages and
        // both section titles mean the feed, the sections and the banner have all loaded, so the
        // lookups below find their views.
        waitUntil(() -> findShown(sections, "热门景区") != null && findShown(sections, "旅游资讯") != null
                && banner.getAdapter() != null && banner.getChildCount() == 2);
        // The first icon row is split into two pager pages. Icons on either page are found by text
        // because findShown searches the whole pager.
        assertEquals(2, ((ViewPager) pages).getAdapter().getCount());
        assertNotNull(findShown(pages, "租车"));
        assertNotNull(findShown(pages, "投诉建议"));
        assertNotNull(findShown(second, "全域地图"));
        String ticker = text(main, R.id.tv_notice_content);
        // Either notice title may be in the ticker when it is read, so the assertion accepts both.
        assertTrue(ticker, ticker.equals("镇远古城夜游航线延长开放") || ticker.equals("端午龙舟赛报名开始"));

        tap(pages, "游览线路");
        // The line list screen is compared by its fully qualified class name instead of a class
        // literal.
        assertEquals("com.peltavik.www.zhcommon.line.LineListActivity", awaitNextScreen().getComponent().getClassName());
        tap(sections, "镇远古城");
        Intent scenic = nextScreenOf(ScenicSpotActivity.class);
        assertEquals("1", scenic.getStringExtra("id"));
        // The two attached banner pages link to different things. One opens a web page whose URL
        // carries id 10. The other opens WebViewActivity with the string id "1".
        banner.getChildAt(1).performClick();
        assertEquals("http://h5.example/#/ActivityDetail?id=10", awaitNextScreen().getStringExtra("url"));
        banner.getChildAt(0).performClick();
        Intent article = nextScreenOf(WebViewActivity.class);
        assertEquals("1", article.getStringExtra("id"));
        tap(second, "官网");
        Intent web = nextScreenOf(WebViewActivity.class);
        assertEquals("http://h5.example/#/Home", web.getStringExtra("url"));
        // No one is signed in yet, so the consultation icon leads to LoginActivity.
        // homeLinksForMembersOpenLoginUntilSignedIn checks the signed-in case.
        tap(pages, "在线咨询");
        nextScreenOf(LoginActivity.class);
    }

    @Test
    public void weatherShowsTheCurrentAreasForecast() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.ll_weather).performClick();
        WeatherActivity weather = follow(WeatherActivity.class);
        // The weather screen fills its city after its request answers, so the test waits for
        // non-empty text before comparing.
        waitUntil(() -> text(weather, R.id.tv_city).length() > 0);
        assertEquals("镇远县", text(weather, R.id.tv_city));
        assertEquals("多云", text(weather, R.id.tv_tianqi));
        assertEquals("22℃", text(weather, R.id.tv_temputure));

        // another area picked on the Destination tab
        View tab = destinationTab(main);
        View grid = tab.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(grid, "镇远古城") != null);
        selectTab(tab, 0);
        waitUntil(() -> findShown(grid, "凯里市") != null);
        // Tapping a city opens its aggregation screen and also makes that city the current area.
        // The second weather screen depends on this.
        tap(grid, "凯里市");
        nextScreenOf(DestinationAggregationActivity.class);
        // The test goes back to the Home tab, because the weather button sits in the Home feed.
        tap(main.findViewById(R.id.home_button));
        main.findViewById(R.id.ll_weather).performClick();
        WeatherActivity kaili = follow(WeatherActivity.class);
        waitUntil(() -> text(kaili, R.id.tv_city).length() > 0);
        assertEquals("凯里市", text(kaili, R.id.tv_city));
        assertEquals("晴", text(kaili, R.id.tv_tianqi));
    }

    @Test
    public void scannedCodeOpensTheScreenItNamesAndNoCodeLeavesHomeAsItWas() throws Exception {
        MainActivity main = startHome();
        // With CAMERA granted up front, the scan button starts CaptureActivity straight away
        // instead of asking for the permission. scanWaitsForTheCameraAndRejectsACodeItCannotRead
        // covers the asking path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // A code of the form "ticket,<n>" opens TicketActivity with n as an int extra: "ticket,2"
        // gives id 2.
        Intent opened = scan(main, "ticket,2");
        assertEquals(TicketActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("id", 0));
        // A code of the form "<shopId>;<name>" opens ComPlaintActivity with the part before the
        // semicolon as the string extra shopId, here "31".
        opened = scan(main, "31;镇远特产店");
        assertEquals(ComPlaintActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("shopId"));

        // A scan that reads nothing starts no screen, and Main stays on Home with its icon pager
        // shown.
        assertNull(scan(main, null));
        assertFalse(main.isFinishing());
        assertTrue(main.findViewById(R.id.vp_method).isShown());
    }

    @Test
    public void searchListsMatchesByTypeAndOpensTheirDetails() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.et_search_text).performClick();
        SearchActivity search = follow(SearchActivity.class);
        EditText box = search.findViewById(R.id.stbl).findViewById(R.id.et_content);
        box.setText("古城");
        // Sending IME_ACTION_SEARCH to the box runs the search as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv);
        waitUntil(() -> findShown(results, "镇远古城") != null);
        assertNotNull(findShown(results, "景区"));
        // Results come in groups per type that sit further down the list, so scrollTo moves
        // through the rows until the text is laid out.
        assertNotNull(scrollTo(results, "美食"));
        // The hotel group lists only hotels whose names match the keyword. 舞阳河畔客栈 does not contain
        // 古城, so no row shows it.
        assertNull(scrollTo(results, "舞阳河畔客栈"));
        tapClickable(scrollTo(results, "古城精品酒店"));
        Intent hotel = nextScreenOf(HotelDetailActivity.class);
        assertEquals("12", hotel.getStringExtra("id"));
        tapClickable(scrollTo(results, "雨中的镇远古城"));
        assertEquals("1", nextScreenOf(TravelDetailActivity.class).getStringExtra("id"));
        // "古城" also names news and activity articles: every group shown is a type the app opens; its first row opens
        // a screen and its 查看更多 (the link's own listener, shown past three rows) lists that type in SearchTypeActivity
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for positions that are not laid out.
            // Each card is therefore scrolled to and the looper is idled before its holder is
            // read.
            results.scrollToPosition(i);
            idle();
            View card = results.findViewHolderForAdapterPosition(i).itemView;
            String group = ((TextView) card.findViewById(R.id.tv_ticket_type_info)).getText().toString();
            // SearchType.FindTypeByTypeName maps the group title to a type key. An empty key would
            // mean a group the app cannot open by type.
            String type = SearchType.FindTypeByTypeName(group);
            assertFalse(group, type.isEmpty());
            // The card's first child row is tapped. The screen it opens varies by group, so only
            // the fact that a screen started is checked.
            tapClickable(((ViewGroup) card.findViewById(R.id.ll_child_Item)).getChildAt(0).findViewById(R.id.ll_item));
            assertNotNull(group, awaitNextScreen());
            card.findViewById(R.id.tv_load_more).performClick();
            SearchTypeActivity more = follow(SearchTypeActivity.class);
            assertEquals(type, more.getIntent().getStringExtra("type"));
            View rows = more.findViewById(R.id.recyclerview);
            // The SearchTypeActivity for the group has finished loading once its list shows the
            // group title and at least one child row.
            waitUntil(() -> findShown(rows, group) != null && ((ViewGroup) rows.findViewById(R.id.ll_child_Item)).getChildCount() > 0);
            // The shown-toast count accumulates across the loop, so zero means no group so far
            // produced a toast.
            assertEquals(group, 0, ShadowToast.shownToastCount());
        }

        // tvClickSpot opens SearchTypeActivity limited to scenic spots, which is why the hotel
        // that matched the same keyword is absent there.
        search.findViewById(R.id.tvClickSpot).performClick();
        SearchTypeActivity byType = follow(SearchTypeActivity.class);
        View list = byType.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(list, "镇远古城") != null);
        assertNull(findShown(list, "古城精品酒店"));
        tap(list, "镇远古城");
        Intent scenic = nextScreenOf(ScenicSpotActivity.class);
        assertEquals("1", scenic.getStringExtra("id"));
    }

    @Test
    public void areaPickSetsTheCurrentAreaAndTheListThatOpenedItFollows() throws Exception {
        MainActivity main = startHome();
        tap(main.findViewById(R.id.vp_method), "攻略");
        ActivityController<StrategyListActivity> strategies = followController(StrategyListActivity.class);
        StrategyListActivity list = strategies.get();
        // The strategy list opens on the current area, 镇远县, which is the default before any pick.
        assertEquals("镇远县", text(list, R.id.tv_select_position));
        selectTab(list.getWindow().getDecorView(), 1);
        View rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(rows, "青龙洞拍照机位推荐") != null);

        // Tapping the area label opens ZoneActivity. Picking a county there both finishes it and
        // writes the choice into the static fields of Constants.
        list.findViewById(R.id.tv_select_position).performClick();
        ZoneActivity zone = follow(ZoneActivity.class);
        View cities = zone.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(cities, "施秉县") != null);
        assertNotNull(findShown(cities, "凯里市"));
        tap(cities, "施秉县");
        assertTrue(zone.isFinishing());
        assertEquals("施秉县", Constants.appAddressName);
        // The pick stores the area's id and type as strings along with its name: 施秉县 gives id "3"
        // and type "2".
        assertEquals("3", Constants.appAddressId);
        assertEquals("2", Constants.appAddressType);

        // The strategy list takes up the new area only as it resumes, so the controller pauses and
        // resumes it the way returning from ZoneActivity would.
        strategies.pause().resume();
        assertEquals("施秉县", text(list, R.id.tv_select_position));
        waitUntil(() -> findShown(rows, "云台山登山攻略") != null);
        // The old area's strategy has gone, so the reload replaced the rows instead of adding to
        // them.
        assertNull(findShown(rows, "青龙洞拍照机位推荐"));
    }

    @Test
    public void destinationTabListsAndFiltersCitiesAndScenicAreasAndOpensThem() throws Exception {
        MainActivity main = startHome();
        View tab = destinationTab(main);
        View grid = tab.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(grid, "青龙洞") != null);
        EditText name = tab.findViewById(R.id.et_content);
        // The keyword filter runs on the search action. The test waits for 青龙洞 to disappear
        // instead of for 云台山 to show, because 云台山 was shown before too.
        name.setText("云台");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> findShown(grid, "青龙洞") == null);
        tap(grid, "云台山");
        Intent scenic = nextScreenOf(ScenicSpotActivity.class);
        assertEquals("3", scenic.getStringExtra("id"));

        // The Destination tab was on tab 1, its scenic-area list, throughout the search. selectTab
        // then switches to the city list at tab 0.
        assertEquals(1, ((CommonTabLayout) tab.findViewById(R.id.segment_tab_view)).getCurrentTab());
        selectTab(tab, 0);
        waitUntil(() -> findShown(grid, "镇远县") != null && findShown(grid, "凯里市") != null);
        tap(grid, "镇远县");
        DestinationAggregationActivity city = follow(DestinationAggregationActivity.class);
        View content = city.findViewById(R.id.fl_content);
        View tabs = city.findViewById(R.id.tab_layout);
        waitUntil(() -> findShown(content, "青龙洞") != null);
        assertEquals("镇远县", text(city, R.id.tv_title_middle_text));
        // The aggregation screen's tabs swap the content area in place. Each tap is followed by a
        // check of a place of that kind in 镇远县.
        tap(tabs, "吃");
        assertNotNull(findShown(content, "古城酸汤鱼馆"));
        tap(tabs, "住");
        assertNotNull(findShown(content, "舞阳河畔客栈"));
        // The lodging tab lists only the picked city's places, so the 凯里市 hotel is not among them.
        assertNull(findShown(content, "凯里苗寨酒店"));
        tap(tabs, "买");
        assertNotNull(findShown(content, "镇远陈年道菜"));
    }

    @Test
    public void strategiesNewsAndNoticesListArticlesThatOpenInTheArticleView() throws Exception {
        MainActivity main = startHome();
        tap(main.findViewById(R.id.vp_method), "攻略");
        StrategyListActivity strategies = follow(StrategyListActivity.class);
        selectTab(strategies.getWindow().getDecorView(), 1);
        View rows = strategies.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(rows, "青龙洞拍照机位推荐") != null);
        tap(rows, "青龙洞拍照机位推荐");
        // Articles open in WebViewActivity with the HTML passed to loadDataWithBaseURL.
        // assertArticle checks the title bar and a fragment of that HTML.
        assertArticle(follow(WebViewActivity.class), "青龙洞拍照机位推荐", "对岸河边");
        EditText search = strategies.findViewById(R.id.et_content);
        search.setText("云台");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> findShown(rows, "青龙洞拍照机位推荐") == null);

        // The 资讯 entry opens BusinessActivity with news only, so the notice title must not be
        // among its rows.
        tap(main.findViewById(R.id.rl_indexsecond_type), "资讯");
        BusinessActivity news = follow(BusinessActivity.class);
        assertEquals("资讯", text(news, R.id.tv_title_middle_text));
        View newsRows = news.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(newsRows, "端午龙舟赛报名开始") != null);
        assertNull(findShown(newsRows, "青龙洞景区临时闭园公告"));
        tap(newsRows, "端午龙舟赛报名开始");
        assertArticle(follow(WebViewActivity.class), "端午龙舟赛报名开始", "报名开始");

        // The ticker's title is read before the tap, because noticeAll opens whichever notice is
        // current. The only check on the body is that it is HTML with a paragraph.
        String ticker = text(main, R.id.tv_notice_content);
        main.findViewById(R.id.noticeAll).performClick();
        assertArticle(follow(WebViewActivity.class), ticker, "<p>");

        main.findViewById(R.id.tv_news_load_more).performClick();
        NoticeListActivity notices = follow(NoticeListActivity.class);
        View noticeRows = notices.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(noticeRows, "镇远古城夜游航线延长开放") != null);
        // The notice list opens on one group. Its second tab holds the closure notice.
        selectTab(notices.getWindow().getDecorView(), 1);
        waitUntil(() -> findShown(noticeRows, "青龙洞景区临时闭园公告") != null);
        tap(noticeRows, "青龙洞景区临时闭园公告");
        assertArticle(follow(WebViewActivity.class), "青龙洞景区临时闭园公告", "闭园一天");
    }

    @Test
    public void noticesListAsksForTheNextPageAtTheEndOfAFullPageAndKeepsItsRows() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.tv_news_load_more).performClick();
        NoticeListActivity notices = follow(NoticeListActivity.class);
        RecyclerView rows = notices.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(rows, "镇远古城夜游航线延长开放") != null);
        // the screen asks for its first page twice as it opens (its own request and its pull-down refresh): both answer first
        settle(3000);
        // A full page of 20 news, as a store with more news answers, leaves more pages to load.
        StringBuilder page = new StringBuilder("{\"list\":[");
        // Builds a JSON page of exactly 20 items, a full page. Item i gets id 100 + i and title
        // 新闻i: i = 1 gives {"id":101,"title":"新闻1",...} and i = 20 gives id 120.
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(100 + i).append(",\"title\":\"新闻").append(i)
                    .append("\",\"cover\":\"http://upload.example/files/news-1.jpg\",\"publishtime\":\"2019-06-01 09:00:00\"}");
        }
        // setData receives the page as if the first request had answered it. A full page is what
        // leads the list to expect more.
        notices.setData(new Gson().fromJson(page.append("]}").toString(), ArticleListBean.DataBean.class));
        // scrolled to its end, the list asks for page 2 (its loading dialog shows); the store has no more, the rows stay
        Dialog loaded = ShadowDialog.getLatestDialog();
        // Positions run from 0 to 19 for the 20 rows, so scrolling to 20 reaches the end of the
        // list, where loading the next page starts.
        rows.smoothScrollToPosition(20);
        waitUntil(() -> ShadowDialog.getLatestDialog() != loaded);
        // A dismissed dialog means the page-2 request has answered. The store has no more, and the
        // rows must survive that empty answer.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        settle(500);
        assertNotNull(findShown(rows, "新闻20"));
        // An empty next page must not switch the screen to its no-data image while rows are still
        // listed.
        assertFalse(notices.findViewById(R.id.iv_error_or_nodata).isShown());
    }

    @Test
    public void travelNotesListOpensANoteWithItsText() throws Exception {
        MainActivity main = startHome();
        tap(main.findViewById(R.id.vp_method), "游记");
        TravelListActivity notes = follow(TravelListActivity.class);
        View rows = notes.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(rows, "雨中的镇远古城") != null && findShown(rows, "云台山徒步记") != null);
        tap(rows, "云台山徒步记");
        TravelDetailActivity note = follow(TravelDetailActivity.class);
        // The note's detail fills after its request answers, so the title is awaited before the
        // fields are compared.
        waitUntil(() -> text(note, R.id.tv_title).length() > 0);
        assertEquals("云台山徒步记", text(note, R.id.tv_title));
        assertEquals("山野客", text(note, R.id.tv_user_name));
        assertNotNull(findShown(note.findViewById(R.id.lin_describe), "云台山的石阶很陡。"));
    }

    @Test
    public void travelNotesSearchAfterAFullPageIsNotFollowedByUnfilteredNotes() throws Exception {
        MainActivity main = startHome();
        tap(main.findViewById(R.id.vp_method), "游记");
        TravelListActivity notes = follow(TravelListActivity.class);
        View rows = notes.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(rows, "雨中的镇远古城") != null);
        // A full page of 10 notes, as a store with more notes answers, leaves more pages to load.
        StringBuilder page = new StringBuilder("{\"code\":0,\"data\":{\"list\":[");
        // Builds a full page of 10 notes with ids 101 to 110, wrapped in the code-and-data
        // envelope that TravelListBean parses.
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(100 + i).append(",\"title\":\"游记").append(i).append("\"}");
        }
        notes.setData(new Gson().fromJson(page.append("]}}").toString(), TravelListBean.class));
        EditText search = notes.findViewById(R.id.et_content);
        search.setText("云台");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Once the search result has replaced the list, the unfiltered first note is no longer
        // shown.
        waitUntil(() -> findShown(rows, "雨中的镇远古城") == null);
        // onPull runs after the keyword search. The checks below require its answer to keep the
        // search's filter, so the unfiltered note must not return.
        notes.onPull();
        settle(2500);
        assertNull(findShown(rows, "雨中的镇远古城"));
        assertNotNull(findShown(rows, "云台山徒步记"));
    }

    @Test
    public void areaOverviewShowsTheSurveyAndItsGroups() throws Exception {
        MainActivity main = startHome();
        tap(main.findViewById(R.id.vp_method), "全域概览");
        AreaInfoActivity info = follow(AreaInfoActivity.class);
        // The overview fills after its request, so the name is awaited before the fields are
        // checked.
        waitUntil(() -> text(info, R.id.tv_name).length() > 0);
        assertEquals("镇远县概况", text(info, R.id.tv_name));
        assertEquals("国家历史文化名城", text(info, R.id.tv_describe));
        View groups = info.findViewById(R.id.lin_describe);
        assertNotNull(findShown(groups, "历史"));
        assertNotNull(findShown(groups, "地理"));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void homeLinksForMembersOpenLoginUntilSignedIn() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.iv_special_cart).performClick();
        // Before signIn the cart icon leads to LoginActivity instead of the cart.
        nextScreenOf(LoginActivity.class);

        signIn();
        idle();
        // Any screens started while signing in are drained, so the next nextScreenOf sees only
        // what the cart tap starts.
        while (nextScreen() != null) {
            // the sign-in's own screens
        }
        main.findViewById(R.id.iv_special_cart).performClick();
        nextScreenOf(ShopCartActivity.class);
        tap(main.findViewById(R.id.vp_method), "在线咨询");
        nextScreenOf(ChatActivity.class);
    }

    @Test
    public void iconPagesShowTheIconsOfTheLatestLoad() throws Exception {
        // MainActivity is built directly instead of through startMain, so the test keeps the
        // controller it needs to pause and resume the screen.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        View pages = screen.get().findViewById(R.id.vp_method);
        waitUntil(() -> findShown(pages, "全域概览") != null);
        // the icons served for the pager change (the second row's icons here); Home reloads as it resumes
        Constants.indexroot = Constants.indexsecond;
        screen.pause().resume();
        waitUntil(() -> findShown(pages, "全域地图") != null);
        // The pager shows only the icons of the latest load; the first load's 全域概览 is gone.
        assertNull(findShown(pages, "全域概览"));
    }

    @Test
    public void scanWaitsForTheCameraAndRejectsACodeItCannotRead() throws Exception {
        // startMain does not grant CAMERA, so the first scan tap only asks for the permission.
        MainActivity main = startMain();
        tap(main.findViewById(R.id.iv_rich_scan));
        assertNull(nextScreen());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is passed back through onRequestPermissionsResult with the request's own code.
        // Main then starts CaptureActivity, and answerScan takes that Intent.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(answerScan(main, "hello"));
        assertEquals("二维码有误", ShadowToast.getTextOfLatestToast());
        // a ticket code whose id is not a number, a scenic code without its point: refused the same way, Home stays
        for (String code : new String[]{"ticket,A2", "scenic,1"}) {
            // The toast record is reset for each code, so the assertion sees only the toast from
            // this code.
            ShadowToast.reset();
            assertNull(scan(main, code));
            assertEquals("二维码有误", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(main.isFinishing());
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndSaysWhenNothingMatches() throws Exception {
        // Built directly with an empty type extra, the search screen is not tied to any one type.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", "")).setup();
        SearchActivity search = screen.get();
        EditText box = search.findViewById(R.id.stbl).findViewById(R.id.et_content);
        // A keyword of spaces only counts as empty: it is refused with a toast, and the type
        // picker stays shown.
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的关键词", ShadowToast.getTextOfLatestToast());
        assertTrue(search.findViewById(R.id.ll_types).isShown());

        // a search with matches first: the one that matches nothing leaves none of its rows shown
        box.setText("古城");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> ((RecyclerView) search.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        box.setText("火星基地");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no matches announces itself by toast. The test waits for that toast before
        // checking that the earlier rows were cleared.
        waitUntil(() -> "没有查到相关内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv)).getAdapter().getItemCount());

        // closed, the screen leaves nothing listening for the keyword (its result rows did until then)
        screen.pause().stop().destroy();
        assertFalse(ReflectionHelpers.<LiveData<?>>getField(LiveEventBus.get().with("SearchContent"), "liveData").hasObservers());
    }

    @Test
    public void areaListFiltersByNameAndSaysWhenNothingMatches() throws Exception {
        ZoneActivity zone = Robolectric.buildActivity(ZoneActivity.class).setup().get();
        View cities = zone.findViewById(R.id.recyclerview);
        waitUntil(() -> findShown(cities, "镇远县") != null);
        EditText name = zone.findViewById(R.id.et_content);
        name.setText("凯");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> findShown(cities, "镇远县") == null);
        assertNotNull(findShown(cities, "凯里市"));
        // The keyword is added to the browse records under the search box.
        assertNotNull(findShown(zone.findViewById(R.id.ll_browse_records), "凯"));

        name.setText("火星");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match the screen shows its error or no-data image and hides the city list.
        waitUntil(() -> zone.findViewById(R.id.iv_error_or_nodata).isShown());
        assertFalse(cities.isShown());
    }

    // ---- helpers ----

    /** Main as Splash hands over, once the Home feed's two icon rows show. */
    private static MainActivity startHome() throws Exception {
        MainActivity main = startMain();
        // Home loads its icon rows after an answer, and both must be present before a test taps
        // through them.
        waitUntil(() -> findShown(main.findViewById(R.id.vp_method), "全域概览") != null
                && findShown(main.findViewById(R.id.rl_indexsecond_type), "资讯") != null);
        return main;
    }

    /** Switches Main to the Destination tab; its view. */
    private static View destinationTab(MainActivity main) {
        // home_route switches Main to the Destination tab. Its fragment is then found among the
        // support fragments, and its root view is returned.
        tap(main.findViewById(R.id.home_route));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DestinationFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Destination tab");
    }

    /** Taps the scan button with the code the camera reads (null: none) and hands the result back; the screen opened, or null. */
    private static Intent scan(MainActivity main, String code) throws Exception {
        tap(main.findViewById(R.id.iv_rich_scan));
        return answerScan(main, code);
    }

    /** The scanner Home started reads this code (null: none) and hands it back; the screen opened, or null. */
    private static Intent answerScan(MainActivity main, String code) throws Exception {
        // setNextScanResult is called before CaptureActivity is built, so the code is what that
        // screen returns as it is set up.
        CaptureActivity.setNextScanResult(code);
        Intent request = nextScreenOf(CaptureActivity.class);
        // The capture screen is built from the Intent Home started, so its result pairs with
        // Home's request.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        // receiveResult delivers the capture screen's result code and Intent to Main as an
        // activity result.
        shadowOf(main).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();
        // The Intent Main started in answer to the code is returned, or null when Main started
        // none.
        return nextScreen();
    }

    private static void assertArticle(WebViewActivity page, String title, String body) throws Exception {
        // The title bar fills once the article loads, so it is awaited before the title and the
        // HTML are compared.
        waitUntil(() -> text(page, R.id.tv_title_middle_text).length() > 0);
        assertEquals(title, text(page, R.id.tv_title_middle_text));
        WebView web = page.findViewById(R.id.web_view);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains(body));
    }

    /** Taps the tab at this position of the screen's segment tab bar (FlycoTabLayout), as a user would. */
    private static void selectTab(View root, int position) {
        // Some screens give their segment tab bar the id segment_tab_view and others tablayout, so
        // both are tried.
        View bar = root.findViewById(R.id.segment_tab_view);
        if (bar == null) {
            bar = root.findViewById(R.id.tablayout);
        }
        // The bar's first child holds one view per tab. Tapping the child at the given position
        // selects that tab as a user's tap would.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) bar).getChildAt(0);
        tap(tabs.getChildAt(position));
    }

    /**
     * Taps the row, tab or button that shows this text, once shown (Home reloads its feed in its first seconds):
     * the nearest clickable view from the text up.
     */
    private static void tap(View root, String text) throws Exception {
        // The text is awaited first because Home reloads its feed in its first seconds, so the
        // view found earlier may have been replaced.
        waitUntil(() -> findShown(root, text) != null);
        tapClickable(findShown(root, text));
    }

    /**
     * Taps the nearest clickable view from this one up and lets the main looper run: unlike Harness.tap, it stops at a
     * clickable view without a click listener (a TabLayout tab selects itself on a click).
     */
    private static void tapClickable(View shown) {
        View v = shown;
        // Climbs from the text to its row, tab or button. The walk starts at the view itself, so a
        // clickable text view is tapped directly.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Scrolls the list row by row, as a user would, until a row shows this text; that text, or null. */
    private static TextView scrollTo(RecyclerView list, String text) {
        // Scrolls one position at a time and idles after each, so every row is laid out in turn
        // and checked for the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            TextView found = findShown(list, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

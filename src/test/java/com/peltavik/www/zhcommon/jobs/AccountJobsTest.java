/*
 * Robolectric tests, one per user job, drive the account, collection, complaint, review and update
 * screens with taps and typed text. They check toasts, started intents, screen state and the bytes
 * the backend serves. A job starts Main or a form, taps through it, follows each screen that
 * starts, and uses back to bring Main forward before it uses Main's tabs again. The private steps
 * (reviews, collect, mallIcon, modifyPassword, signIn) build on the package-visible helpers at the
 * end, which wrap Robolectric's records of dialogs, toasts and started activities. Members come
 * from registerMember or signIn, so a job that needs an account has one before its first tap.
 */
package com.peltavik.www.zhcommon.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import com.peltavik.www.zhcommon.AutoUpdate.AutoUpdate;
import com.peltavik.www.zhcommon.Harness;
import com.peltavik.www.zhcommon.MIneApplication;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingList;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.line.RouteDetailActivity;
import com.peltavik.www.zhcommon.mine.AboutUsActivity;
import com.peltavik.www.zhcommon.mine.ChangeNickActivity;
import com.peltavik.www.zhcommon.mine.ComPlaintActivity;
import com.peltavik.www.zhcommon.mine.ComplaintDetailActivity;
import com.peltavik.www.zhcommon.mine.ComplaintSuccessActivity;
import com.peltavik.www.zhcommon.mine.FeedbackActivity;
import com.peltavik.www.zhcommon.mine.ForgetPwdActivity;
import com.peltavik.www.zhcommon.mine.HelpActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ModifyPwdActivity;
import com.peltavik.www.zhcommon.mine.MyCollectionsListActivity;
import com.peltavik.www.zhcommon.mine.MyComplaintActivity;
import com.peltavik.www.zhcommon.mine.RegisterActivity;
import com.peltavik.www.zhcommon.mine.ResetPwdActivity;
import com.peltavik.www.zhcommon.mine.SettingActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.ticket.TicketActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of signing in, registering, passwords, profile and settings, app update, favourites, complaints, reviews. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends Harness {

    /** Job 32: Mine → Login → Register a new member; change the password; log out; forgotten password reset; the reset one then works. */
    @Test
    public void newMemberRegistersChangesPasswordLogsOutAndResetsIt() throws Exception {
        // The same number is registered, reset and signed in with through the whole job.
        String phone = newPhone();
        ActivityController<MainActivity> main = mainOnMine();

        tap(main.get().findViewById(R.id.tv_login_regis));
        LoginActivity login = follow(LoginActivity.class);
        tap(login.findViewById(R.id.tv_click_registerUser));
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.ed_user_name, phone);
        // smsCode is called only after send-code is tapped, since the code it reads is the one
        // that tap asked for.
        tap(register.findViewById(R.id.bt_send_code));
        type(register, R.id.ed_code, smsCode(phone, register));
        type(register, R.id.ed_pass_word, "abc123");
        tap(register, R.string.lbl_register);
        // On success Register finishes itself and leaves the member signed in, and Main's header,
        // brought forward, shows the number masked.
        waitUntil(register::isFinishing);
        assertTrue(Constants.isLogin());
        assertEquals(masked(phone), header(back(main)));

        modifyPassword(main, "abc123", "xyz789");
        // Signed in, the Mine header opens Settings, not Login.
        tap(main.get().findViewById(R.id.tv_login_regis));
        SettingActivity setting = follow(SettingActivity.class);
        // Logging out finishes Settings at once, with no wait, and the header goes back to its
        // signed-out text.
        tap(setting.findViewById(R.id.btn_exit));
        assertTrue(setting.isFinishing());
        assertFalse(Constants.isLogin());
        assertEquals("登录/注册", header(back(main)));

        tap(main.get().findViewById(R.id.tv_login_regis));
        login = follow(LoginActivity.class);
        tap(login.findViewById(R.id.tv_click_forgetPassword));
        ForgetPwdActivity forget = follow(ForgetPwdActivity.class);
        // typed with a trailing space: the code goes to the number itself
        type(forget, R.id.ed_user_name, phone + " ");
        tap(forget.findViewById(R.id.bt_send_code));
        // Here send-code brings up a captcha dialog first; the code is read only after the
        // captcha's image is tapped.
        waitUntil(() -> captcha() != null);
        tap(captcha().findViewById(R.id.iv));
        type(forget, R.id.ed_code, smsCode(phone, forget));
        tap(forget, R.string.lbl_next);
        // Next opens the reset screen and finishes the forgotten-password screen.
        ResetPwdActivity reset = follow(ResetPwdActivity.class);
        assertTrue(forget.isFinishing());
        type(reset, R.id.ed_pass_word, "pwd2468");
        type(reset, R.id.ed_re_pass_word, "pwd2468");
        tap(reset, R.string.lbl_ok);
        waitUntil(reset::isFinishing);

        // The Login left open since the forgotten-password branch is closed, so signIn follows a
        // new one.
        login.finish();
        signIn(back(main), phone);
        // The reset password is given as the old one, so a successful change also proves the reset
        // was stored.
        modifyPassword(main, "pwd2468", "abc999");
    }

    /** Job 36: a member collects a hotel and a restaurant from their detail screens (Mall icons); Mine lists both, opens each, deletes one. */
    @Test
    public void memberCollectsHotelAndFoodThenListsOpensAndDeletesThem() throws Exception {
        // The member is signed in from here on, so the stars collect instead of opening Login.
        registerMember();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.home_server));
        // The Mall icons are on the home_server tab. Each collect finishes its detail screen, and
        // back brings Main forward before the next icon.
        collect(mallIcon(main, "人气酒店", HotelDetailActivity.class), "舞阳河畔客栈");
        collect(mallIcon(back(main), "人气美食", FoodDetailActivity.class), "古城酸汤鱼馆");

        tap(back(main).get().findViewById(R.id.my_button));
        tap(main.get().findViewById(R.id.rl_mine_collection));
        MyCollectionsListActivity list = follow(MyCollectionsListActivity.class);
        waitUntil(() -> shows(list, "舞阳河畔客栈") && shows(list, "古城酸汤鱼馆"));
        tap(row(list, "舞阳河畔客栈"));
        // The list opens each detail with the item's id as a string extra.
        assertEquals("11", nextScreenOf(HotelDetailActivity.class).getStringExtra("id"));
        tap(row(list, "古城酸汤鱼馆"));
        assertEquals("21", nextScreenOf(FoodDetailActivity.class).getStringExtra("id"));

        // Toasts are counted before the delete, so any toast it raises shows up as a changed
        // count.
        int toasts = ShadowToast.shownToastCount();
        // A long press asks for confirmation, and the negative button is the one that deletes
        // here.
        row(list, "舞阳河畔客栈").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !shows(list, "舞阳河畔客栈"));
        assertEquals("no error shown", toasts, ShadowToast.shownToastCount());
        // A new list screen is built, so the deletion is seen in what it loads, not only in the
        // first screen's rows.
        MyCollectionsListActivity again = Robolectric.buildActivity(MyCollectionsListActivity.class).setup().get();
        waitUntil(() -> shows(again, "古城酸汤鱼馆"));
        assertFalse(shows(again, "舞阳河畔客栈"));
    }

    /** Job 42: Mine → Settings: nickname, feedback, help file (downloaded and opened), clear cache, then a new avatar uploaded. */
    @Test
    public void memberChangesNickSendsFeedbackOpensHelpClearsCacheAndUploadsAvatar() throws Exception {
        registerMember();
        ActivityController<MainActivity> main = mainOnMine();
        tap(main.get().findViewById(R.id.rl_mine_set));
        // Settings is kept as a controller so it can be paused and resumed later.
        ActivityController<SettingActivity> setting = followController(SettingActivity.class);
        SettingActivity s = setting.get();

        tap(s.findViewById(R.id.rl_nick));
        ChangeNickActivity nick = follow(ChangeNickActivity.class);
        // nanoTime mod 10000 gives a name that differs between runs, so a nickname left by an
        // earlier run cannot pass the check. Example: a nanoTime ending in 56789 gives the suffix
        // 6789.
        String name = "昵称" + System.nanoTime() % 10000;
        type(nick, R.id.et_nick, name);
        tap(nick, R.string.lbl_save);
        waitUntil(nick::isFinishing);
        // Settings shows the new nickname after a pause and resume, without being rebuilt.
        setting.pause().resume();
        assertEquals(name, text(s, R.id.tv_nick));

        tap(s.findViewById(R.id.rl_feedback));
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        type(feedback, R.id.et, "希望增加夜游线路");
        tap(feedback.findViewById(R.id.tv_commit));
        waitUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        tap(s.findViewById(R.id.rl_help));
        HelpActivity help = follow(HelpActivity.class);
        // HelpActivity's private path field is read by reflection, and the manual is tapped only
        // once that field is set.
        waitUntil(() -> ReflectionHelpers.getField(help, "path") != null);
        tap(help.findViewById(R.id.tv));
        // The view intent's data is a file URI, whose name and bytes must match what the backend
        // serves.
        Intent view = nextIntent(Intent.ACTION_VIEW);
        File manual = new File(view.getData().getPath());
        assertEquals("help-manual.pdf", manual.getName());
        assertArrayEquals(get("http://upload.example/files/help-manual.pdf"), Files.readAllBytes(manual.toPath()));

        // A file put into the cache directory beforehand shows whether clearing really deletes.
        File cached = new File(s.getCacheDir(), "old.tmp");
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        tap(s.findViewById(R.id.tv_clean_catch));
        assertFalse(cached.exists());
        assertEquals("清理完毕", ShadowToast.getTextOfLatestToast());

        tap(s.findViewById(R.id.rl_head));
        // The avatar row expands the bottom sheet that holds the photo choices.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(s.findViewById(R.id.ll_head_select)).getState());
        tap(s.findViewById(R.id.tv_dialog_select_photo));
        // Robolectric records the picker intent instead of starting it; receiveResult then acts as
        // the picker returning the photo's file URI.
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = photoFile("me.png");
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(s::isFinishing);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        // The stored headPhoto address is fetched and compared byte for byte with the uploaded
        // photo.
        String avatar = (String) SharedPreferencesUtils.getParam(s, "headPhoto", "");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(avatar));
    }

    /** Settings → avatar → take a photo, then back out of the camera: the empty gallery row made for the photo goes. */
    @Test
    public void avatarCameraCancelledLeavesNoEmptyGalleryRow() throws Exception {
        signIn();
        ActivityController<MainActivity> main = mainOnMine();
        tap(main.get().findViewById(R.id.rl_mine_set));
        SettingActivity s = follow(SettingActivity.class);
        // Both permissions are granted first, so the take-photo choice goes straight to the camera
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(s.findViewById(R.id.rl_head));
        tap(s.findViewById(R.id.tv_dialog_take_photo));
        Intent camera = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera was handed a content URI for its output, and after the cancelled result a
        // query on that URI must find no rows.
        Uri row = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(s).receiveResult(camera, Activity.RESULT_CANCELED, null);
        try (Cursor c = s.getContentResolver().query(row, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    /** Job 43: Mine → Settings → About: the server has a newer version; the update dialog downloads it; the package check refuses a file not signed as the app. */
    @Test
    public void aboutUsFindsNewerVersionDownloadsItAndRefusesAForeignPackage() throws Exception {
        AboutUsActivity about = aboutUs();
        // The update button is tapped only once About shows the current version text.
        waitUntil(() -> "当前版本V1.0".equals(text(about, R.id.tv_app_version)));
        tap(about.findViewById(R.id.btn_update));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's Update button closes the dialog, and the one download request it starts is
        // waited for.
        tap(dialog.findViewById(R.id.Update));
        assertFalse(dialog.isShowing());

        ShadowDownloadManager downloads = shadowOf((DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE));
        waitUntil(() -> downloads.getRequestCount() == 1);
        // The request's id comes from the updater singleton's private downloadId field; the
        // completion broadcast must carry that id.
        long id = ReflectionHelpers.getField(AutoUpdate.getInstance(), "downloadId");
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertEquals("http://upload.example/files/zhcommon-1.0.0.apk", request.getUri().toString());
        // The system's download: the file the server serves, written where the app asked, then the completion broadcast.
        File apk = new File(request.getDestination().getPath());
        Files.write(apk.toPath(), get(request.getUri().toString()));
        // The request is marked successful before the broadcast, so the download reads as complete
        // when its status is checked.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        about.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();

        // The served package is not signed as the app, so it is refused: a toast, the file
        // deleted, no install view intent, and the status back to UnKnow.
        assertEquals("安装包校验失败", ShadowToast.getTextOfLatestToast());
        assertFalse(apk.exists());
        assertEquals(null, pollIntent(Intent.ACTION_VIEW));
        assertEquals(AutoUpdate.getInstance().UnKnow, AutoUpdate.getInstance().getDownloadStatus());
    }

    /** Job 30: Home → complaint with a photo from the picker → success; Mine → My complaints lists it → its detail shows it. */
    @Test
    public void memberFilesComplaintWithPhotoAndFindsItUnderMine() throws Exception {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.tv_complaint));
        ComPlaintActivity form = follow(ComPlaintActivity.class);
        // nanoTime makes the complaint text unique, so the row found later is this complaint and
        // not one from an earlier run.
        String text = "导游强制购物 " + System.nanoTime();
        fillComplaint(form, text);
        // The first cell of the photo grid is the one used to pick the evidence photo.
        pickPhoto(form, ((RecyclerView) form.findViewById(R.id.snpl_moment_add_photos)).getChildAt(0), photoFile("evidence.png"));
        tap(form.findViewById(R.id.tv_commit));
        follow(ComplaintSuccessActivity.class);
        assertTrue(form.isFinishing());

        tap(back(main).get().findViewById(R.id.my_button));
        tap(main.get().findViewById(R.id.rl_mine_complaint));
        MyComplaintActivity mine = follow(MyComplaintActivity.class);
        waitUntil(() -> shows(mine, text));
        tap(row(mine, text));
        ComplaintDetailActivity detail = follow(ComplaintDetailActivity.class);
        assertEquals(text, text(detail, R.id.tv_detail_content));
        // A new complaint shows the waiting state, and the contact name is the one typed by
        // fillComplaint.
        assertEquals("待受理", text(detail, R.id.tv_cpdetail_state));
        assertEquals("张三", text(detail, R.id.tv_cpdetail_name));
        RecyclerView photos = detail.findViewById(R.id.recyclerview);
        // One photo is both in the adapter and bound as a row.
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals(1, photos.getChildCount());
    }

    /** Job 31: the hotel's and the restaurant's detail screens (Mall icons) → their review lists. */
    @Test
    public void hotelAndRestaurantDetailsListTheirReviews() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.home_server));
        EvaluateListActivity hotel = reviews(mallIcon(main, "人气酒店", HotelDetailActivity.class), "舞阳河畔客栈");
        waitUntil(() -> shows(hotel, "推窗就是舞阳河，很美。"));
        // The count is checked by pattern, since the number of reviews depends on stored data.
        assertTrue(text(hotel, R.id.tv_num).matches("共有评价\\d+条"));
        EvaluateListActivity food = reviews(mallIcon(back(main), "人气美食", FoodDetailActivity.class), "古城酸汤鱼馆");
        waitUntil(() -> shows(food, "酸汤鱼很地道。"));
        // Each list belongs to its own item: the restaurant's list does not show the hotel's
        // review.
        assertFalse(shows(food, "推窗就是舞阳河，很美。"));
    }

    /** Reviews come 20 a page: scrolling to the end of the first page brings the next one (hotel 12 has 21). */
    @Test
    public void reviewListLoadsTheNextPageAtItsEnd() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.home_server));
        waitUntil(() -> shows(main.get(), "古城精品酒店"));
        tap(row(main.get(), "古城精品酒店"));
        HotelDetailActivity detail = follow(HotelDetailActivity.class);
        EvaluateListActivity list = reviews(detail, "古城精品酒店");
        assertEquals(5, ((ViewGroup) detail.findViewById(R.id.ll_evaluate)).getChildCount()); // the detail shows the newest five
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The first page is full at 20 of the 21 reviews, so exactly one more is expected from
        // page two.
        waitUntil(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("共有评价21条", text(list, R.id.tv_num));
        // The screen also reloads page 1 half a second after it opens; a user scrolls after that.
        Object firstPage = ((DefaultAdapter) rows.getAdapter()).getData();
        // The main looper is advanced 600 ms, past the half-second reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        long settled = System.currentTimeMillis() + 3000;
        waitUntil(() -> ((DefaultAdapter) rows.getAdapter()).getData() != firstPage || System.currentTimeMillis() > settled);
        // The smooth scroll to index 19, the last row of page one, triggers the next load. The
        // looper is advanced 100 ms on each check so the scroll animation moves on.
        rows.smoothScrollToPosition(19);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows.getAdapter().getItemCount() == 21;
        });
        // Index 20 is the 21st review; it is brought into view so its row is bound and its text
        // shows.
        rows.scrollToPosition(20);
        idle();
        assertTrue(shows(list, "房间干净。"));
    }

    /** Specialty, scenic area, ticket, route and group tour details collect under their own types; the list opens each one's screen. */
    @Test
    public void eachDetailCollectsUnderItsTypeAndTheListOpensItsScreen() throws Exception {
        registerMember();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.home_server));
        collect(mallIcon(main, "热销特产", SpecialDetailActivity.class), "镇远陈年道菜");
        ScenicSpotActivity scenic = mallIcon(back(main), "古城景区", ScenicSpotActivity.class);
        // The scenic and route screens take their own star ids. The three-argument collect leaves
        // the scenic screen open so its ticket link can be tapped, and both are finished by hand.
        collect(scenic, "镇远古城", R.id.iv_collect_click);
        tap(scenic.findViewById(R.id.tv_more_spot_ticket));
        collect(follow(TicketActivity.class), "镇远古城景区");
        scenic.finish();
        RouteDetailActivity route = mallIcon(back(main), "经典线路", RouteDetailActivity.class);
        collect(route, "镇远古城经典一日游", R.id.shoucang);
        route.finish();
        tap(back(main).get().findViewById(R.id.home_button));
        waitUntil(() -> shows(main.get(), "跟团游"));
        tap(row(main.get(), "跟团游"));
        GroupTravelingList groups = follow(GroupTravelingList.class);
        waitUntil(() -> shows(groups, "镇远古城+青龙洞一日游"));
        tap(row(groups, "镇远古城+青龙洞一日游"));
        collect(follow(GroupTravelingDetailActivity.class), "镇远古城+青龙洞一日游");

        tap(back(main).get().findViewById(R.id.my_button));
        tap(main.get().findViewById(R.id.rl_mine_collection));
        MyCollectionsListActivity list = follow(MyCollectionsListActivity.class);
        waitUntil(() -> shows(list, "镇远古城经典一日游"));
        // Each row gives the name shown in the list, the screen it must open, and the string id it
        // must pass. The ticket is checked apart because it passes its id as an int.
        Object[][] opens = {{"镇远陈年道菜", SpecialDetailActivity.class, "131"}, {"镇远古城", ScenicSpotActivity.class, "1"},
                {"镇远古城经典一日游", RouteDetailActivity.class, "1"}, {"镇远古城+青龙洞一日游", GroupTravelingDetailActivity.class, "141"}};
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        for (Object[] o : opens) {
            // A row may lie below the visible part of the list, so the list is scrolled until the
            // name shows before the tap.
            scrollTo(list, rows, (String) o[0]);
            tap(row(list, (String) o[0]));
            assertEquals(o[0].toString(), o[2], nextScreenOf((Class<? extends Activity>) o[1]).getStringExtra("id"));
        }
        scrollTo(list, rows, "镇远古城景区");
        tap(row(list, "镇远古城景区"));
        assertEquals(1, nextScreenOf(TicketActivity.class).getIntExtra("id", 0));
    }

    // ---- rules and error paths ----

    /** Login refuses a malformed phone and a missing code before sending, and the server's refusal of a wrong code keeps it open. */
    @Test
    public void loginRefusesBadPhoneMissingCodeAndWrongCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A five-digit number fails the phone format before anything is sent.
        type(login, R.id.ed_user_name, "12345");
        type(login, R.id.ed_pass_word, "1234");
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_user_name, newPhone());
        // A valid number with an empty code is also refused locally.
        type(login, R.id.ed_pass_word, "");
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Only a well-formed but wrong code reaches the server. Its refusal arrives later, hence
        // the wait, and the screen stays open with no one signed in.
        type(login, R.id.ed_pass_word, "000000");
        tap(login.findViewById(R.id.btn_login));
        waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(Constants.isLogin());
        assertFalse(login.isFinishing());
    }

    /** Register, reset, change-password, nickname and feedback forms refuse bad input; a wrong code or old password is refused by the server. */
    @Test
    public void accountFormsRefuseBadInputAndTheServersRefusalsKeepThemOpen() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.ed_user_name, newPhone());
        // A three-character password fails the length rule before the code is checked; with a
        // valid password, the missing code is the next refusal.
        type(register, R.id.ed_pass_word, "abc");
        tap(register, R.string.lbl_register);
        assertEquals("密码最短为6位，只能由字母和数字构成", ShadowToast.getTextOfLatestToast());
        type(register, R.id.ed_pass_word, "abc123");
        tap(register, R.string.lbl_register);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.ed_user_name, newPhone());
        type(forget, R.id.ed_code, "000000");
        tap(forget, R.string.lbl_next);
        waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(forget.isFinishing());
        assertEquals(null, nextScreen());

        // Reset is built directly with the phone extra, skipping the forgotten-password steps; two
        // different entries are refused locally.
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class,
                new Intent().putExtra("phone", DEMO_PHONE)).setup().get();
        type(reset, R.id.ed_pass_word, "abc123");
        type(reset, R.id.ed_re_pass_word, "abc124");
        tap(reset, R.string.lbl_ok);
        assertEquals("两次密码不一致!请检查", ShadowToast.getTextOfLatestToast());

        signIn();
        // Once a member is signed in, a newly built Login finishes at once.
        assertTrue(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
        ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // A wrong old password passes the local checks and is refused by the server.
        type(modify, R.id.ed_old_pwd, "not-the-password");
        type(modify, R.id.ed_new_pwd, "abc123");
        type(modify, R.id.ed_re_new_pwd, "abc123");
        tap(modify, R.string.lbl_confirm_modify);
        waitUntil(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(modify.isFinishing());

        ChangeNickActivity nick = Robolectric.buildActivity(ChangeNickActivity.class).setup().get();
        tap(nick, R.string.lbl_save);
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Feedback made only of spaces counts as empty.
        type(feedback, R.id.et, "   ");
        tap(feedback.findViewById(R.id.tv_commit));
        assertEquals("请输入您的反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing() || feedback.isFinishing());
    }

    /** Logged out: Mine's rows and header, a detail's collect star and the complaint's submit all open Login; Settings can't log out. */
    @Test
    public void loggedOutTapsOpenLoginInsteadOfActing() throws Exception {
        ActivityController<MainActivity> main = mainOnMine();
        // Each of these rows must start Login, one after another, while no one is signed in.
        for (int row : new int[]{R.id.tv_login_regis, R.id.rl_mine_complaint, R.id.rl_mine_collection}) {
            tap(main.get().findViewById(row));
            nextScreenOf(LoginActivity.class);
        }
        tap(main.get().findViewById(R.id.rl_mine_set));
        // Settings still opens when signed out, but its exit button is disabled.
        assertFalse(follow(SettingActivity.class).findViewById(R.id.btn_exit).isEnabled());

        tap(main.get().findViewById(R.id.home_server));
        HotelDetailActivity hotel = mallIcon(main, "人气酒店", HotelDetailActivity.class);
        waitUntil(() -> shows(hotel, "舞阳河畔客栈"));
        tap(hotel.findViewById(R.id.iv_collect_click));
        nextScreenOf(LoginActivity.class);

        // The complaint form is built directly; submitting while signed out opens Login and leaves
        // the form open.
        ComPlaintActivity form = Robolectric.buildActivity(ComPlaintActivity.class).setup().get();
        fillComplaint(form, "没有登录的投诉");
        tap(form.findViewById(R.id.tv_commit));
        nextScreenOf(LoginActivity.class);
        assertFalse(form.isFinishing());
    }

    /** The complaint form (Home icon, route /Suggest/Create) refuses an empty text and a bad phone, and cuts text over 500 characters. */
    @Test
    public void complaintFormRefusesEmptyTextBadPhoneAndOverlongText() throws Exception {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> shows(main.get(), "投诉建议"));
        tap(row(main.get(), "投诉建议"));
        ComPlaintActivity form = follow(ComPlaintActivity.class);
        // Every field is filled except the text, so the empty text is the refusal shown.
        fillComplaint(form, "");
        tap(form.findViewById(R.id.tv_commit));
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        fillComplaint(form, "商家拒绝退款");
        // Text now present, a phone containing letters is the next refusal.
        type(form, R.id.et_phone, "12ab");
        tap(form.findViewById(R.id.tv_commit));
        assertEquals("请填写正确的联系人电话号码", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        EditText content = form.findViewById(R.id.et_content);
        // 500 copies of one character fill the limit. A 501st inserted at the end is cut off, the
        // length stays 500, and a toast reports it.
        content.setText(new String(new char[500]).replace('\0', '字'));
        content.setSelection(500);
        content.getText().insert(500, "多");
        assertEquals(500, content.getText().length());
        assertEquals("超出字数限制", ShadowToast.getTextOfLatestToast());
        // a character deleted at the start: the counter shows the text's length
        content.getText().delete(0, 1);
        assertEquals("499/500", text(form, R.id.tv_text_number));
    }

    /** With the installed version equal to the server's, About and the updater say there is nothing new and download nothing. */
    @Test
    public void sameVersionIsUpToDateAndDownloadsNothing() throws Exception {
        // Robolectric's package record is changed in place, so the app reads versionCode 100 as
        // the installed version.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.versionCode = 100;
        // The cached version result is cleared, so About asks for it again against the new
        // installed version.
        MIneApplication.setVersionresult(null);
        AboutUsActivity about = aboutUs();
        waitUntil(() -> MIneApplication.getVersionresult() != null);
        assertFalse(MIneApplication.getVersionresult().isVersionUpdate());
        tap(about.findViewById(R.id.btn_update));
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
        // No shown dialog may contain the Update button.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertEquals(null, d.findViewById(R.id.Update));
        // The updater itself, handed the server's version and file, finds nothing newer either.
        AutoUpdate.getInstance().Update(String.valueOf(MIneApplication.getVersionresult().getAppVersion()), MIneApplication.getVersionresult().getUrl());
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf((DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    /** The star on a detail opened from the collections list shows it collected; tapping it un-collects, and the list comes back empty. */
    @Test
    public void starOnACollectedDetailUncollectsAndTheListEmpties() throws Exception {
        registerMember();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.home_server));
        collect(mallIcon(main, "人气美食", FoodDetailActivity.class), "古城酸汤鱼馆");
        tap(back(main).get().findViewById(R.id.my_button));
        tap(main.get().findViewById(R.id.rl_mine_collection));
        ActivityController<MyCollectionsListActivity> list = followController(MyCollectionsListActivity.class);
        waitUntil(() -> shows(list.get(), "古城酸汤鱼馆"));
        tap(row(list.get(), "古城酸汤鱼馆"));
        FoodDetailActivity food = follow(FoodDetailActivity.class);
        waitUntil(() -> shows(food, "古城酸汤鱼馆"));
        // Toasts are counted first, so the wait needs a new toast rather than an older one.
        int toasts = ShadowToast.shownToastCount();
        tap(food.findViewById(R.id.iv_collect_click));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts && "取消收藏".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        food.finish();
        // The list reloads on resume; with nothing collected, it shows the empty view and hides
        // the recycler.
        list.pause().resume();
        View empty = list.get().findViewById(R.id.iv_error_or_nodata);
        waitUntil(empty::isShown);
        assertFalse(list.get().findViewById(R.id.recyclerview).isShown());
    }

    // ---- steps ----

    /** On a detail screen, once its item has loaded, taps "more" under the reviews. */
    private static EvaluateListActivity reviews(Activity detail, String name) throws Exception {
        waitUntil(() -> shows(detail, name));
        // The reviews' "more" link is tapped only after the item has loaded, so it opens the list
        // for that item.
        tap(detail.findViewById(R.id.tv_more));
        return follow(EvaluateListActivity.class);
    }

    /** Fills every field of the complaint form but the photos. */
    private static void fillComplaint(ComPlaintActivity form, String text) {
        type(form, R.id.et_the_place, "镇远古城北门");
        type(form, R.id.et_shop, "古城一日游导游");
        type(form, R.id.et_content, text);
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_phone, "13912345678");
    }

    /** Main → Mine → Settings → About us. */
    private static AboutUsActivity aboutUs() throws Exception {
        ActivityController<MainActivity> main = mainOnMine();
        tap(main.get().findViewById(R.id.rl_mine_set));
        SettingActivity setting = follow(SettingActivity.class);
        tap(setting.findViewById(R.id.rl_about_us));
        return follow(AboutUsActivity.class);
    }

    /** Taps the detail screen's collect star once its item has loaded; the app confirms. */
    private static void collect(Activity detail, String name) throws Exception {
        // Finishes the detail afterwards; callers that still need the screen use the
        // three-argument form, which leaves it open.
        collect(detail, name, R.id.iv_collect_click);
        detail.finish();
    }

    private static void collect(Activity detail, String name, int star) throws Exception {
        waitUntil(() -> shows(detail, name));
        // Counting first makes the wait need a new confirmation toast, not one left by an earlier
        // collect with the same text.
        int toasts = ShadowToast.shownToastCount();
        tap(detail.findViewById(star));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts && "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Taps the Mall tab's function icon with this name and follows the screen its route opens. */
    private static <T extends Activity> T mallIcon(ActivityController<MainActivity> main, String name, Class<T> screen) throws Exception {
        waitUntil(() -> shows(main.get(), name));
        // row climbs from the view showing the name to the view that takes the tap.
        tap(row(main.get(), name));
        return follow(screen);
    }

    /** Mine header → Settings → change password; the app confirms and closes the screen. */
    private static void modifyPassword(ActivityController<MainActivity> main, String old, String now) throws Exception {
        tap(main.get().findViewById(R.id.tv_login_regis));
        SettingActivity setting = follow(SettingActivity.class);
        tap(setting.findViewById(R.id.rl_modify_pwd));
        ModifyPwdActivity modify = follow(ModifyPwdActivity.class);
        type(modify, R.id.ed_old_pwd, old);
        type(modify, R.id.ed_new_pwd, now);
        type(modify, R.id.ed_re_new_pwd, now);
        tap(modify, R.string.lbl_confirm_modify);
        waitUntil(modify::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // Settings is finished so that Main is the screen underneath again.
        setting.finish();
    }

    /** Mine header → Login: the member signs in with the SMS code the backend logged. */
    private static void signIn(ActivityController<MainActivity> main, String phone) throws Exception {
        tap(main.get().findViewById(R.id.tv_login_regis));
        LoginActivity login = follow(LoginActivity.class);
        // The Login form is filled by the Harness overload that takes the screen and the number,
        // and the screen finishes once sign-in completes.
        signIn(login, phone);
        waitUntil(login::isFinishing);
        assertTrue(Constants.isLogin());
    }

    // ---- helpers ----

    /** Registers a new member through the app's RegisterActivity (SMS code from the backend's log); they are signed in. */
    static void registerMember() throws Exception {
        String phone = newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.ed_user_name, phone);
        tap(register.findViewById(R.id.bt_send_code));
        type(register, R.id.ed_code, smsCode(phone, register));
        type(register, R.id.ed_pass_word, "abc123");
        tap(register, R.string.lbl_register);
        // Waits for sign-in rather than for the register screen to finish; that screen is left as
        // it is.
        waitUntil(Constants::isLogin);
    }

    /** What the backend serves at this address. */
    static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response body; InputStream.readAllBytes needs Java 9 or later.
            return in.readAllBytes();
        }
    }

    /** Waits for the next started activity intent with this action (other intents are passed over). */
    static Intent nextIntent(String action) throws Exception {
        final Intent[] found = new Intent[1];
        // The one-slot array lets the lambda keep what pollIntent returned; intents with other
        // actions are consumed while it waits.
        waitUntil(() -> (found[0] = pollIntent(action)) != null);
        return found[0];
    }

    /** The next started activity intent with this action, or null (other intents are passed over). */
    static Intent pollIntent(String action) {
        Intent i;
        // Takes started intents off the queue in order; any with another action is removed and
        // will not be seen by later checks.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(i.getAction())) return i;
        }
        return null;
    }

    /** The captcha dialog, when shown. */
    static Dialog captcha() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The captcha is the shown dialog that contains a view with the id code; dialogs
            // already dismissed are skipped.
            if (d.isShowing() && d.findViewById(R.id.code) != null) return d;
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return findShown(a.getWindow().getDecorView(), text) != null;
    }

    /** Scrolls the list until a row shows this text. */
    static void scrollTo(Activity a, RecyclerView list, String text) {
        // Scrolls one position at a time from 0 and stops when the text shows or when the items
        // run out. Example: a name bound at item 7 stops the loop by p = 7, or sooner if it
        // already shows.
        for (int p = 0; p < list.getAdapter().getItemCount() && !shows(a, text); p++) {
            list.scrollToPosition(p);
            idle();
        }
    }

    /** The tappable row (or cell) that shows this text. */
    static View row(Activity a, String text) {
        View v = findShown(a.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, v != null);
        // A missing text fails the test here, with the text in the message, rather than as a later
        // null pointer.
        return clickable(v);
    }

    /** Main started as Splash hands over to it, switched to the Mine tab. */
    static ActivityController<MainActivity> mainOnMine() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Mine is opened only once Constants.foodserver is set.
        waitUntil(() -> Constants.foodserver != null);
        tap(main.get().findViewById(R.id.my_button));
        return main;
    }

    /** Main comes back to the front after the screens opened over it. */
    static ActivityController<MainActivity> back(ActivityController<MainActivity> main) {
        // Drives Main through pause, stop, restart, start and resume, the calls it gets when
        // screens opened over it close.
        main.pause().stop().restart().start().resume();
        idle();
        return main;
    }

    /**
     * The Mine header's text: the masked number when signed in, the signed-out label otherwise.
     */
    static String header(ActivityController<MainActivity> main) {
        return text(main.get(), R.id.tv_login_regis);
    }

    static String masked(String phone) {
        // Keeps the first three digits and everything from index 7. Example: 12345678901 gives
        // 123****8901.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Sets the text at once, without key events; a view that is not an EditText fails with a cast
     * error.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view of the screen that shows this text. */
    static void tap(Activity a, int textId) {
        // Finds the view by its label from the string resource, so the tap follows what the user
        // reads, not a view id.
        View v = findShown(a.getWindow().getDecorView(), a.getString(textId));
        assertTrue("no view shows " + a.getString(textId), v != null);
        tap(v);
    }
}

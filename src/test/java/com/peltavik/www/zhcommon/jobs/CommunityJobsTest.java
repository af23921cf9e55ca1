/*
 * End-to-end Robolectric tests that start the app at MainActivity and reach each community job by
 * tapping through its screens: posting to and liking on the photo wall, the advisory chat, the
 * question-library service chat, sharing a food item, and refusals for logged-out or empty input.
 * Each test uses Harness helpers (signIn, startMain, tap, follow, find, waitUntil) to follow each
 * screen as it is launched, waiting on conditions for asynchronous answers. Some tests wait on
 * shared static Constants fields, and the share and refusal checks read the latest toast from
 * ShadowToast. The private helpers at the end prepare the device: an installed share target, a
 * gallery photo, and a picked post photo.
 */
package com.peltavik.www.zhcommon.jobs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.peltavik.www.zhcommon.Harness;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.chat.ChatActivity;
import com.peltavik.www.zhcommon.chat.ServiceChatActivity;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.mine.GraffitiListResponse;
import com.peltavik.www.zhcommon.mine.GraffitiWallActivity;
import com.peltavik.www.zhcommon.mine.GraffitiWallDetailActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ShareActivity;
import com.peltavik.www.zhcommon.mine.SubmitGraffitiActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zhcommon.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jpush.im.android.api.JMessageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Photo wall, advisory and service chat, sharing: each job from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest extends Harness {

    @Test
    public void photoWallPostFromMineShowsOnOwnWallAndIsLiked() throws Exception {
        signIn();
        MainActivity main = startMain();
        tap(main.findViewById(R.id.my_button));
        main.findViewById(R.id.rl_mine_graffiti_wall).performClick();
        ActivityController<GraffitiWallActivity> wallScreen = followController(GraffitiWallActivity.class);
        GraffitiWallActivity wall = wallScreen.get();
        // When the wall is reached signed in from the Mine tab, the post bar is shown; the
        // logged-out test below expects it gone on the wall opened from the home icon.
        assertEquals(View.VISIBLE, wall.findViewById(R.id.ll_announce).getVisibility());
        // eleven posts: the wall shows ten a page, newest first
        String base = "墙 " + System.nanoTime() + " ", text = base + 10;
        // Each pass opens the form from the post bar, enters base+i, picks a photo and commits,
        // then waits for the form to finish before the next post, so posts are created one at a
        // time in the order 0 to 10.
        for (int i = 0; i < 11; i++) {
            tap(wall.findViewById(R.id.ll_announce));
            SubmitGraffitiActivity submit = follow(SubmitGraffitiActivity.class);
            ((EditText) submit.findViewById(R.id.et_content)).setText(base + i);
            pickPhoto(submit);
            submit.findViewById(R.id.tv_commit).performClick();
            waitUntil(submit::isFinishing);
        }

        // The wall is taken through pause and resume after posting, and the list is then awaited
        // until the newest post, base+10, is on it.
        wallScreen.pause().resume();
        RecyclerView list = wall.findViewById(R.id.list);
        waitUntil(() -> find(list, text) != null);
        // Newest first with ten a page, the first page holds base+10 down to base+1, leaving
        // base+0 for the second page.
        assertEquals(10, list.getAdapter().getItemCount());
        // a like in the list stays on its row once the list has scrolled away and back
        TextView rowLikes = ((View) find(list, base + 9).getParent()).findViewById(R.id.tv_collect_num);
        rowLikes.performClick();
        waitUntil(() -> "1".equals(rowLikes.getText().toString()));
        // Scrolling to the tenth item, the last of the first page, is expected to load the next
        // page, so the count passes ten.
        list.smoothScrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        List<String> titles = new ArrayList<>();
        // Titles are read from the adapter's data rather than from views on screen, so rows
        // scrolled away are counted too.
        for (Object o : ((PageableAapter) list.getAdapter()).getData()) titles.add(((GraffitiListResponse.DataBean.ListBean) o).getTitle());
        // Each of the eleven titles must occur exactly once: the second page neither repeats a row
        // of the first nor drops base+0.
        for (int i = 0; i < 11; i++) assertEquals(1, Collections.frequency(titles, base + i));
        list.scrollToPosition(0);
        idle();
        // The row is found again after scrolling back, so this checks the rebound view still shows
        // the like, not the view tapped earlier.
        assertEquals("1", ((TextView) ((View) find(list, base + 9).getParent()).findViewById(R.id.tv_collect_num)).getText().toString());
        // Opens the detail of the newest post, base+10, which no one has liked yet.
        clickable(find(list, text)).performClick();
        GraffitiWallDetailActivity detail = follow(GraffitiWallDetailActivity.class);
        TextView likes = detail.findViewById(R.id.tv_collect_num);
        // the count shows "0" before the post has loaded too: wait for the post, lest its late answer undo the like
        waitUntil(() -> text.equals(text(detail, R.id.tv_description)));
        assertEquals("0", likes.getText().toString());
        likes.performClick();
        waitUntil(() -> "1".equals(likes.getText().toString()));
    }

    /**
     * Signed in, the home icon opens the advisory chat; the test waits for the title to read 客服
     * before typing.
     */
    @Test
    public void advisoryChatFromHomeIconSendsTextAndPhotoAndShowsPushedReply() throws Exception {
        signIn();
        MainActivity main = startMain();
        tapText(main, "在线咨询");
        ChatActivity chat = follow(ChatActivity.class);
        TextView title = chat.findViewById(R.id.tv_title_middle_text);
        waitUntil(() -> "客服".contentEquals(title.getText()));
        ChatInputView input = chat.findViewById(R.id.chat_input);
        RecyclerView messages = chat.findViewById(R.id.msg_list);

        String text = "请问古城几点开放 " + System.nanoTime();
        editText(input).setText(text);
        clickable(find(input, "发送")).performClick();
        // The text must be in the list and no row may still show 发送中, so the send has finished.
        waitUntil(() -> find(messages, text) != null && find(messages, "发送中") == null);

        // The gallery photo must exist before the photo row opens, because the test then waits for
        // exactly one item in it.
        addToGallery(chat);
        clickable(find(input, "图片")).performClick();
        RecyclerView photos = input.getSelectPhotoView();
        waitUntil(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        // Two items are expected at this point, the text and the photo, with neither still sending
        // nor failed.
        waitUntil(() -> messages.getAdapter().getItemCount() == 2 && find(messages, "发送中") == null);
        assertNull(find(messages, "发送失败"));

        // The advisor's reply is fed in through JMessageClient.receiveTextMessage and must appear
        // as the third item.
        JMessageClient.receiveTextMessage("advisor01", "顾问", "古城全天开放");
        waitUntil(() -> find(messages, "古城全天开放") != null);
        assertEquals(3, messages.getAdapter().getItemCount());
    }

    @Test
    public void serviceChatFromMinePromotionRowAnswersFromQuestionLibrary() throws Exception {
        signIn();
        MainActivity main = startMain();
        // Waits until Constants.isShowShare reads "1" before opening the Mine tab and its
        // promotion row.
        waitUntil(() -> "1".equals(Constants.isShowShare));
        tap(main.findViewById(R.id.my_button));
        main.findViewById(R.id.rl_mine_promotion).performClick();
        ServiceChatActivity service = follow(ServiceChatActivity.class);
        ((EditText) service.findViewById(R.id.et_content)).setText("门票在哪里买");
        service.findViewById(R.id.tv_send).performClick();
        RecyclerView rows = service.findViewById(R.id.rv_chat);
        // The answer is matched word for word; the asked question must stay in the list above it.
        waitUntil(() -> find(rows, "在首页点击“门票”，选择景区和票种后下单支付即可。") != null);
        assertNotNull(find(rows, "门票在哪里买"));
    }

    @Test
    public void shareFromFoodDetailBuildsLinkAndShowsThatNoAppIsThere() throws Exception {
        // Not signed in; the test waits for Constants.articleDetailBaseUrl to end with "/#/"
        // because the expected link is built from it.
        MainActivity main = startMain();
        waitUntil(() -> Constants.articleDetailBaseUrl.endsWith("/#/"));
        tap(main.findViewById(R.id.home_server));
        tapText(main, "人气美食");
        FoodDetailActivity food = follow(FoodDetailActivity.class);
        TextView name = food.findViewById(R.id.tv_name);
        waitUntil(() -> name.length() > 0);
        food.findViewById(R.id.iv_share).performClick();
        Intent asked = nextScreen();
        assertEquals(ShareActivity.class.getName(), asked.getComponent().getClassName());
        // The link is the base URL plus "FoodDetail?id=21", so the food opened from the 人气美食 entry
        // is expected to have id 21.
        assertEquals(Constants.articleDetailBaseUrl + "FoodDetail?id=21", asked.getStringExtra("url"));
        // ShareActivity is built from the captured intent instead of being launched, so it gets
        // the same url and text extras.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, asked).setup().get();
        // The QQ button is found through the label showing "QQ", whose labelFor holds the button's
        // id.
        View qq = share.findViewById(find(share.getWindow().getDecorView(), "QQ").getLabelFor());
        qq.performClick();
        // With no app answering the share intent, a toast says QQ is missing and no activity is
        // started.
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // with QQ on the phone the link goes to it
        installShareTarget("com.tencent.mobileqq");
        // The same button is tapped again after the package is registered.
        qq.performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        // The shared text joins the food name, the text extra and the url extra with newlines, in
        // that order.
        assertEquals(name.getText() + "\n" + asked.getStringExtra("text") + "\n" + asked.getStringExtra("url"),
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loggedOutAdvisoryAndWallLikeGoToLoginAndRoutedWallHasNoPostBar() throws Exception {
        // Logged out, the advisory icon goes to LoginActivity instead of the chat.
        MainActivity main = startMain();
        tapText(main, "在线咨询");
        follow(LoginActivity.class);

        tapText(main, "照片墙");
        GraffitiWallActivity wall = follow(GraffitiWallActivity.class);
        assertEquals(View.GONE, wall.findViewById(R.id.ll_announce).getVisibility());
        RecyclerView list = wall.findViewById(R.id.list);
        // A like on the first row, also logged out, must lead to LoginActivity as well.
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.tv_collect_num).performClick();
        follow(LoginActivity.class);
    }

    @Test
    public void emptyWallPostAndEmptyQuestionAreRefused() throws Exception {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.home_server));
        tapText(main, "晒照片");
        SubmitGraffitiActivity submit = follow(SubmitGraffitiActivity.class);
        pickPhoto(submit);
        ((EditText) submit.findViewById(R.id.et_content)).setText("   ");
        submit.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The refused form stays open.
        assertFalse(submit.isFinishing());

        tap(main.findViewById(R.id.home_button));
        tapText(main, "智能客服");
        ServiceChatActivity service = follow(ServiceChatActivity.class);
        service.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        // The chat list still holds a single item, so the empty question added no row.
        assertEquals(1, ((RecyclerView) service.findViewById(R.id.rv_chat)).getAdapter().getItemCount());
    }

    // ---- helpers ----

    /** Makes an app with this package answer the share intent, as if it were installed. */
    private static void installShareTarget(String pkg) {
        // The filter matches what a plain-text share sends: ACTION_SEND, the default category and
        // text/plain.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName component = new ComponentName(pkg, pkg + ".ShareActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity must be known to the shadow package manager before a filter can be attached
        // to it.
        pm.addActivityIfNotPresent(component);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(component, filter);
    }

    /** Taps the item showing this text (a function icon, a row) once it is on the screen. */
    static void tapText(Activity screen, String text) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The view is looked up again after the wait, since find returns null until the text is
        // shown.
        waitUntil(() -> find(root, text) != null);
        tap(find(root, text));
    }

    /**
     * Depth-first search in child order: returns the root itself, else the first EditText under
     * it, or null when there is none; the chat test uses it to reach the typing field inside
     * ChatInputView.
     */
    static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks one photo in the post form through the app's add tile and the photo picker. */
    private static void pickPhoto(SubmitGraffitiActivity submit) throws Exception {
        // The add tile is the view showing "+" inside the photo grid; photoFile and the
        // two-argument pickPhoto come from Harness.
        pickPhoto(submit, find(submit.findViewById(R.id.snpl_moment_add_photos), "+"), photoFile("photo.png"));
    }

    /** Puts a photo into the phone's gallery (MediaStore), where the chat's photo row finds it. */
    private static void addToGallery(Activity screen) throws Exception {
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        // The DATA column gives the file path MediaStore assigned to the new row; the image is
        // written there so the row points at a real file.
        Cursor c = screen.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        c.moveToFirst();
        File f = new File(c.getString(0));
        c.close();
        // The parent folder is created first because the path may not exist yet, and ImageIO.write
        // would fail without it.
        f.getParentFile().mkdirs();
        // A 4×4 RGB image is enough for a readable PNG.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", f);
    }

}

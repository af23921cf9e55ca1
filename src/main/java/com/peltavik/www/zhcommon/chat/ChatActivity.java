/*
 * Runs a one-to-one customer-service chat screen on top of the JMessage IM SDK and the
 * cn.jiguang.imui message list and input views. onCreate posts a create-chat request, and its
 * success handler logs in to JMessageClient with the returned member credentials. Only login code
 * 0 leads to loginSucess, which registers for IM events, wires the input callbacks, opens the
 * single conversation with the admin name and builds the list adapter. Outgoing text, gallery,
 * camera and file messages are each wrapped in a MyMessage, handed to sendMsgToServer and put at
 * the start of the adapter, while incoming text arrives through onEvent. The conversation, the
 * adapter and the parallel image path and id lists are shared by all these paths, and onDestroy
 * posts a destroy-chat request, logs out and unregisters the event receiver.
 */
package com.peltavik.www.zhcommon.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnClickEditTextListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.model.FileItem;
import cn.jiguang.imui.chatinput.model.VideoItem;
import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.MsgListAdapter;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CreateChatBean;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.ImageSelectUtil;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The route path lets this screen be opened through ARouter as "/Advisory/Main". The activity also
 * acts as the ChatView size listener and as the ImageSelectUtil callback for picked photos.
 */
@Route(path = "/Advisory/Main")
public class ChatActivity extends BaseActivity implements ChatView.OnSizeChangedListener, ImageSelectUtil.Callback {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.chat_input)
    ChatInputView chatInput;
    @InjectView(R.id.msg_list)
    MessageList MsgList;
    private StatusBarUtil barUtil;//状态栏
    private Activity activity;
    private ImageLoader imageLoader;
    private MsgListAdapter adapter;
    private ImageSelectUtil util;
    /**
     * Assigned only when login returns code 0, and loginSucess reads adminName and memberName from
     * it, so loginSucess must not run before this is set.
     */
    private CreateChatBean.DataBean bean;
    /**
     * Single conversation with adminName, created in getMessage and read by every send path; it
     * stays null if login never succeeds or creation returns null.
     */
    private Conversation conversation;
    /**
     * adminName and memberName stay null until loginSucess, and onDestroy passes them to the
     * destroy-chat request either way.
     */
    private String adminName;
    private String memberName;
    /**
     * Avatar read in initview and attached to the DefaultUser of every outgoing message.
     */
    private String headPhoto;
    /**
     * Last positive gap between the screen height and the bottom of the visible window frame,
     * written by the layout listener that editTextHeight installs.
     */
    int heightDifference = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Views must be bound before loginUserPrepare, because its success path later sets
        // listeners and text on them.
        ButterKnife.inject(this);
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(0, null, activity);
        // This activity is both the host and the Callback, so picked images come back through
        // onSuccess(String) and failures through onFail.
        util = new ImageSelectUtil(this, this);
        loginUserPrepare();
    }

    private void getMessage() {
        // Needs adminName, which loginSucess assigns just before calling this. If the result is
        // null, image and file sends later fail inside their try blocks and are marked
        // SEND_FAILED.
        conversation = Conversation.createSingleConversation(adminName);
        if (conversation == null) {
            ToastUtils.showToast(activity, "会话为空!");
            return;
        }
    }

    /**
     * Request code passed to EasyPermissions when microphone mode asks for recording and storage
     * permissions.
     */
    private final int RC_RECORD_VOICE = 1;
    /**
     * mPathList and mMsgIdList are appended together by each image send path, so the path at index
     * i belongs to the message id at index i. Both lists are handed whole to BrowserImageActivity.
     */
    private ArrayList<String> mPathList = new ArrayList<>();
    private ArrayList<String> mMsgIdList = new ArrayList<>();

    private void initview() {
        // Uses heightDifference as it stands at this moment; values the layout listener records
        // later are not applied to the input view again.
        chatInput.setMenuContainerHeight(heightDifference);
        // When no "headPhoto" value is stored, the default is the literal text "R.mipmap.head_bg",
        // not a resource id.
        headPhoto = (String) SharedPreferencesUtils.getParam(activity, "headPhoto", "R.mipmap.head_bg");
        imageLoader = new ImageLoader() {

            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                //头像，使用时换成显示头像的方法
                UIUtils.showImage(activity, string, R.mipmap.head_bg, R.mipmap.head_bg, avatarImageView);

            }

            @Override
            public void loadImage(ImageView imageView, String string) {
                //显示图片的地方
                UIUtils.showImage(activity, string, R.mipmap.head_bg, R.mipmap.head_bg, imageView);
            }

            // Glide's frame() takes microseconds, so 5000000 picks the frame at five seconds, and
            // the cover is resized to 200 by 400 pixels.
            @Override
            public void loadVideo(ImageView imageCover, String uri) {
                //显示视频封面
                Glide.with(activity)
                        .asBitmap()
                        .load(uri)
                        .apply(new RequestOptions()
                                .frame(5000000)
                                .override(200, 400))
                        .into(imageCover);
            }
        };
        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();
        // The item type is MyMessage, matching the click listener registered below.
        adapter = new MsgListAdapter<MyMessage>("0", holdersConfig, imageLoader);

        MsgList.setAdapter(adapter);

        // Position 0 is where addToStart puts the newest message, so this shows the latest end of
        // the list; scrollToBottom uses the same position.
        adapter.getLayoutManager().scrollToPosition(0);

        chatInput.setOnClickEditTextListener(new OnClickEditTextListener() {
            @Override
            public void onTouchEditText() {
                // Touching the text field jumps back to the newest message.
                adapter.getLayoutManager().scrollToPosition(0);
            }
        });
        //不使用表情
        chatInput.getEmojiBtnContainer().setVisibility(View.GONE);
        //不使用声音
        chatInput.getVoiceBtnContainer().setVisibility(View.GONE);
        //多媒体消息点击事件
        adapter.setOnMsgClickListener(new MsgListAdapter.OnMsgClickListener<MyMessage>() {
            @Override
            public void onMessageClick(final MyMessage message) {
                // Types are compared by ordinal because MyMessage is built with its type as
                // MessageType.ordinal().
                if (message.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal()
                        || message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                    // Only videos with a stored media path open the player; in this class, media
                    // paths are set only on messages sent from this screen.
                    if (!TextUtils.isEmpty(message.getMediaFilePath())) {
                        Intent intent = new Intent(activity, VideoActivity.class);
                        intent.putExtra("VIDEO_PATH", message.getMediaFilePath());
                        startActivity(intent);
                    }
                } else if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()
                        || message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {


                    // The viewer gets the clicked id and the full path and id lists, which hold
                    // only images sent from this screen, not received ones.
                    Intent intent = new Intent(activity, BrowserImageActivity.class);
                    intent.putExtra("msgId", message.getMsgId());
                    intent.putStringArrayListExtra("pathList", mPathList);
                    intent.putStringArrayListExtra("idList", mMsgIdList);
                    startActivity(intent);
                } else {
                    LogUtil.d("未知类型消息的点击,不需要处理");
                }

            }
        });
    }

    /**
     * 解决软件盘遮挡显示表情包
     */
    private void editTextHeight() {
        // The listener is never removed, so it runs on every layout pass for the life of the
        // activity.
        chatInput.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Rect r = new Rect();
                        // r.bottom is the lowest visible pixel row, which sits above the screen
                        // bottom while the soft keyboard is up.
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        //获取屏幕的高度
                        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                        // Example: a screen height of 1920 with r.bottom at 1100 gives 820. A
                        // difference of 0 or less leaves the old value in place, so the last
                        // positive height is kept.
                        int heightDifferences = screenHeight - r.bottom;
                        if (heightDifferences > 0) {
                            heightDifference = screenHeight - r.bottom;
                        }
                    }
                });
    }

    private void initInputView() {
        //点击发送按钮的回调
        chatInput.setMenuClickListener(new OnMenuClickListener() {
            @Override
            public boolean onSendTextMessage(CharSequence input) {
                // Empty input returns false without sending. The check sees the untrimmed text, so
                // " hi " passes and is sent as "hi".
                if (input.length() == 0) {
                    return false;
                }
                String msgStr = input.toString().trim();
                // Unlike the file paths, text sending checks for a missing conversation up front
                // and shows a toast instead of sending.
                if (conversation == null) {
                    ToastUtils.showToast(activity, "会话为空!");
                    return false;
                }
                Message message = conversation.createSendTextMessage(msgStr);
                MyMessage myMsg = new MyMessage(msgStr, IMessage.MessageType.SEND_TEXT.ordinal());
                myMsg.setMessage(message);
                // The shown text is read back from the created message's TextContent rather than
                // taken from msgStr.
                myMsg.setText("" + ((TextContent) message.getContent()).getText());
                // Outgoing messages always carry user id "1" with memberName and the saved avatar,
                // while received ones carry the sender's id.
                myMsg.setUserInfo(new DefaultUser("1", memberName, headPhoto));
                myMsg.setTimeString(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                // CREATED stays until sendMsgToServer changes it, either at once to SEND_FAILED
                // for a null message or later from the send-complete callback.
                myMsg.setMessageStatus(IMessage.MessageStatus.CREATED);
                sendMsgToServer(message, myMsg);
                adapter.addToStart(myMsg, true);
                return true;
            }

            @Override
            public void onSendFiles(List<FileItem> list) {
                /* 发送文件类型消息,包括图片和视频 */
                if (list == null || list.isEmpty()) {
                    return;
                }
                Message message = null;
                /*
                  由于设计上两者差异不大,可以用一个类表示,开发者也可以根据自己需求自行设计
                  处理方式
                 */
                for (FileItem item : list) {
                    // Resetting per item keeps a failed creation from reusing the previous item's
                    // message.
                    message = null;
                    final MyMessage myMessage;
                    if (item.getType() == FileItem.Type.Image) {
                        myMessage = new MyMessage(null, IMessage.MessageType.SEND_IMAGE.ordinal());
                        try {
                            // A null conversation throws a NullPointerException that this catch
                            // also takes, leaving message null so sendMsgToServer marks the item
                            // SEND_FAILED.
                            message = conversation.createSendImageMessage(new File(item.getFilePath()));
                            myMessage.setMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The path and id are recorded even when message creation failed, which
                        // keeps the two lists the same length.
                        mPathList.add(item.getFilePath());
                        mMsgIdList.add(myMessage.getMsgId());
                    } else if (item.getType() == FileItem.Type.Video) {
                        myMessage = new MyMessage(null, IMessage.MessageType.SEND_VIDEO.ordinal());
                        myMessage.setDuration(((VideoItem) item).getDuration());
                        try {
                            File videoFile = new File(item.getFilePath());
                            // Videos go out as file messages named after the file, while the local
                            // item still shows as SEND_VIDEO with the VideoItem's duration.
                            message = conversation.createSendFileMessage(videoFile, videoFile.getName());
                            myMessage.setMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Throwing stops the loop, so items after an unsupported one are never
                        // handled, while earlier items have already been sent.
                        throw new RuntimeException("Invalid FileItem type. Must be Type.Image or Type.Video");
                    }
                    myMessage.setTimeString(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                    myMessage.setMediaFilePath(item.getFilePath());
                    myMessage.setUserInfo(new DefaultUser("1", memberName, headPhoto));
                    myMessage.setTimeString(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                    // SEND_GOING marks the item as in progress until the send callback sets
                    // SEND_SUCCEED or SEND_FAILED.
                    myMessage.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                    sendMsgToServer(message, myMessage);
                    // Each posted add puts its item at position 0, so the last file in the list
                    // ends up as the newest entry.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addToStart(myMessage, true);
                        }
                    });
                }
            }

            @Override
            public boolean switchToMicrophoneMode() {
                scrollToBottom();
                String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Permissions are requested only when missing, and the result comes back with
                // request code RC_RECORD_VOICE; the method returns true either way.
                if (!EasyPermissions.hasPermissions(activity, perms)) {
                    EasyPermissions.requestPermissions(activity,
                            getResources().getString(R.string.rationale_record_voice),
                            RC_RECORD_VOICE, perms);
                }
                return true;
            }

            @Override
            public boolean switchToGalleryMode() {
                scrollToBottom();
                // Reloads the photo grid each time the gallery menu is opened.
                chatInput.getSelectPhotoView().updateData();
                return true;
            }

            @Override
            public boolean switchToCameraMode() {
                scrollToBottom();
                //调起相机
                String targetFilePath = getFilesDir().getAbsolutePath() + "/photo";
                chatInput.setCameraCaptureFile(targetFilePath,
                        new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault())
                                .format(new Date()));
                return true;
            }

            @Override
            public boolean switchToEmojiMode() {
                scrollToBottom();
                return true;
            }
        });
        //相机拍照回调监听
        chatInput.setOnCameraCallbackListener(new OnCameraCallbackListener() {
            @Override
            public void onTakePictureCompleted(String photoPath) {
                LogUtil.d("相机拍照成功photoPath=" + photoPath);
                final MyMessage finaMsg;
                Message message = null;
                finaMsg = new MyMessage(null, IMessage.MessageType.SEND_IMAGE.ordinal());
                try {
                    // Failure handling matches the gallery and file sends: any exception, a null
                    // conversation included, leaves message null and the item is marked
                    // SEND_FAILED.
                    message = conversation.createSendImageMessage(new File(photoPath));
                    finaMsg.setMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPathList.add(photoPath);
                mMsgIdList.add(finaMsg.getMsgId());
                finaMsg.setTimeString(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                finaMsg.setMediaFilePath(photoPath);
                finaMsg.setUserInfo(new DefaultUser("1", memberName, headPhoto));
                finaMsg.setTimeString(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                finaMsg.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                sendMsgToServer(message, finaMsg);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addToStart(finaMsg, true);
                        // Once the photo is in the list, the camera menu panel is closed.
                        chatInput.dismissMenuLayout();
                    }
                });
            }

            @Override
            public void onStartVideoRecord() {
            }

            @Override
            public void onFinishVideoRecord(String videoPath) {
            }

            @Override
            public void onCancelVideoRecord() {
            }
        });

    }

    /**
     * 收到消息事件
     */
    public void onEvent(MessageEvent event) {
        // JMessageClient delivers this after registerEventReceiver in loginSucess, and all list
        // work is posted to the UI thread.
        final Message newMessage = event.getMessage();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 只处理文本消息
                if (newMessage.getContentType() != ContentType.text) {
                    return;
                }
                // The cast holds because non-text content has already returned above.
                MyMessage message = new MyMessage(((TextContent) newMessage.getContent()).getText(), IMessage.MessageType.RECEIVE_TEXT.ordinal());
                message.setMessage(newMessage);
                message.setMessageStatus(IMessage.MessageStatus.RECEIVE_SUCCEED);
                UserInfo targetInfo = newMessage.getFromUser();
                long userId = targetInfo.getUserID();
                String name = targetInfo.getDisplayName();
                String photo = targetInfo.getAvatar();
                // A user id of 0 becomes 2, and an empty display name becomes "客服", so every
                // received bubble has a non-zero id and a label.
                if (userId == 0) {
                    userId = 2;
                }
                if (TextUtils.isEmpty(name)) {
                    name = "客服";
                }
                message.setUserInfo(new DefaultUser("" + userId, name, photo));
                // 添加到RecyclerView底部并且滚动的RecyclerView的底部
                if (newMessage.getContentType() == ContentType.text || newMessage.getContentType().equals("text")) {
                    adapter.addToStart(message, true);
                }
            }
        });

    }

    /**
     * 收到离线消息事件
     */
    public void onEvent(final OfflineMessageEvent event) {
        // Offline messages are only counted and logged; none are added to the list.
        final Conversation conversation = event.getConversation();
        List<Message> newMessageList = event.getOfflineMessageList();//获取此次离线期间会话收到的新消息列表
        System.out.println(String.format(Locale.SIMPLIFIED_CHINESE, "收到%d条来自%s的离线消息。\n",
                newMessageList.size(), conversation.getTargetId()));
        LogUtil.d("离线消息数=" + newMessageList.size());
    }


    /**
     * 会话刷新事件
     */
    public void onEvent(final ConversationRefreshEvent event) {
        // The refresh event is only logged; the list is not reloaded.
        final Conversation conversation = event.getConversation();
        ConversationRefreshEvent.Reason reason = event.getReason();
        System.out.println(String.format(Locale.SIMPLIFIED_CHINESE, "收到ConversationRefreshEvent事件,待刷新的会话是%s.\n",
                conversation.getTargetId()));
        System.out.println("事件发生的原因 : " + reason);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the server the chat has ended using the names from login, which are null if login
        // never succeeded; the success result is ignored.
        new ChatCallBack.destoryChatCallBack(activity, adminName, memberName, new ISuccessCallback<CreateChatBean>() {
            @Override
            public void onSuccess(CreateChatBean bean) {
            }
        }).post().setBusiness(false);
        // After logout, unregistering stops JMessageClient from calling this activity's onEvent
        // methods.
        JMessageClient.logout();
        JMessageClient.unRegisterEventReceiver(this);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any size change of the chat view jumps to the newest message.
        scrollToBottom();
    }

    private void scrollToBottom() {
        adapter.getLayoutManager().scrollToPosition(0);
    }

    private void loginUserPrepare() {
        // The steps run in sequence: a create-chat request with a progress indicator, then
        // JMessage login with the returned member credentials, then loginSucess or loginFail
        // chosen by response code.
        new ChatCallBack.CreateChatCallBack(activity, new ISuccessCallback<CreateChatBean>() {
            @Override
            public void onSuccess(final CreateChatBean bean) {
                final CreateChatBean.DataBean data = bean.getData();
                // Null data leaves the screen with no login and no listeners set.
                if (data != null) {
                    JMessageClient.login(data.getMemberName(), data.getMemberPassword(), new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String loginDesc) {
                            // A code other than the four listed calls neither loginSucess nor
                            // loginFail, so nothing is set up and the list stays visible.
                            switch (responseCode) {
                                case 0://登录成功
                                    LogUtil.d("登陆成功");
                                    // bean must be set before loginSucess, which reads the names
                                    // from it.
                                    ChatActivity.this.bean = data;
                                    loginSucess();
                                    break;
                                case 801003://用户名不存在
                                    LogUtil.d("用户名不存在");
                                    loginFail();
                                    break;
                                case 801004://密码错误
                                    LogUtil.d("密码错误");
                                    loginFail();
                                    break;
                                case 871301://密码格式错误
                                    LogUtil.d("密码格式错误");
                                    loginFail();
                                    break;
                            }
                        }
                    });
                }
            }
        }).post().showProgress();
    }

    private void loginSucess() {
        // adminName must be set before getMessage, getMessage gives every send path its
        // conversation, and initview builds the adapter that onEvent, sendMsgToServer and
        // scrollToBottom use.
        adminName = bean.getAdminName();
        memberName = bean.getMemberName();
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        tvTitleMiddleText.setText("客服");
        editTextHeight();
        JMessageClient.registerEventReceiver(this);
        initInputView();
        getMessage();
        initview();
    }

    private void loginFail() {
        // A failed login only hides the message list; the title and input view stay as laid out.
        MsgList.setVisibility(View.GONE);
    }

    public static void show(Activity activity) {
        // Starts the chat screen directly by class rather than through the route path.
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }

    @Override
    public void onSuccess(String filePath) { //选择照片打开回调
        File file = new File(filePath);
        Message message = null;
        try {
            message = conversation.createSendImageMessage(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final MyMessage myMessage = new MyMessage(IMessage.MessageType.SEND_IMAGE.ordinal());
        myMessage.setMessage(message);
        myMessage.setMediaFilePath(filePath);
        myMessage.setUserInfo(new DefaultUser("1", memberName, headPhoto));
        myMessage.setTimeString(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        myMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        // The path and id are recorded before sending, so the image viewer can find this message.
        mPathList.add(filePath);
        mMsgIdList.add(myMessage.getMsgId());
        sendMsgToServer(message, myMessage);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.addToStart(myMessage, true);
            }
        });
    }

    @Override
    public void onFail() { //选择照片和相机打开回调
        LogUtil.d("打开选择图片和相机失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to ImageSelectUtil, which was given this activity as its
        // callback in onCreate.
        util.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 发送消息给服务器
     */
    public void sendMsgToServer(Message message, final MyMessage adapterMsg) {
        // 消息创建失败时标记为发送失败
        if (message == null) {
            // The status is set but updateMessage is not called, so it shows only because every
            // caller adds the item to the list afterwards.
            LogUtil.d("消息发送失败");
            adapterMsg.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
            return;
        }
        //消息发送回调(发送消息状态)
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Response code 0 means the send succeeded and any other code marks it failed.
                // Either way, the item is refreshed and the keyboard is hidden on the UI thread.
                if (responseCode == 0) {
                    adapterMsg.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                    adapter.updateMessage(adapterMsg);
                } else {
                    LogUtil.d("消息发送失败");
                    adapterMsg.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                    adapter.updateMessage(adapterMsg);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SystemUtil.hideInputMethod(activity, chatInput);
                    }
                });
            }
        });
        // The completion callback is attached above, before sending, so it is in place when the
        // result comes back.
        JMessageClient.sendMessage(message);//发送消息
    }
}

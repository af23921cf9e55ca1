// Stand-in for the JMessage SDK's JMessageClient (not served): an in-memory IM service; login/send answer on the main thread, events go to registered receivers' onEvent (background thread) / onEventMainThread methods as the SDK does.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Runs the IM service in memory with no server: login, send and incoming messages are settled
 * locally. Login and send results are posted to the main thread. Incoming text is posted as
 * MessageEvents only while someone is logged in and a receiver is registered. Otherwise it is
 * queued per conversation and sent as OfflineMessageEvents by the next login or
 * registerEventReceiver. Receivers get onEvent on one daemon thread and onEventMainThread on the
 * main thread, each found by reflection as a public method taking exactly the event's class.
 */
public class JMessageClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "JMessage-events");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final List<Object> RECEIVERS = new ArrayList<>();
    private static final Map<Conversation, List<Message>> OFFLINE = new LinkedHashMap<>();
    private static volatile UserInfo myInfo;

    /** Logs in: 0 on success, 801003 for an empty user name, 871301 for an empty password. */
    public static void login(final String userName, final String password, final BasicCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (userName == null || userName.isEmpty()) {
                    callback.gotResult(801003, "user not exist");
                } else if (password == null || password.isEmpty()) {
                    callback.gotResult(871301, "invalid password");
                } else {
                    // Any non-empty name and password succeed, giving a user with an empty display
                    // name and no avatar; the SDK instead checks them against the account on the
                    // server.
                    myInfo = new UserInfo(userName, "", null);
                    callback.gotResult(0, "Success");
                    deliverOffline();
                }
            }
        });
    }

    public static void logout() {
        myInfo = null;
    }

    public static UserInfo getMyInfo() {
        return myInfo;
    }

    public static void registerEventReceiver(Object receiver) {
        synchronized (RECEIVERS) {
            if (!RECEIVERS.contains(receiver)) {
                RECEIVERS.add(receiver);
            }
        }
        deliverOffline();
    }

    public static void unRegisterEventReceiver(Object receiver) {
        synchronized (RECEIVERS) {
            RECEIVERS.remove(receiver);
        }
    }

    /** Sends the message; its send-complete callback gets 0, or 871300 when nobody is logged in. */
    public static void sendMessage(final Message message) {
        final boolean online = myInfo != null;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                BasicCallback callback = message.getOnSendCompleteCallback();
                if (callback != null) {
                    // Nothing goes over the network: the result depends only on whether someone
                    // was logged in when sendMessage was called, not on the target or content.
                    callback.gotResult(online ? 0 : 871300, online ? "Success" : "user not login");
                }
            }
        });
    }

    /**
     * Stand-in only: the IM server pushes a text message from another user to this phone. With a user logged in
     * and a receiver registered it arrives as a MessageEvent, otherwise it waits as an offline message.
     */
    public static void receiveTextMessage(String fromUserName, String fromDisplayName, String text) {
        UserInfo sender = new UserInfo(fromUserName, fromDisplayName, null);
        Conversation conversation = Conversation.obtain(fromUserName);
        Message message = conversation.addReceivedMessage(sender, new TextContent(text));
        if (myInfo != null && hasReceivers()) {
            post(new MessageEvent(message));
        } else {
            synchronized (OFFLINE) {
                List<Message> waiting = OFFLINE.get(conversation);
                if (waiting == null) {
                    waiting = new ArrayList<>();
                    OFFLINE.put(conversation, waiting);
                }
                waiting.add(message);
            }
        }
    }

    private static boolean hasReceivers() {
        synchronized (RECEIVERS) {
            return !RECEIVERS.isEmpty();
        }
    }

    private static void deliverOffline() {
        if (myInfo == null || !hasReceivers()) {
            return;
        }
        List<OfflineMessageEvent> events = new ArrayList<>();
        synchronized (OFFLINE) {
            for (Map.Entry<Conversation, List<Message>> entry : OFFLINE.entrySet()) {
                events.add(new OfflineMessageEvent(entry.getKey(), entry.getValue()));
            }
            OFFLINE.clear();
        }
        for (OfflineMessageEvent event : events) {
            post(event);
        }
    }

    /** Calls every receiver's public onEvent(event) on the event thread and onEventMainThread(event) on the main thread. */
    private static void post(final Object event) {
        List<Object> receivers;
        synchronized (RECEIVERS) {
            receivers = new ArrayList<>(RECEIVERS);
        }
        for (final Object receiver : receivers) {
            final Method onEvent = find(receiver, "onEvent", event.getClass());
            if (onEvent != null) {
                EVENTS.execute(new Runnable() {
                    @Override
                    public void run() {
                        invoke(onEvent, receiver, event);
                    }
                });
            }
            final Method onEventMainThread = find(receiver, "onEventMainThread", event.getClass());
            if (onEventMainThread != null) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        invoke(onEventMainThread, receiver, event);
                    }
                });
            }
        }
    }

    private static Method find(Object receiver, String name, Class<?> eventType) {
        try {
            return receiver.getClass().getMethod(name, eventType);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}

// Stand-in for the JMessage SDK's Message (not served): one IM message (content, sender, conversation) and the callback told when sending ends.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.api.BasicCallback;

/**
 * Keeps only conversation, sender, content and send callback; unlike the SDK, it has no id, status
 * or create time.
 */
public class Message {
    private final Conversation conversation;
    private final UserInfo fromUser;
    private final MessageContent content;
    private BasicCallback sendCompleteCallback;

    Message(Conversation conversation, UserInfo fromUser, MessageContent content) {
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.sendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return sendCompleteCallback;
    }
}

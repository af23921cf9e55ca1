// Stand-in for the JMessage SDK's Conversation (not served): a one-to-one chat kept in memory with its messages, sent and received.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;

public class Conversation {
    private static final Map<String, Conversation> CONVERSATIONS = new HashMap<>();

    private final String targetId;
    private final List<Message> messages = new ArrayList<>();

    private Conversation(String targetId) {
        this.targetId = targetId;
    }

    /** The chat with that user name; null when nobody is logged in or the name is empty. */
    public static Conversation createSingleConversation(String targetId) {
        if (JMessageClient.getMyInfo() == null || targetId == null || targetId.isEmpty()) {
            return null;
        }
        return obtain(targetId);
    }

    /** Stand-in internal: the chat with that user name, made when first needed (used by JMessageClient). */
    public static Conversation obtain(String targetId) {
        synchronized (CONVERSATIONS) {
            Conversation conversation = CONVERSATIONS.get(targetId);
            if (conversation == null) {
                conversation = new Conversation(targetId);
                CONVERSATIONS.put(targetId, conversation);
            }
            return conversation;
        }
    }

    public String getTargetId() {
        return targetId;
    }

    public List<Message> getAllMessage() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public Message createSendTextMessage(String text) {
        return add(JMessageClient.getMyInfo(), new TextContent(text));
    }

    public Message createSendImageMessage(File imageFile) throws FileNotFoundException {
        if (imageFile == null || !imageFile.isFile()) {
            throw new FileNotFoundException(String.valueOf(imageFile));
        }
        return add(JMessageClient.getMyInfo(), new ImageContent(imageFile));
    }

    public Message createSendFileMessage(File file, String fileName) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        return add(JMessageClient.getMyInfo(), new FileContent(file, fileName));
    }

    /** Records a message that reached this chat from the other side (used by JMessageClient). */
    public Message addReceivedMessage(UserInfo fromUser, MessageContent content) {
        return add(fromUser, content);
    }

    private Message add(UserInfo fromUser, MessageContent content) {
        Message message = new Message(this, fromUser, content);
        synchronized (messages) {
            messages.add(message);
        }
        return message;
    }
}

// Stand-in for the JMessage SDK's ConversationRefreshEvent (not served): a conversation was refreshed from the server (the in-memory IM never sends it).
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

public class ConversationRefreshEvent {
    private final Conversation conversation;
    private final Reason reason;

    public ConversationRefreshEvent(Conversation conversation, Reason reason) {
        this.conversation = conversation;
        this.reason = reason;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        MSG_ROAMING_COMPLETE
    }
}

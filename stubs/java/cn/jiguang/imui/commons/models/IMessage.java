// Stand-in for Aurora IMUI's IMessage (not served): what the chat list reads from a message; getType() is a MessageType ordinal.
package cn.jiguang.imui.commons.models;

public interface IMessage {
    String getMsgId();

    IUser getFromUser();

    String getTimeString();

    /** The ordinal of a MessageType. */
    int getType();

    MessageStatus getMessageStatus();

    String getText();

    String getMediaFilePath();

    enum MessageType {
        SEND_TEXT,
        RECEIVE_TEXT,
        SEND_IMAGE,
        RECEIVE_IMAGE,
        SEND_VIDEO,
        RECEIVE_VIDEO
    }

    enum MessageStatus {
        CREATED,
        SEND_GOING,
        SEND_SUCCEED,
        SEND_FAILED,
        RECEIVE_SUCCEED
    }
}

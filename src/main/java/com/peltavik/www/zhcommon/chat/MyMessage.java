package com.peltavik.www.zhcommon.chat;

import java.util.UUID;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;
import cn.jpush.im.android.api.model.Message;

/**
 * One bubble of the chat list. The type is an IMessage.MessageType ordinal. Each message gets its
 * own id when created, which the list uses to find it again (updateMessage) and the image browser
 * to find its image. The IM message it stands for (setMessage) is kept with it.
 */
public class MyMessage implements IMessage {
    private final String msgId = UUID.randomUUID().toString();
    private String text;
    private final int type;
    private IUser user;
    private String timeString;
    private String mediaFilePath;
    private long duration;
    private MessageStatus messageStatus = MessageStatus.CREATED;
    private Message message;

    public MyMessage(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public MyMessage(int type) {
        this(null, type);
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public IUser getFromUser() {
        return user;
    }

    public void setUserInfo(IUser user) {
        this.user = user;
    }

    @Override
    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    /**
     * Length of a video message, in the unit the input view reports it.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}

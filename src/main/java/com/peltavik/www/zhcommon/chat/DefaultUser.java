package com.peltavik.www.zhcommon.chat;

import cn.jiguang.imui.commons.models.IUser;

/**
 * A chat participant as the message list shows it: id, display name and avatar (a URL or path).
 */
public class DefaultUser implements IUser {
    private final String id;
    private final String displayName;
    private final String avatar;

    public DefaultUser(String id, String displayName, String avatar) {
        this.id = id;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getAvatarFilePath() {
        return avatar;
    }
}

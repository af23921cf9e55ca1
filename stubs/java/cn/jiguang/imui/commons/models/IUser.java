// Stand-in for Aurora IMUI's IUser (not served): the sender shown beside a chat message.
package cn.jiguang.imui.commons.models;

public interface IUser {
    String getId();

    String getDisplayName();

    String getAvatarFilePath();
}

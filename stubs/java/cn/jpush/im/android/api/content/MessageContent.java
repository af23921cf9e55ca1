// Stand-in for the JMessage SDK's MessageContent (not served): the content of a message.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent {
    public abstract ContentType getContentType();
}

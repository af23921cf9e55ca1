// Stand-in for the JMessage SDK's ImageContent (not served): the local file of an image message.
package cn.jpush.im.android.api.content;

import java.io.File;

import cn.jpush.im.android.api.enums.ContentType;

public class ImageContent extends MessageContent {
    private final File file;

    public ImageContent(File file) {
        this.file = file;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}

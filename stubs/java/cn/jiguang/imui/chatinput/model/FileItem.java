// Stand-in for Aurora IMUI's FileItem (not served): a picked file (path and whether it is an image or a video).
package cn.jiguang.imui.chatinput.model;

public class FileItem {
    private final String filePath;
    private final Type type;

    public FileItem(String filePath, Type type) {
        this.filePath = filePath;
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        Image,
        Video
    }
}

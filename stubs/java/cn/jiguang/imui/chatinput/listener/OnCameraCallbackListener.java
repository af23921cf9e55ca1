// Stand-in for Aurora IMUI's OnCameraCallbackListener (not served): camera results of the chat input (the stand-in has no camera, so none come).
package cn.jiguang.imui.chatinput.listener;

public interface OnCameraCallbackListener {
    void onTakePictureCompleted(String photoPath);

    void onStartVideoRecord();

    void onFinishVideoRecord(String videoPath);

    void onCancelVideoRecord();
}

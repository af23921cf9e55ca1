// Stand-in for the JMessage SDK's BasicCallback (not served): receives the response code (0 = success) and description of an IM call.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}

// Stand-in for Aurora IMUI's OnClickEditTextListener (not served): told when the text field is touched.
package cn.jiguang.imui.chatinput.listener;

public interface OnClickEditTextListener {
    void onTouchEditText();
}

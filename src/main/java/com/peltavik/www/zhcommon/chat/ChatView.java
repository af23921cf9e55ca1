package com.peltavik.www.zhcommon.chat;

/**
 * Holds the listener for a chat screen's size changes (the soft keyboard opening or closing
 * resizes it), so the screen can keep the newest message in sight. ChatActivity implements it;
 * no view of the app reports size changes to it.
 */
public class ChatView {

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}

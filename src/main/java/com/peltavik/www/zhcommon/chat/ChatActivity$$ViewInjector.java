/*
 * Binds ChatActivity's four view fields to the views found by id in the given source, and clears
 * them again. inject must run before any of those fields is read; reset sets all four back to
 * null.
 */
package com.peltavik.www.zhcommon.chat;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.messages.MessageList;

import com.peltavik.www.zhcommon.R;

public class ChatActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final ChatActivity target, Object source) {
        target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.chatInput = (ChatInputView) finder.findRequiredView(source, R.id.chat_input, "field 'chatInput'");
        target.MsgList = (MessageList) finder.findRequiredView(source, R.id.msg_list, "field 'MsgList'");
    }

    public static void reset(ChatActivity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.chatInput = null;
        target.MsgList = null;
    }
}

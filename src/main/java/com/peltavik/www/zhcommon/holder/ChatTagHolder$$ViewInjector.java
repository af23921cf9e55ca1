/*
 * Binds the tag text view into a ChatTagHolder. findRequiredView throws if tv_tag_content is
 * missing, and reset clears the field.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ChatTagHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ChatTagHolder target, Object source) {
        target.tvTagContent = (TextView) finder.findRequiredView(source, R.id.tv_tag_content, "field 'tvTagContent'");
    }

    public static void reset(ChatTagHolder target) {
        target.tvTagContent = null;
    }
}

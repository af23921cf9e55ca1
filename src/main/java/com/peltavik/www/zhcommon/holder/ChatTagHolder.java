/*
 * Shows a chat tag as plain text in the holder_chat_tag layout. initView binds the text view, and
 * setData writes the data's string form into it.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class ChatTagHolder extends BaseHolder {
    @InjectView(R.id.tv_tag_content)
    TextView tvTagContent;

    public ChatTagHolder(Context context) {
        super(context,R.layout.holder_chat_tag);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(Object data) {

        // Any object works through toString, but null data throws NullPointerException.
        tvTagContent.setText(data.toString());
    }
}

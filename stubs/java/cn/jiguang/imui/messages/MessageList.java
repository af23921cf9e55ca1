// Stand-in for Aurora IMUI's MessageList (not served): a RecyclerView laid out bottom-up, newest message at position 0.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MessageList extends RecyclerView {

    public MessageList(Context context) {
        super(context);
        init();
    }

    public MessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
    }
}

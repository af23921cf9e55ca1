/*
 * Runs a one-screen question-and-answer chat. onCreate builds a RecyclerView over the items list,
 * adds the greeting row and wires the send button to send(). send() appends the member's question
 * and posts it through ResourceCallback, and the success callback appends the reply. Both go
 * through addItem, the only place items grows, so the list and the adapter stay in step.
 */
package com.peltavik.www.zhcommon.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.CustomerServiceBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能客服: the member types a question, the server looks it up in its question library
 * (member/problemsLibrary/replyQuestion, flag=APP, content=the question) and its answer is shown
 * as the service's reply. A question the library has no answer for gets a fixed reply.
 */
@Route(path = "/Service/Main")
public class ServiceChatActivity extends BaseActivity {
    /**
     * Shown once, as the first service row, when the screen opens.
     */
    private static final String GREETING = "您好，我是智能客服，请问有什么可以帮您？";
    /**
     * Used in place of the reply whenever the answer comes back null or empty.
     */
    private static final String NO_ANSWER = "抱歉，暂时没有找到这个问题的答案，换个问法试试吧。";

    private Activity activity;
    private RecyclerView rvChat;
    private EditText etContent;
    /**
     * Backing list for ChatAdapter; rows are only appended, through addItem, and never removed or
     * reordered.
     */
    private final List<ChatItem> items = new ArrayList<>();
    private ChatAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat);
        activity = this;
        setTitle("智能客服");
        rvChat = (RecyclerView) findViewById(R.id.rv_chat);
        etContent = (EditText) findViewById(R.id.et_content);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be set before the first addItem call, since addItem notifies it.
        adapter = new ChatAdapter();
        rvChat.setAdapter(adapter);
        addItem(false, GREETING);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        // The text is trimmed, so a question of only spaces counts as empty and is refused below.
        final String question = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showToast(activity, "请输入您的问题");
            return;
        }
        etContent.setText("");
        addItem(true, question);
        // Only a success callback is passed, so the reply row is added only when onSuccess runs;
        // the question row is already on screen before the request starts.
        new ResourceCallback.smartChatCallBack(activity, question, new ISuccessCallback<CustomerServiceBean>() {
            @Override
            public void onSuccess(CustomerServiceBean bean) {
                CustomerServiceBean.DataBean data = bean.getData();
                // A missing data object and a missing answer are treated alike; both lead to
                // NO_ANSWER.
                String answer = data == null ? null : data.getAnswer();
                addItem(false, TextUtils.isEmpty(answer) ? NO_ANSWER : answer);
            }
        }).post();
    }

    private void addItem(boolean mine, String text) {
        items.add(new ChatItem(mine, text));
        // After the add, size() - 1 is the new row's index: with the greeting and one question
        // already present, the reply lands at index 2.
        adapter.notifyItemInserted(items.size() - 1);
        // Scrolls to the newest row so a reply stays in view even when the list is longer than the
        // screen.
        rvChat.scrollToPosition(items.size() - 1);
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, ServiceChatActivity.class));
    }

    private static class ChatItem {
        final boolean mine;
        final String text;

        ChatItem(boolean mine, String text) {
            this.mine = mine;
            this.text = text;
        }
    }

    private static class ChatHolder extends RecyclerView.ViewHolder {
        final TextView tvReceive;
        final TextView tvSend;

        ChatHolder(View itemView) {
            super(itemView);
            tvReceive = (TextView) itemView.findViewById(R.id.tv_receive);
            tvSend = (TextView) itemView.findViewById(R.id.tv_send_content);
        }
    }

    /**
     * One row per message: the service's on the left (tv_receive), the member's on the right
     * (tv_send_content); the other side of the row stays hidden.
     */
    private class ChatAdapter extends RecyclerView.Adapter<ChatHolder> {
        @Override
        public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChatHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_service_chat, parent, false));
        }

        @Override
        public void onBindViewHolder(ChatHolder holder, int position) {
            ChatItem item = items.get(position);
            // Both views are set on every bind because holders are recycled; a row that last
            // showed the member's text must hide it again.
            holder.tvReceive.setVisibility(item.mine ? View.GONE : View.VISIBLE);
            holder.tvSend.setVisibility(item.mine ? View.VISIBLE : View.GONE);
            (item.mine ? holder.tvSend : holder.tvReceive).setText(item.text);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

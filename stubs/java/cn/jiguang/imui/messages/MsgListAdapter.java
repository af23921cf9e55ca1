// Stand-in for Aurora IMUI's MsgListAdapter (not served): holds IMessage items newest first and shows sender, time, text or media and send status for each; a tap reports the message.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;

/**
 * Shows each IMessage as a row built in code: an avatar beside a column of header, text or media,
 * and a status line, with outgoing rows on the right. Unlike the library, which inflates a layout
 * per message type (customisable through HoldersConfig), every row here uses the one code-built
 * ViewHolder, and the only send-status display is a plain red text line. Type ordinals outside
 * MessageType are shown as received text.
 */
public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private OnMsgClickListener<MESSAGE> msgClickListener;

    /**
     * The stub ignores senderId and holdersConfig and only keeps the image loader, so custom
     * holder layouts have no effect here.
     */
    public MsgListAdapter(String senderId, HoldersConfig holdersConfig, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Puts the message at position 0 (the bottom of the list) and, if asked, scrolls to it. */
    public void addToStart(MESSAGE message, boolean scrollToBottom) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scrollToBottom && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /** Re-shows the item with the same message id. */
    public void updateMessage(MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMsgId() != null && items.get(i).getMsgId().equals(message.getMsgId())) {
                items.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> listener) {
        this.msgClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MESSAGE message = items.get(position);
        IMessage.MessageType[] types = IMessage.MessageType.values();
        IMessage.MessageType type = message.getType() >= 0 && message.getType() < types.length
                ? types[message.getType()] : IMessage.MessageType.RECEIVE_TEXT;
        boolean outgoing = type.name().startsWith("SEND_");
        holder.row.setGravity(outgoing ? Gravity.END : Gravity.START);
        holder.row.removeAllViews();
        if (outgoing) {
            holder.row.addView(holder.column);
            holder.row.addView(holder.avatar);
        } else {
            holder.row.addView(holder.avatar);
            holder.row.addView(holder.column);
        }
        holder.column.setGravity(outgoing ? Gravity.END : Gravity.START);

        String name = message.getFromUser() != null ? message.getFromUser().getDisplayName() : null;
        String time = message.getTimeString();
        holder.header.setText((name != null ? name : "") + (time != null ? "  " + time : ""));
        if (imageLoader != null && message.getFromUser() != null) {
            imageLoader.loadAvatarImage(holder.avatar, message.getFromUser().getAvatarFilePath());
        }

        boolean media = type != IMessage.MessageType.SEND_TEXT && type != IMessage.MessageType.RECEIVE_TEXT;
        holder.text.setVisibility(media ? View.GONE : View.VISIBLE);
        holder.media.setVisibility(media ? View.VISIBLE : View.GONE);
        holder.text.setText(message.getText());
        if (media && imageLoader != null) {
            if (type == IMessage.MessageType.SEND_VIDEO || type == IMessage.MessageType.RECEIVE_VIDEO) {
                imageLoader.loadVideo(holder.media, message.getMediaFilePath());
            } else {
                imageLoader.loadImage(holder.media, message.getMediaFilePath());
            }
        }

        String status = "";
        if (message.getMessageStatus() == IMessage.MessageStatus.CREATED
                || message.getMessageStatus() == IMessage.MessageStatus.SEND_GOING) {
            status = "发送中";
        } else if (message.getMessageStatus() == IMessage.MessageStatus.SEND_FAILED) {
            status = "发送失败";
        }
        holder.status.setText(status);
        holder.status.setVisibility(status.isEmpty() ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgClickListener != null) {
                    msgClickListener.onMessageClick(message);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final LinearLayout column;
        final ImageView avatar;
        final TextView header;
        final TextView text;
        final ImageView media;
        final TextView status;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * density);
            row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            avatar = new ImageView(context);
            avatar.setLayoutParams(new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
            column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(pad, 0, pad, 0);
            header = new TextView(context);
            header.setTextColor(Color.GRAY);
            text = new TextView(context);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.WHITE);
            text.setPadding(pad, pad, pad, pad);
            media = new ImageView(context);
            media.setLayoutParams(new LinearLayout.LayoutParams((int) (120 * density), (int) (120 * density)));
            status = new TextView(context);
            status.setTextColor(Color.RED);
            column.addView(header);
            column.addView(text);
            column.addView(media);
            column.addView(status);
        }
    }

    public static class HoldersConfig {
    }

    public interface OnMsgClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }
}

/*
 * Recycler adapter holding chat messages in display order with the oldest at the top. Single
 * messages and plain pages are appended, ADD_TOP pages are inserted at the top, and each insert
 * notifies only the affected range. Binding builds one spannable line per message. The name colour
 * depends on whether the message is the user's own and on the orientation set through
 * setOrientation. A message whose nickname equals SHUT_NOTIFY_NICKNAME shows only its text, in
 * orange.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The chat of a live or played-back lesson: one line per message, "nickname: text", own
 * messages' names in another colour; light text in landscape (over the video), dark in portrait.
 */
@PerActivity
public class ChatContentAdapter extends RecyclerView.Adapter<ChatContentAdapter.ViewHolder> {

    /** Portrait layout (below the video). */
    public static final int ORIENTATION_PORTRAIT = 8;
    /** Landscape layout (over the video). */
    public static final int ORIENTATION_LANDSCAPE = 16;
    /** addChatContent(list, ADD_TOP): older messages, put above the shown ones. */
    public static final int ADD_TOP = 2;

    private final Context mContext;
    private final List<MessageBean> mMessages = new ArrayList<>();
    /**
     * Portrait by default. Any value other than ORIENTATION_LANDSCAPE is drawn as portrait.
     */
    private int mOrientation = ORIENTATION_PORTRAIT;
    /**
     * Only stored and returned by getPlayType; binding does not read it.
     */
    private int mPlayType;

    @Inject
    public ChatContentAdapter(Context context) {
        mContext = context;
    }

    public void setOrientation(int orientation) {
        // Every row is rebound, because both the text colour and the name colour depend on the
        // orientation.
        mOrientation = orientation;
        notifyDataSetChanged();
    }

    /**
     * Marks the chat as a live lesson's or a playback's (64).
     */
    public void setPlayType(int playType) {
        mPlayType = playType;
    }

    public int getPlayType() {
        return mPlayType;
    }

    public void addChatContent(MessageBean message) {
        // A null message is ignored. Otherwise it goes to the bottom, and only the new last row is
        // notified.
        if (message == null) {
            return;
        }
        mMessages.add(message);
        notifyItemInserted(mMessages.size() - 1);
    }

    /**
     * Adds messages in their order: above the shown ones for ADD_TOP, else below.
     */
    public void addChatContent(List<MessageBean> messages, int addType) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Worked example: with three messages s1-s3 shown, two older ones added with ADD_TOP give
        // [o1, o2, s1, s2, s3] and notify positions 0-1. With any other type, n1 and n2 give [s1,
        // s2, s3, n1, n2] and notify positions 3-4.
        if (addType == ADD_TOP) {
            mMessages.addAll(0, messages);
            notifyItemRangeInserted(0, messages.size());
        } else {
            // The start index is read before addAll, so it points at the first new row.
            int start = mMessages.size();
            mMessages.addAll(messages);
            notifyItemRangeInserted(start, messages.size());
        }
    }

    public void clearChatContent() {
        mMessages.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageBean message = mMessages.get(position);
        boolean landscape = mOrientation == ORIENTATION_LANDSCAPE;
        int textColor = landscape ? Color.WHITE : Color.parseColor("#333333");
        // The colour is reset on every bind, so a recycled row that last showed an orange notice
        // gets the normal colour back.
        holder.content.setTextColor(textColor);
        // These notices skip the name and its span. The early return keeps the orange colour set
        // here instead of the normal one.
        if (MessageBean.SHUT_NOTIFY_NICKNAME.equals(message.nickname)) {
            holder.content.setText(message.text);
            holder.content.setTextColor(Color.parseColor("#FF6602"));
            return;
        }
        SpannableStringBuilder line = new SpannableStringBuilder();
        // A null nickname gives just the full-width colon. The coloured span covers the name and
        // the colon together.
        String name = (message.nickname == null ? "" : message.nickname) + "：";
        line.append(name);
        // Own names are orange in both orientations. Other names are translucent white over the
        // video and grey below it.
        int nameColor = message.isSelf() ? Color.parseColor("#FF6602")
                : landscape ? Color.parseColor("#B3FFFFFF") : Color.parseColor("#8F8F8F");
        line.setSpan(new ForegroundColorSpan(nameColor), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Null text shows as nothing after the name.
        line.append(message.text == null ? "" : message.text);
        holder.content.setText(line);
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.tv_chat_content);
        }
    }
}

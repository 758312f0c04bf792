/*
 * Supplies chat list rows from a list of Message objects and reuses recycled rows through a
 * ViewHolder stored in each row's tag. Each sub-view is looked up only once, when a row is first
 * inflated. The holder is then handed to the message's showMessage, which picks the side, the
 * avatar and the content. The ViewHolder's public fields are the only views a Message subclass is
 * given to draw into.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.model.Message;

import java.util.List;

/**
 * The rows of a chat: each message draws itself into its row's left or right bubble.
 */
public class ChatAdapter extends ArrayAdapter<Message> {

    /**
     * The row layout, kept so getView can inflate it. The same id is also passed to ArrayAdapter.
     */
    private final int resourceId;

    public ChatAdapter(Context context, int resource, List<Message> objects) {
        super(context, resource, objects);
        resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so the findViewById calls are
        // skipped.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            // It is inflated with a null parent, so no layout params from the list are applied
            // when the row is inflated.
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            holder = new ViewHolder();
            holder.leftMessage = (RelativeLayout) view.findViewById(R.id.leftMessage);
            holder.rightMessage = (RelativeLayout) view.findViewById(R.id.rightMessage);
            holder.leftPanel = (RelativeLayout) view.findViewById(R.id.leftPanel);
            holder.rightPanel = (RelativeLayout) view.findViewById(R.id.rightPanel);
            holder.sending = (ProgressBar) view.findViewById(R.id.sending);
            holder.error = (ImageView) view.findViewById(R.id.sendError);
            holder.sender = (TextView) view.findViewById(R.id.sender);
            holder.rightDesc = (TextView) view.findViewById(R.id.rightDesc);
            holder.systemMessage = (TextView) view.findViewById(R.id.systemMessage);
            holder.leftAvatar = (ImageView) view.findViewById(R.id.leftAvatar);
            holder.rightAvatar = (ImageView) view.findViewById(R.id.rightAvatar);
            // Storing the holder in the tag is what lets the branch above reuse it.
            view.setTag(holder);
        }
        Message message = getItem(position);
        // When the item is null, nothing is redrawn, and a recycled row keeps what it showed
        // before.
        if (message != null) {
            message.showMessage(holder, getContext());
        }
        return view;
    }

    /**
     * Views of one chat row. Every field is filled in getView before any message receives the
     * holder.
     */
    public static class ViewHolder {
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;
        public ProgressBar sending;
        public ImageView error;
        public TextView sender;
        public TextView systemMessage;
        public TextView rightDesc;
        public ImageView leftAvatar;
        public ImageView rightAvatar;
    }
}

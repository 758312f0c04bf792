/*
 * ListView adapter for chat messages. Each inflated row gets one ViewHolder, which is handed with
 * the context to the message's showMessage; that method fills the left, right and system parts.
 * Rows are recycled through convertView, so showMessage must set every holder view it depends on
 * rather than assume a fresh row.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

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
import com.alnolio.pitaya.im.bean.Message;

import java.util.List;

/**
 * 聊天列表：每行由消息自己填充（Message.showMessage）
 */
public class ChatAdapter extends ArrayAdapter<Message> {

    /**
     * The layout inflated for each new row. It must contain every id looked up below, or the
     * matching holder field stays null.
     */
    private final int resourceId;

    public ChatAdapter(Context context, int resource, List<Message> objects) {
        super(context, resource, objects);
        resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A recycled row already carries its holder as its tag, so the findViewById lookups run
        // once per row view.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // attachToRoot is false: the parent supplies the layout params while the ListView adds
            // the view itself.
            view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.leftMessage = (RelativeLayout) view.findViewById(R.id.leftMessage);
            viewHolder.rightMessage = (RelativeLayout) view.findViewById(R.id.rightMessage);
            viewHolder.leftPanel = (RelativeLayout) view.findViewById(R.id.leftPanel);
            viewHolder.rightPanel = (RelativeLayout) view.findViewById(R.id.rightPanel);
            viewHolder.sending = (ProgressBar) view.findViewById(R.id.sending);
            viewHolder.error = (ImageView) view.findViewById(R.id.sendError);
            viewHolder.sender = (TextView) view.findViewById(R.id.sender);
            viewHolder.rightDesc = (TextView) view.findViewById(R.id.rightDesc);
            viewHolder.systemMessage = (TextView) view.findViewById(R.id.systemMessage);
            viewHolder.leftAvatar = (ImageView) view.findViewById(R.id.leftAvatar);
            viewHolder.rightAvatar = (ImageView) view.findViewById(R.id.rightAvatar);
            view.setTag(viewHolder);
        }
        Message message = getItem(position);
        // A null item leaves the recycled row showing its previous content.
        if (message != null) {
            message.showMessage(viewHolder, getContext());
        }
        return view;
    }

    /**
     * Public so message classes can fill it in showMessage. Any field may be null if the layout
     * lacks that id.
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

/*
 * Holds one playback chat packet: a type, a timestamp and a list of entries. clone() gives a deep
 * copy whose list and entries are separate from the original's. toMessageList() turns each entry
 * into a MessageBean.
 */
package com.alnolio.data.network.response.live;

import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.data.bean.live.PlaybackMsgBean;

import java.util.ArrayList;
import java.util.List;

public class PlaybackMsg implements Cloneable {
    public String msgType;
    public long msgTimeStamp;
    public List<PlaybackMsgBean> msgList;

    @Override
    public PlaybackMsg clone() {
        PlaybackMsg playbackMsg = null;
        try {
            // super.clone copies fields shallowly, so msgList is replaced below with a new list of
            // cloned entries; msgList must be non-null here.
            playbackMsg = (PlaybackMsg) super.clone();
            List<PlaybackMsgBean> list = new ArrayList<>();
            for (PlaybackMsgBean p : msgList) {
                list.add(p.clone());
            }
            playbackMsg.msgList = list;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // If cloning is refused, the stack trace is printed and null is returned instead of a
            // copy.
            playbackMsg = null;
        }
        return playbackMsg;
    }

    public List<MessageBean> toMessageList() {
        List<MessageBean> list = new ArrayList<>();
        for (PlaybackMsgBean p : msgList) {
            // Keeps only each entry's nickname and text, in list order; msgList must be non-null.
            list.add(new MessageBean(false, p.nickname, p.text));
        }
        return list;
    }
}

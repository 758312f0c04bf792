/*
 * Holds one replayed chat message and supports shallow copies through clone.
 */
package com.alnolio.data.bean.live;

public class PlaybackMsgBean implements Cloneable {
    public String text;
    public long   msgTimeStamp;
    public int    reqMsgSeq;
    public String nickname;
    public String username;
    public String msgType;

    @Override
    public PlaybackMsgBean clone() {
        PlaybackMsgBean o = null;
        try {
            // super.clone copies every field shallowly. Because the class implements Cloneable,
            // the catch branch, which would return null, does not run.
            o = (PlaybackMsgBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}

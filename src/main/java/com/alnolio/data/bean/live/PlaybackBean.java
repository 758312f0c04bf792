/*
 * Describes one recorded playback segment and classifies its address into a format constant by its
 * file extension.
 */
package com.alnolio.data.bean.live;

public class PlaybackBean {

    public static final int VIDEO_FORMAT_FLV = 1;
    public static final int VIDEO_FORMAT_HLS = 2;
    public static final int VIDEO_FORMAT_MP4 = 3;

    public long   startTime;
    public String playUrl     = "";
    public int    fileDuration;
    public boolean isSelected;


    /**
     * The suffix check is case-sensitive and must match exactly, so "a.MP4" and "x.m3u8?t=1" both
     * give -1. The "" default keeps a fresh instance from throwing here.
     */
    public int isVideoFormat() {
        int format;
        if (playUrl.endsWith(".mp4")) {
            format = VIDEO_FORMAT_MP4;
        } else if (playUrl.endsWith(".m3u8")) {
            format = VIDEO_FORMAT_HLS;
        } else if (playUrl.endsWith(".flv")) {
            format = VIDEO_FORMAT_FLV;
        } else {
            format = -1;
        }

        return format;
    }
}

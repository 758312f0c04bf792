/*
 * Request body naming the lesson whose live room is counted.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 直播间在线人数
 */
public class OnlineCountParams {
    public String lessonId;

    public OnlineCountParams(String lessonId) {
        this.lessonId = lessonId;
    }
}

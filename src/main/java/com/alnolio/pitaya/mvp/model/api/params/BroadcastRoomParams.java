/*
 * Request body naming one live room by the id passed in.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 直播间详情：直播间ID
 */
public class BroadcastRoomParams {
    public String id;

    public BroadcastRoomParams(String id) {
        this.id = id;
    }
}

package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 直播间列表：活动类型、关键字、排序与分页
 */
public class LiveRoomParams extends BaseParams {
    /** 活动类型，null 为全部 */
    public String activeType;
    public String keyword;
    /** 直播状态：LIVE 直播中 LIVE_NOT_START 未开始 PLAYBACK 回放，null 为全部 */
    public String sort;

    public LiveRoomParams(String activeType, String keyword, String sort, int pageNo, int pageSize) {
        super(pageNo, pageSize);
        this.activeType = activeType;
        this.keyword = keyword;
        this.sort = sort;
    }
}

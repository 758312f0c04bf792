/*
 * One page of live rooms plus the activity types whose type codes filter the room list.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.util.List;

/**
 * 直播间列表的一页，以及直播间的活动类型
 */
public class LiveRoomBean {
    public List<LiveBean> list;
    public List<ActiveTypeBean> activeTypes;
    public int total;
    public int isEnd;

    public static class ActiveTypeBean {
        /** 类型代码，直播间列表按它筛选 */
        public String type;
        public String typeName;
    }
}

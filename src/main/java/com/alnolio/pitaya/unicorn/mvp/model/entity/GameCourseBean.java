/*
 * Holds the game-map listing: whether the user administers the map, share content, and a list of
 * maps, each with name, participant count, time type and image.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 *  闯关地图 - 课程信息
 *
 */
public class GameCourseBean {

    public boolean isAdmin; // 是否是地图的管理员

    public ShareContent shardContent; // 分享内容

    public List<GameMapInfo> list;

    public static class GameMapInfo {
        public String id;       // 地图id
        public String mapName; //地图名
        public int joinNum; // 参与人数
        public int mapType; // 地图时效：1-月度挑战，2-综合挑战
        public String mapUrl; //地图图片
    }

    public static class ShareContent {
        public String id;
        public String title;
        public String subTitle;
        public String mapUrl;

    }
}

/*
 * Keeps the current chat room's details in static fields shared by the whole process. loadToMemory
 * fills them from a ChatRoomBean, and clear resets only some of them.
 */
package com.alnolio.data.cache;

import com.alnolio.data.bean.live.ChatRoomBean;

/**
 * 聊天室用户数据内存缓存类
 */
public class CurChatRoomInfoCache {

    public static String   nickName;
    public static String   identifier; // 群聊个人ID
    public static String   userSig; // 群聊用户Sig
    public static String   roomId; // 群聊聊天室ID
    public static String   playUrl; // 直播播放地址
    public static String   lessonName; // 课程名
    public static Long     reqMsgSeq;
    public static long     startTime; // 开课时间
    public static long     endTime; // 结束时间
    public static long     forceCloseTime; // 直播间强制关闭时间

    /**
     * 将数据放置进内存
     *
     * @param chatRoomBean 聊天室信息bean
     */
    public static void loadToMemory(ChatRoomBean chatRoomBean) {
        // chatRoomBean must not be null. identifier takes the bean's username, and roomId takes
        // its chatGroupId; reqMsgSeq is not set here.
        lessonName = chatRoomBean.lessonName;
        nickName = chatRoomBean.nickname;
        identifier = chatRoomBean.username;
        roomId = chatRoomBean.chatGroupId;
        userSig = chatRoomBean.userSig;
        playUrl = chatRoomBean.playUrl;
        startTime = chatRoomBean.startTime;
        endTime = chatRoomBean.endTime;
        forceCloseTime = chatRoomBean.forceCloseTime;
    }

    /**
     * 清空所有显示相关字段
     */
    public static void clear() {
        // lessonName, startTime, endTime and forceCloseTime keep their last values after this
        // call.
        nickName = null;
        roomId = null;
        identifier = null;
        userSig = null;
        playUrl = null;
        reqMsgSeq = null;
    }
}

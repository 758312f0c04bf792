/*
 * Carries what joining a live room needs: chat login details, the chat group, the play address,
 * lesson times, the teacher, and recommended courses. All fields are public and none are checked
 * here.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import java.util.List;

/**
 * 进入直播间：聊天室与播放信息
 */
public class ChatRoomBean {

    public String lessonId;
    public long startTime;
    public long endTime;
    public String username;
    public String nickname;
    public String userId;
    public String userSig;
    public String playUrl;
    public String lessonName;
    public String chatGroupId;
    public String teacherName;
    public String teacherId;

    /**
     * 推荐课程
     */
    public List<Recommend> recommendList;

    /**
     * 推荐课程
     */
    public static class Recommend {
        public String courseId;
        public String cover;
        public String courseName;
        public String recommendId;
        public String courseCode;
    }
}

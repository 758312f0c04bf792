/*
 * Holds the chat-room response for a live lesson: its time window, chat credentials, play address
 * and recommended courses. It also decides whether the lesson is on air right now by checking the
 * device clock.
 */
package com.alnolio.data.bean.live;

import com.alibaba.fastjson.annotation.JSONField;
import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

public class ChatRoomBean extends BaseResponse {

    public String lessonId;
    public long   startTime;
    public long   endTime;
    public String username;
    public String chanelId;
    public String nickname;
    public String userId;
    public String userSig;
    public String playUrl;
    public String lessonName;
    public String chatGroupId;
    public String teacherName;
    public String teacherId;
    public long   forceCloseTime;

    public String collected; // 课程是否被收藏

    /**
     * 课程资源地址
     */
    public String classResource;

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
        public String teacherName;
        // 课程代码
        public String courseCode;
    }

    /**
     * The annotation stops fastjson from treating isLiveBroadcasting as a bean property, so the
     * computed flag is never written to or read from JSON.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isLiveBroadcasting() {
        long currentTime = System.currentTimeMillis();
        // Both bounds are exclusive, so the lesson is not live at exactly startTime or endTime.
        // For example, with startTime 1000 and endTime 2000, only clock values 1001 through 1999
        // count as live.
        return currentTime > startTime && currentTime < endTime;
    }


}

/*
 * One page of system messages. It has a total count, and each message has a display time and a
 * read flag.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * 系统消息
 */
public class SystemNotificationBean {
    public List<MessageBean> list;
    public int total;

    public static class MessageBean {
        public String id;
        public String title;
        public String content;
        public String createTimeShow;
        /** 1 已读 */
        public int isRead;
    }
}

package com.alnolio.data.bean.mine.message;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of system notices. hasUnread is 1 when the page held notices the user had not read.
 */
public class SystemNotificationBean {

    public int hasUnread;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A notice: a text (title and content) or a picture (imageUrl). A tap opens eventData as
     * eventType says: COURSE, TEACHER or WEB. createTime is in seconds.
     */
    public static class ListBean implements MultiItemEntity {
        public static final int TYPE_IMAGE = 0;
        public static final int TYPE_TEXT = 1;

        private String title;
        private String content;
        private String imageUrl;
        private long createTime;
        private String eventType;
        private String eventData;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getEventData() {
            return eventData;
        }

        public void setEventData(String eventData) {
            this.eventData = eventData;
        }

        @JSONField(serialize = false)
        @Override
        public int getItemType() {
            return TextUtils.isEmpty(imageUrl) ? TYPE_TEXT : TYPE_IMAGE;
        }
    }
}

/*
 * Nests contacts as a list of entries, each with an id, a member id and an avatar preview holding
 * name, read flag and image url.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class LogCommonContactBean {

    public List<LogInnerBean> list;
    public static class LogInnerBean {
        public String id;
        public AvatarPreviewBean avatarPreview;
        public String memberId;

        public static class AvatarPreviewBean {
            public String avatarId;
            public String memberName;
            public Boolean isRead;
            public String url;
            public String memberId;
        }
    }
}

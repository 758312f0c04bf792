package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The materials of a course (its file set).
 */
public class PlatformSourceResponse {

    public List<PlatformSourceBean> list;

    /**
     * A material; in the course's source list it is item type 0 (exams are 1, works 2).
     */
    public static class PlatformSourceBean implements MultiItemEntity {
        public String fileId;
        public String fileName;
        /**
         * IMAGE, VIDEO, AUDIO or a document type.
         */
        public String fileType;
        public String url;

        @Override
        public int getItemType() {
            return 0;
        }
    }
}

package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Positions of the company's position map with their levels.
 */
public class MapPositionBean {

    public List<PositionBean> list;

    /**
     * A position; in the position list it is the item row under its group title.
     */
    public static class PositionBean implements MultiItemEntity {
        public String positionId;
        public String positionName;
        /**
         * PARALLEL: the levels stand side by side; otherwise they follow one another.
         */
        public String positionType;
        /**
         * 1: the member's own position.
         */
        public int isSelf;
        public int isCanPass;
        public String positionItemName;
        public List<PositionItemListBean> positionItemList;

        @Override
        public int getItemType() {
            return 1;
        }

        /**
         * A level of the position.
         */
        public static class PositionItemListBean {
            public String positionItemId;
            public String positionItemName;
            /**
             * 1: the level can be taken.
             */
            public int isCanPass;
            public Integer studyProgress;
        }
    }
}

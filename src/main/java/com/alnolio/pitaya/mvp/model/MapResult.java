/*
 * Plain data holder for a list of MapItem entries plus a total count. All fields are public and
 * mutable.
 */
package com.alnolio.pitaya.mvp.model;

import java.util.List;

public class MapResult {

    public List<MapItem> list;
    public int total;

    public static class MapItem {

        public String id;
        public String tenantId;
        public String memberId;
        public String memberName;
        public int indexNum;
        /**
         * Boxed fields default differently: level and isFinish start at 0, while isLock and
         * courseIsLock start at null, so callers must check those two before unboxing.
         */
        public Integer level = 0;
        public int disabled;
        public String courseId;
        public String examId;
        public int mapType;
        public String passId;
        public int createTime;
        public Integer isLock;
        public Integer courseIsLock;
        public Integer isFinish = 0;
    }
}

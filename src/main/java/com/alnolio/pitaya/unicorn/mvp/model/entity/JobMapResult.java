/*
 * Response of the position map: a list of groups, each holding its id, name, description and the
 * positions inside it.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * The position map: groups of positions.
 */
public class JobMapResult {

    public List<PositionGroupListBean> positionGroupList;

    public static class PositionGroupListBean {
        public String id;
        public String positionGroupName;
        public String positionGroupDescription;
        public List<MapPositionBean.PositionBean> positionList;
    }
}

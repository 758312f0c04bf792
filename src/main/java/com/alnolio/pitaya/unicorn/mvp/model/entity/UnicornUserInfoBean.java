package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

/**
 * 企业用户信息: the account (username, token, whether it is a personal account) and, once a company
 * is entered, the member in that company (memberId, position, groups, the company's id, name and
 * logo). UnicornCurUserInfoCache keeps it in memory and on disk.
 */
public class UnicornUserInfoBean extends BaseResponse {
    public String username;
    public String userId;
    public String token;
    public int isPersonal;
    public String account;
    public String mobile;
    public String email;
    public String nickname;
    public String sex;
    public AvatarBean avatar;
    public String memberId;
    public String position;
    public Integer isCreator;
    public List<GroupBean> groupList;
    public String tenantId;
    public String tenantName;
    public String logo;

    public static class AvatarBean {
        public String avatarId;
        public String url;
    }

    public static class GroupBean {
        public String groupId;
        public String groupName;
    }
}

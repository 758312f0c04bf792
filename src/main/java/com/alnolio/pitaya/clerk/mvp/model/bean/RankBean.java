/*
 * Response payload for a ranking: the caller's own entry in selfInfo and the ranked entries in
 * clerkList, each with a user id, avatar, rank and nickname. It extends BaseResponse, so it also
 * carries whatever fields that base class declares. The two nested classes have no logic beyond
 * their getters and setters.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class RankBean extends BaseResponse{

    private SelfInfoBean selfInfo;
    private List<ClerkListBean> clerkList;

    public SelfInfoBean getSelfInfo() {
        return selfInfo;
    }

    public void setSelfInfo(SelfInfoBean selfInfo) {
        this.selfInfo = selfInfo;
    }

    public List<ClerkListBean> getClerkList() {
        return clerkList;
    }

    public void setClerkList(List<ClerkListBean> clerkList) {
        this.clerkList = clerkList;
    }

    /**
     * The current user's own ranking entry. Its fields match ClerkListBean one for one, but the
     * two are separate types, so one cannot be passed where the other is expected.
     */
    public static class SelfInfoBean {
        private String clerkUserId;
        private String clerkAvatar;
        /**
         * rank is a primitive int, so an unset value reads as 0 rather than null.
         */
        private int rank;
        private String clerkNickname;

        public String getClerkUserId() {
            return clerkUserId;
        }

        public void setClerkUserId(String clerkUserId) {
            this.clerkUserId = clerkUserId;
        }

        public String getClerkAvatar() {
            return clerkAvatar;
        }

        public void setClerkAvatar(String clerkAvatar) {
            this.clerkAvatar = clerkAvatar;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getClerkNickname() {
            return clerkNickname;
        }

        public void setClerkNickname(String clerkNickname) {
            this.clerkNickname = clerkNickname;
        }
    }

    /**
     * One entry of clerkList. getClerkList returns null if the list was never set, so callers must
     * check before iterating.
     */
    public static class ClerkListBean {
        private String clerkUserId;
        private String clerkAvatar;
        private int rank;
        private String clerkNickname;

        public String getClerkUserId() {
            return clerkUserId;
        }

        public void setClerkUserId(String clerkUserId) {
            this.clerkUserId = clerkUserId;
        }

        public String getClerkAvatar() {
            return clerkAvatar;
        }

        public void setClerkAvatar(String clerkAvatar) {
            this.clerkAvatar = clerkAvatar;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getClerkNickname() {
            return clerkNickname;
        }

        public void setClerkNickname(String clerkNickname) {
            this.clerkNickname = clerkNickname;
        }
    }
}

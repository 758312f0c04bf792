/*
 * Ranking response that pairs the current clerk's own entry with the list of ranked clerks, on top
 * of the BaseResponse fields. SelfInfoBean and ClerkListBean carry the same four fields but are
 * separate types. Code therefore cannot pass one where the other is expected, and converting
 * between them means copying each field.
 */
package com.alnolio.data.bean.clerk;

import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

public class RankBean extends BaseResponse {

    private SelfInfoBean selfInfo;
    /**
     * getClerkList returns the stored list itself, so callers that modify it change this bean's
     * contents.
     */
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

    public static class SelfInfoBean {

        private String clerkAvatar;
        private String clerkNickname;
        private String clerkUserId;
        /**
         * rank is an int, so it reads 0 when never set. Nothing here orders the clerk list by it
         * or checks it against the list entries.
         */
        private int rank;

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
     * Same fields as SelfInfoBean, declared in a different order. Field order has no effect on the
     * getters, so the two read alike.
     */
    public static class ClerkListBean {
        private String clerkUserId;
        private String clerkAvatar;
        private String clerkNickname;
        private int rank;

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

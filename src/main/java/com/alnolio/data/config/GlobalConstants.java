/*
 * Shares one page key; interface fields are implicitly public static final.
 */
package com.alnolio.data.config;

public interface GlobalConstants {
    String INVITE_FRIENDS = "NEW_PERSON_BAG_PAGE";// 邀请好友页面
}

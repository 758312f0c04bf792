/*
 * Keeps the fixed list of system-variable keys the app asks for and joins them into one request
 * string. It also holds a static slot, data, for the matching response. Adding a key to keysArray
 * is enough to include it in the string getReuqstString returns.
 */
package com.alnolio.pitaya.app.utils;

import com.alnolio.pitaya.app.base.SystemVariableResponse;

public class SystemVariableHelper {

    /**
     * Public and static with no writer in this class, so one shared value serves the whole app; it
     * is null until something assigns it.
     */
    public static SystemVariableResponse data;


    //把所有需要的key放在一个数组
    static String[] keysArray = {
            "SHARE_APP_SUBTITLE",
            "SHARE_APP_TITLE",
            "SHARE_APP_URL",
            "SHARE_COURSE_URL",
            "SHARE_COURSE_SUBTITLE",
            "SHARE_COURSE_TITLE",
            "APP_STORE_URL",
            "CS_TEL",
            "NEW_PERSON_BAG_PAGE",
            "WX_NEWBAG_SHARE_TITLE",
            "WX_NEWBAG_SHARE_SUBTITLE",
            "WX_SHARE_BAG_URL",
            "CLERK_REWARD_RULES_DESCRIBE",
            "SERVCENTER_AUTO_REPLY",
            "SHARE_COLUMN_URL",
            "SHARE_COLUMN_TITLE",
            "SHARE_COLUMN_SUBTITLE",
            "THINKER_VOTE_TEACHER",
            "THINKER_VOTE_TEACHER_TITLE",
            "THINKER_VOTE_TEACHER_SUBTITLE",
            "USER_CENTER_INVITE_TITLE",
            "COMPLEMENT_MINE_INFO_URL",
            "QUESTIONNAIRE_URL",
            "USER_CENTER_INVITE_CARD_TITLE",
            "USER_CENTER_INVITE_CARD_SUBTITLE",
            "USER_CENTER_INVITE_CARD_QRCODE",
            "COOPERATION_URL",
            "COMPANYTRIAL_URL",
            "CS_URL",
            "CS_QRCODE",
            "APP_LIVE_COURSE_OPEN_TYPE"
    };



    //获取拼接后的字符串
    public static String getReuqstString() {

        StringBuilder stringBuilder = new StringBuilder();
        // Joins keysArray with '&' between entries and none after the last; for example, the first
        // two keys give SHARE_APP_SUBTITLE&SHARE_APP_TITLE. An empty array would give an empty
        // string.
        for (int i = 0; i < keysArray.length; i++) {
            if (i == keysArray.length - 1){
                stringBuilder.append(keysArray[i]);

            }else {
                stringBuilder.append(keysArray[i]+"&");

            }
        }
        return stringBuilder.toString();
    }
}

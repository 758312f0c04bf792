/*
 * Fixed string keys that name EventBus messages, so that senders and receivers agree on the same
 * tag. As interface fields, they are implicitly public, static and final. Because they are
 * compile-time constants, their values are copied into the classes that use them, so changing a
 * value means rebuilding those classes. Except for the two study tags, each value repeats its
 * constant name. Two constants with the same string could not be told apart by a receiver, so a
 * new tag must use a string that isn't already taken.
 */
package com.alnolio.pitaya.app.eventbus;

/**
 * @description EventBus tags
 */
public interface EventBusTags {
    String TAG_DEL_LOG = "TAG_DEL_LOG";

    String REFRESH_LOG_LIST = "REFRESH_LOG_LIST";

    /**
     * Differs from REFRESH_LOG_STATICS further down only by its prefix, so the two are separate
     * messages.
     */
    String TAG_REFRESH_LOG_STATICS = "TAG_REFRESH_LOG_STATICS";

    String TAG_REFRESH_HOME= "TAG_REFRESH_HOME";

    /**
     * This is a separate string from TAG_REFRESH_HOME above, despite the similar name.
     */
    String REFRESH_LOG_HOME = "REFRESH_LOG_HOME";

    String REFRESH_LOG_STATICS = "REFRESH_LOG_STATICS";
    /**
     * eventbus tag
     */
    String BAR_CHANGE = "BAR_CHANGE";
    String VIEWPAGE_CHANGE = "VIEWPAGE_CHANGE";
    String KEYBOARD_EVENT = "KEYBOARD_EVENT";
    /**
     * This shares the KEYBOARD_EVENT prefix but is its own string; the keyboard and input-word
     * event classes each define COMMENT and MESSAGE type codes.
     */
    String KEYBOARD_EVENT_INPUTWORDS = "KEYBOARD_EVENT_INPUTWORDS";
    String COMMENT_EVENT = "COMMENT_EVENT";
    /**
     * This is a separate tag from COMMENT_EVENT, so listening for one does not deliver the other.
     */
    String COMMENT_SUCCESS = "COMMENT_SUCCESS";
    String CAR_CHANGE = "CAR_CHANGE";
    String CAR_AGAIN = "CAR_AGAIN";

    String EVENT_WX_PAY_RESULT_FOR_OFFLINE_CLASS = "EVENT_WX_PAY_RESULT_FOR_OFFLINE_CLASS";

    /**
     * Each of these four tags stands for one outcome, so a receiver that needs every result must
     * listen for all four.
     */
    String EVENT_WX_SUCCESS = "EVENT_WX_SUCCESS";
    String EVENT_WX_ERR_USER_CANCEL_OR_DENY = "EVENT_WX_ERR_USER_CANCEL_OR_DENY";
    String EVENT_WX_ERROR = "EVENT_WX_ERROR";
    String EVENT_WX_DEFAULT = "EVENT_WX_DEFAULT";

    String EVENT_DELETE_CAR = "EVENT_DELETE_CAR";

    /**
     * This is distinct from the four outcome tags above and from the offline-class pay result tag.
     */
    String EVENT_WX_PAY_RESULT_LISTENER = "EVENT_WX_PAY_RESULT_LISTENER";

    String EVENT_COMMENT_REFRESH = "EVENT_COMMENT_REFRESH";

    String SEEK_DRAG = "SEEK_DRAG";

    // 播放完成
    String TAG_PLAY_COMPLETE = "TAG_PLAY_COMPLETE";

    // keyboard
    String TAG_OPEN_KEYBOARD = "TAG_OPEN_KEYBOARD";

    //联系人刷新
    String EVENT_CONTACT_REFRESH = "EVENT_CONTACT_REFRESH";
    String NEW_MESSAGE= "NEW_MESSAGE";



    // 切换广播列表
    String CHANGE_BROAD_TAB ="CHANGE_BROAD_TAB";

    // 切换系统消息 或 咨询 tab
    String CHANGE_TAB = "CHANGE_TAB";
    /**
     * This is a second tag next to CHANGE_TAB, and the two values differ only by the trailing
     * digit.
     */
    String CHANGE_TAB2 = "CHANGE_TAB2";

    String ENENT_REFRESH_CONVERSATION = "ENENT_REFRESH_CONVERSATION";

    // 切换 主页 tab
    String CHANGE_MAIN_TAB = "CHANGE_MAIN_TAB";

    // 清除 PersonInfo
    String ENENT_REFRESH_PERSON_INFO = "ENENT_REFRESH_PERSON_INFO";
    // 清空群消息
    String CLEAR_CHAT_DATA = "CLEAR_CHAT_DATA";
    //金融大讲堂刷新列表
    String REFRESH_MICRO_LIST = "REFRESH_MICRO_LIST";
    //小视频草稿箱
    String EVENT_MICRO_DRAF_REFRESH = "EVENT_MICRO_DRAF_REFRESH";
    //上传小视频刷新
    String EVENT_MICRO_PUBLISH_REFRESH = "EVENT_MICRO_PUBLISH_REFRESH";
    //修改点评
    String EVENT_CHANGE_MICRO_COMMENT = "EVENT_CHANGE_MICRO_COMMENT";

    String EVENT_COURSE_VIDEO_REFRESH = "EVENT_COURSE_VIDEO_REFRESH";

    String MESSAGE_SEND = "MESSAGE_SEND";

    /**
     * MESSAGE_SEND and MESSAGE_SEND_SUCCESS are different strings, so each needs its own listener.
     */
    String MESSAGE_SEND_SUCCESS = "MESSAGE_SEND_SUCCESS";

    // 退出取消群组绑定
    String EVENT_BEFORE_BIND = "EVENT_BEFORE_BIND";

    // 课程日志
    String CHANGE_FILE_TAG = "CHANGE_FILE_TAG";

    /**
     * The DOWN and UP variants declared later are strings of their own, not extra forms of this
     * one.
     */
    String CONTINUE_BOX_SCROLL_EVENT ="CONTINUE_BOX_SCROLL_EVENT";
    //历史答疑注册广播
    String STUDY_COMMENTFRAGMENT_VISIBLE = "study/CommentFragment/visible";
    /**
     * These two values use a slash-separated path rather than the constant name, so a text search
     * for the name will not find the raw string.
     */
    String STUDY_COMMENTFRAGMENT_REFRESH = "study/CommentFragment/refresh";

    //notify-tag
    String TAG_GROUP_MEMBER_CHANGE = "TAG_GROUP_MEMBER_CHANGE";
    String TAG_LIVE_COUNT_DOWN_FINISH = "TAG_LIVE_COUNT_DOWN_FINISH";//直播倒计时结束
    String TAG_SEND_LIVE_MESSAGE = "TAG_SEND_LIVE_MESSAGE";//提问直播间内发送消息
    String TAG_GUIDE = "TAG_GUIDE";
    String TAG_REGISTER_SUCCESS = "TAG_REGISTER_SUCCESS";//注册成功

    String TAG_OFFLINE_SUCCESS = "TAG_OFFLINE_SUCCESS";//购买线下课程成功

    String TAG_LOGIN_REFRESH = "TAG_LOGIN_REFRESH";//登录刷新

    String TAG_FINISH_ACTIVITY = "TAG_FINISH_ACTIVITY";//销毁activity

    //小程序
    String TAG_GROUP_ID_GET = "TAG_GROUP_ID_GET";//小程序获取群id
    String TAG_SET_MOBILE = "TAG_SET_MOBILE";//更换手机号码

    String TAG_REFRESH_EXPRIENCE_LIST = "TAG_REFRESH_EXPRIENCE_LIST";//刷新体系课列表

    String TAG_VIDEO_DETAIL_SHARE = "TAG_VIDEO_DETAIL_SHARE";
    String TAG_POSITION_ID_GET = "TAG_POSITION_ID_GET";//小程序获取局部热词的id(问答)
    String TAG_QA_ANSWER_DEL = "TAG_QA_ANSWER_DEL";//问答删除回复
    /**
     * This is paired with TAG_QA_ANSWER_DEL, but the _CHANGE suffix makes it a separate message.
     */
    String TAG_QA_ANSWER_DEL_CHANGE = "TAG_QA_ANSWER_DEL_CHANGE";

    String REFRESH_SURVEY_LIST = "REFRESH_SURVEY_LIST";

    String TAG_REFRESH_MAP_COURSE = "TAG_REFRESH_MAP_COURSE";

    String TAG_HEIGH_EVENT = "TAG_HEIGH_EVENT";

    String CHANGE_TO_MAIN_COURSE = "CHANGE_TO_MAIN_COURSE";
    //问答刷新
    String TAG_REFRESH_LIST = "TAG_REFRESH_LIST";
    String TAG_WENJUAN_NUM = "TAG_WENJUAN_NUM";
    String TAG_QUESTION_ANSWER_DEL = "TAG_QUESTION_ANSWER_DEL";

    String TAG_REFRESH_TEST_TOKEN = "TAG_REFRESH_TEST_TOKEN";
    String REFRESH_TEST_LIST = "REFRESH_TEST_LIST";
    //改变菜单
    String VOTE_AND_WATCH_CHANGE = "VOTE_AND_WATCH_CHANGE";
    String LESSON_CHANGE = "LESSON_CHANGE";

    String ADD_HOME_WORK = "ADD_HOME_WORK";

    String TAG_NOTE_DELETE = "TAG_NOTE_DELETE";

    String CHANGE_TO_BUSINESS_COLLEGE = "CHANGE_TO_BUSINESS_COLLEGE";

    String TAG_STOP_AUDIO = "TAG_STOP_AUDIO";//停止播放音频

    String TAG_MOBILE_NETWORK = "TAG_MOBILE_NETWORK";

    String VIDEO_SMALL_SCREEN = "VIDEO_SMALL_SCREEN";//播放视频小屏时退出全屏

    String CHANGE_TO_MAP_COURSE = "CHANGE_TO_MAP_COURSE";//体系课

    /**
     * These are direction-specific counterparts of CONTINUE_BOX_SCROLL_EVENT, declared earlier.
     */
    String CONTINUE_BOX_SCROLL_EVENT_DOWN ="CONTINUE_BOX_SCROLL_EVENT_DOWN";
    String CONTINUE_BOX_SCROLL_EVENT_UP ="CONTINUE_BOX_SCROLL_EVENT_UP";

    String TAG_KIND_CLICK = "TAG_KIND_CLICK";//team的Free或Pro

    String TAG_CLOAS_IDEA = "TAG_CLOAS_IDEA";//关闭看法

    String REFRESH_MAP = "REFRESH_MAP";//体系课详情刷新离线包

    String TAG_QA_COMMENT_ANSWER = "TAG_QA_COMMENT_ANSWER";//评论列表回复回恢复按钮
    String TAG_QA_ANSWER_COMMENT = "TAG_QA_ANSWER_COMMENT";//回复按钮回复评论列表
    String TAG_QA_ANSWER_PRAISE = "TAG_QA_ANSWER_PRAISE";
    String NOTE_EVENT = "NOTE_EVENT";

    String TAG_NOTE_UPDATE = "TAG_NOTE_UPDATE";//笔记更新
    String TAG_QUESTION_ANSWER_ADD = "TAG_QUESTION_ANSWER_ADD";//添加回答
    String TAG_QUESTION_ANSWER_PRAISE_CHANGE ="TAG_QUESTION_ANSWER_PRAISE_CHANGE";//点赞改变
    String TAG_QUESTION_ANSWER_COLLECT_CHANGE = "TAG_QUESTION_ANSWER_COLLECT_CHANGE";//答疑收藏改变
    String TAG_PROGRESS_CHANGE = "TAG_PROGRESS_CHANGE";//专栏进度改变
    String TAG_CLOAS_SPECIAL_COLUMN = "TAG_CLOAS_SPECIAL_COLUMN";

    String TAG_TODAY_READ = "TAG_TODAY_READ";
    String TAG_MSG_READ = "TAG_MSG_READ";

    /**
     * The download tags come in video and audio pairs for progress, finish and pause.
     */
    String TAG_DOWNLOAD_VIDEO_PROGRESS = "TAG_DOWNLOAD_VIDEO_PROGRESS";
    String TAG_DOWNLOAD_AUDIO_PROGRESS = "TAG_DOWNLOAD_AUDIO_PROGRESS";
    String TAG_DOWNLOAD_VIDEO_FINISHED = "TAG_DOWNLOAD_VIDEO_FINISHED";
    String TAG_DOWNLOAD_AUDIO_FINISHED = "TAG_DOWNLOAD_AUDIO_FINISHED";
    /**
     * FINISHED1 and FINISHED2 are separate strings from TAG_DOWNLOAD_AUDIO_FINISHED, so each has
     * to be subscribed to on its own.
     */
    String TAG_DOWNLOAD_AUDIO_FINISHED1 = "TAG_DOWNLOAD_AUDIO_FINISHED1";
    String TAG_DOWNLOAD_AUDIO_FINISHED2 = "TAG_DOWNLOAD_AUDIO_FINISHED2";
    String TAG_DOWNLOAD_VIDEO_PAUSE = "TAG_DOWNLOAD_VIDEO_PAUSE";
    String TAG_DOWNLOAD_AUDIO_PAUSE = "TAG_DOWNLOAD_AUDIO_PAUSE";

}

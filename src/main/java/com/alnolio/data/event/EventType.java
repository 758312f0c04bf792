/*
 * Integer codes for app events, such as a finished download or a page refresh. The values 0x01 to
 * 0x0A are all distinct, so a receiver can switch on an id and reach exactly one case.
 */
package com.alnolio.data.event;

public class EventType {

    public static final int EVENT_NET_TIPS = 0x01;//显示网络信息
    public static final int EVENT_DOWNLOAD_COMPLETE = 0x02;//下载完成
    public static final int EVENT_WX_PAY_RESULT_LISTENER = 0x03;//微信支付结果监听器
    public static final int EVENT_OPEN_FLOAT_WINDOW = 0x04;//打开悬浮框
    public static final int EVENT_COURSE_DETAIL_REFRESH = 0x05;//刷新课程详情页面
    public static final int EVENT_CONVERSATION_FRINED = 0x06;//打开对方的详情页面
    public static final int EVENT_CONTACT_REFRESH = 0x07;//提交通讯录信息刷新通讯录接口
    public static final int EVENT_BEFORE_BIND = 0x08;//绑定前输入手机号
    public static final int EVENT_CONVERSATION_REFRESH = 0x09;//刷新消息未读数

    //视频详情刷新信息
    public static final int EVENT_COURSE_VIDEO_REFRESH = 0x0A;//刷新视频

}

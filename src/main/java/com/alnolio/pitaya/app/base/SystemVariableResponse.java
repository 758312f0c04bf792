package com.alnolio.pitaya.app.base;

/**
 * The app's system variables (share texts and links, service phone, H5 pages).
 */
public class SystemVariableResponse extends com.alnolio.data.network.response.base.SystemVariableResponse {

    public String COMPANYTRIAL_URL = "";//企业试用
    public String COOPERATION_URL = "";//商务合作
    public String COMPLEMENT_MINE_INFO_URL = "";//完善个人信息
    public String USER_CENTER_INVITE_CARD_QRCODE = "";//邀请卡二维码
    public String USER_CENTER_INVITE_CARD_TITLE = "";//邀请卡标题
    public String USER_CENTER_INVITE_CARD_SUBTITLE = "";//邀请卡副标题
    public String SHARE_COLUMNLIST_TITLE = "";//专栏分享标题
    public String SHARE_COLUMNLIST_SUBTITLE = "";//专栏分享副标题
    public String SHARE_COLUMNLIST_URL = "";//专栏分享链接
    public String CS_URL = "";//在线客服
    public String USER_CENTER_INVITE_TITLE = "";//个人中心邀请好友提示
    public Integer APP_LIVE_COURSE_OPEN_TYPE = 1;//直播课打开方式: 2 为H5介绍页, 其他为原生页
}

package com.alnolio.data.network.response.base;

/**
 * Description : appContent json
 */

public class SystemVariableResponse extends BaseResponse{
    /**
     * Every field defaults to an empty string, so a field left unset reads as "" rather than null.
     */
    public String SHARE_APP_SUBTITLE="";//分享app副标题
    public String SHARE_APP_TITLE="";//分享app主标题
    public String SHARE_APP_URL="";//分享app跳转链接
    public String SHARE_COURSE_URL="";//分享课程跳转链接
    public String SHARE_COURSE_SUBTITLE="";//分享课程副标题
    public String SHARE_COURSE_TITLE="";//分享课程标题
    public String APP_STORE_URL="" ;//应用商店连接
    public String CS_TEL="";//客服电话
    public String NEW_PERSON_BAG_PAGE="" ;//新人红包
    public String WX_NEWBAG_SHARE_TITLE="" ; //微信助力新人红包标题
    public String WX_NEWBAG_SHARE_SUBTITLE ="";//微信助力新人红包副标题
    public String WX_SHARE_BAG_URL ="" ;//微信分享 红包地址
    /**
     * The only field with a non-empty default; its {userId} token is left for callers to replace.
     */
    public String WX_HELPMONEY_SHARE_URL = "https://uat.app.example/pitaya/wx/prayHelp/{userId}" ;//默认沁心抽取点击分享链接
    public String WX_HELPMONEY_SHARE_TITLE = "" ;//沁心抽取标题
    public String WX_HELPMONEY_SHARE_SUBTITLE = "" ;//沁心抽取副标题
    public String CLERK_REWARD_RULES_DESCRIBE = "" ;//导购奖励规则
    public String SERVCENTER_AUTO_REPLY = "" ; //导购随机回复人工客服
}

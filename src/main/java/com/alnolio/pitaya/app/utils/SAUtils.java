/*
 * Static helpers that send analytics to the Sensors Data SDK through
 * SensorsDataAPI.sharedInstance(). Each method builds a fresh org.json JSONObject from its
 * arguments. It then does one or more of three things with it: tracks a named event, registers the
 * object as super properties that the SDK attaches to later events, or sets it on the user
 * profile. A JSONException from any put is printed, and the call still goes ahead with whatever
 * keys were added before it. Android's JSONObject.put drops a key whose value is null, so null
 * arguments leave that property out rather than sending it. The class keeps no state of its own;
 * all shared state lives in the SDK singleton.
 */
package com.alnolio.pitaya.app.utils;

import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SAUtils {

    /**
     * Registers appName only as a super property. Unlike the tenant and user-type helpers, it is
     * not written to the user profile.
     */
    public static void handleAppName(String appName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("appName", appName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    /**
     * 处理tenantId
     *
     * @param tenantId
     */
    public static void handleTenantId(String tenantId, String companyName) {

        // A null tenantId skips both the registration and the profile update, so any company
        // properties registered earlier stay as they were. A null companyName with a non-null
        // tenantId just leaves company_name out.
        if (tenantId != null) {
            JSONObject properties = new JSONObject();
            try {
                properties.put("company_id", tenantId);
                properties.put("company_name", companyName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The same object goes to the super properties, so later events carry the company, and
            // also to the user profile.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
            SensorsDataAPI.sharedInstance().profileSet(properties);
        }

    }

    //用户类型
    public static void handleUserTypeData(String userType) {

        // user_type follows the same register-then-profile pair as handleTenantId, but without a
        // null check: a null userType yields an empty object for both calls.
        JSONObject properties = new JSONObject();
        try {
            properties.put("user_type", userType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        SensorsDataAPI.sharedInstance().profileSet(properties);
    }

    //是否登录
    public static void handleLoginSensorsData(boolean isLogin) {

        JSONObject properties = new JSONObject();
        try {
            // is_login is kept only as a super property, so later events carry the login state; it
            // is never stored on the profile.
            properties.put("is_login", isLogin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    /**
     * 进入注册页
     */
    public static void trackEnterRegisterPage(String source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("register_source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event name and property keys here and in every method below are the exact strings
        // the analytics side receives, so renaming either changes what is reported.
        SensorsDataAPI.sharedInstance().track("EnterRegisterPage", jsonObject);

    }

    /**
     * 获取验证码
     */
    public static void trackGetVerifCode(String source, String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("verifCode_source", source);
            // phone_num is sent as given; a null phone leaves the key out.
            jsonObject.put("phone_num", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("GetVerifCode", jsonObject);

    }

    /**
     * 点击注册
     *
     */
    public static void trackClickRegister(String type, String wx, String phone) {
        // Uses the same three keys that trackRegisterResult writes to both its event and the
        // profile, so keep the names in step when changing either.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("register_method", type);
            jsonObject.put("wechat_id", wx);
            jsonObject.put("phone_num", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ClickRegister", jsonObject);

    }

    /**
     * 点击我的板块
     */
    public static void trackMyPageClick(String partName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ClickMyPage", jsonObject);

    }

    /**
     * 点击更多课程
     */
    public static void trackClickMoreCourse(String courseCode, String teacherName, String courseName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course_code", courseCode);
            jsonObject.put("course_tutor", teacherName);
            jsonObject.put("course_name", courseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This event name carries the SR_ prefix, unlike the other course events in this class.
        SensorsDataAPI.sharedInstance().track("SR_ClickMoreCourse", jsonObject);

    }

    /**
     * 注册结果
     * @param type
     * @param wx
     * @param phone
     */
    public static void trackRegisterResult(String type, String wx, String phone, boolean success) {

        // Two objects are built. properties holds only the identity fields and goes to the
        // profile. jsonObject adds is_success and goes to the RegisterResult event, so the success
        // flag never becomes a profile attribute.
        JSONObject jsonObject = new JSONObject();
        JSONObject properties = new JSONObject();
        try {
            properties.put("register_method", type);
            properties.put("wechat_id", wx);
            properties.put("phone_num", phone);
            jsonObject.put("register_method", type);
            jsonObject.put("wechat_id", wx);
            jsonObject.put("phone_num", phone);
            jsonObject.put("is_success", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("RegisterResult", jsonObject);
        // The profile is updated after the event is tracked, on failed registrations as well as
        // successful ones.
        SensorsDataAPI.sharedInstance().profileSet(properties);


    }

    //设置用户属性
    public static void setUserProperties(String key, String value) {
        // Sets one profile attribute and leaves super properties alone. A null value gives an
        // empty object. A null key throws JSONException, which is printed, and profileSet then
        // receives an empty object.
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().profileSet(properties);
    }

    /**
     * Pairs with cancelSuperAndUserProperties: a key set here in both places is removed from both
     * places there.
     */
    public static void setSuperAndUserProperties(String key, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        SensorsDataAPI.sharedInstance().profileSet(properties);
    }

    public static void cancelSuperAndUserProperties(String key) {
        // Builds no JSON, so it never reaches a JSONException path; the key is removed from the
        // registered super properties and then from the profile.
        SensorsDataAPI.sharedInstance().unregisterSuperProperty(key);
        SensorsDataAPI.sharedInstance().profileUnset(key);
    }


    //设置通用属性
    public static void setSuperProperties(String key, String value) {
        // Registers one key for all later events without writing it to the profile.
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }


    //选择兴趣
    public static void trackChooseInterest(List<String> list) {
        // Each string goes into the type_name array in list order. An empty list sends an empty
        // array. A null list throws NullPointerException in the loop before any event is tracked.
        JSONObject properties = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (String id : list) {
            jsonArray.put(id);
        }

        try {
            properties.put("type_name", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ChooseInterest", properties);

    }

    //自定义 topic
    public static void trackCustomize(List<String> list) {
        // Same shape as trackChooseInterest, but with the selected_type key and the Customize
        // event.
        JSONObject properties = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (String id : list) {
            jsonArray.put(id);
        }

        try {
            properties.put("selected_type", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Customize", properties);

    }
    //点击运营位置

    /**
     * @param opsType  发现
     * @param partName 每日签到
     */
    public static void trackClickOps(String opsType, String partName) {
        JSONObject properties = new JSONObject();

        try {
            // Both values are sent as plain strings; per the javadoc, opsType names the area and
            // partName the entry clicked.
            properties.put("ops_type", opsType);
            properties.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ClickOps", properties);

    }

    //点击企学模块

    /**
     * @param partName 发现
     */
    public static void trackClickCompanyStudyPage(String partName) {
        JSONObject properties = new JSONObject();

        try {
            properties.put("part_name", partName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ClickCompanyStudyPage", properties);

    }
    //进入企业课程

    /**
     * @param courseType  0:系列课，1：单课
     * @param courseCode
     * @param courseName
     */
    public static void trackEnterCompanyCourse(String courseType, String courseCode, String courseName) {
        JSONObject properties = new JSONObject();

        try {
            // courseType is a string; per the javadoc it is "0" for a series and "1" for a single
            // course.
            properties.put("course_type", courseType);
            properties.put("course_code", courseCode);
            properties.put("course_name", courseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("EnterCompanyCourse", properties);

    }

    //点击搜索
    public static void trackClickSearch(String whichPage) {
        JSONObject properties = new JSONObject();

        try {
            // whichPage identifies the page the search was opened from and is the event's only
            // property.
            properties.put("which_page", whichPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ClickSearch", properties);

    }

    //跳转关键字
    public static void trackConfirmSearch(String keyWord, boolean isHOTSearch, boolean isHISTORYSearch) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("keyword", keyWord);
            properties.put("is_hot_word", isHOTSearch);
            properties.put("is_history_word", isHISTORYSearch);
            // has_result is always sent as true, whatever the search returned.
            properties.put("has_result", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ConfirmSearch", properties);

    }

//    点击课程

    /**
     * @param keyWord        关键字
     * @param isHOTSearch    是否是热门
     * @param isHISTORYSearch 是否是历史
     * @param isRank         点击位次
     * @param bean           课程BEAN
     */
    public static void trackSearchResult(String keyWord, boolean isHOTSearch, boolean isHISTORYSearch,
                                         int isRank, HomeCourseBean.CourseBean bean) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("keyword", keyWord);
            properties.put("is_hot_word", isHOTSearch);
            properties.put("is_history_word", isHISTORYSearch);

            // click_rank receives the int isRank as is.
            properties.put("click_rank", isRank);
            // bean must be non-null. Its fields are read directly, and a NullPointerException is
            // not caught by the JSONException handler, so no event would be sent.
            properties.put("course_code", bean.courseCode);
            properties.put("course_name", bean.courseName);
            // A null teacher leaves course_tutor out; a non-null teacher with a null teacherName
            // also leaves it out, because put drops null values.
            if (bean.teacher != null) {
                properties.put("course_tutor", bean.teacher.teacherName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance().track("ViewSearchResult", properties);
    }

    /**
     * 点击banner
     *
     * @param bannerType 点击的图
     * @param eventType   第二个标签
     * @param eventData  点击链接
     */
    public static void trackClickBanner(String bannerType, String eventType, String eventData) {
        JSONObject properties = new JSONObject();
        try {
            // banner_order is fixed at 1 for every click; the banner's position is not passed in.
            properties.put("banner_order", 1);
            properties.put("banner_type", bannerType);
            properties.put("event_type", eventType);
            properties.put("event_data", eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ClickBanner", properties);

    }
//    进入课程
    public static void trackEnterCourse(String entrance,String partName,String courseCode) {
        JSONObject properties = new JSONObject();
        try {
            // entrance and partName describe where the course was opened from; only course_code
            // identifies the course itself.
            properties.put("entrance", entrance);
            properties.put("part_name", partName);
            properties.put("course_code", courseCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("EnterCourse", properties);

    }

//    课程详情

    /**
     * @param bean        课程
     */

    public static void trackCourseView(CourseBean bean) {
        JSONObject properties = new JSONObject();
        try {
            // course_tutor is added only when both teacher and its name exist. bean itself is not
            // checked, so a null bean throws before any event is tracked.
            if (bean.teacher != null && bean.teacher.teacherName != null){

                properties.put("course_tutor", bean.teacher.teacherName);
            }
            properties.put("course_name", bean.courseName);
            properties.put("course_code", bean.courseCode);
            properties.put("section_num", bean.periods);
            properties.put("course_visits", bean.watchCount);
            properties.put("is_free", bean.isFree());
            // price is divided by 100D to report a decimal amount; for example, a price of 1990
            // becomes 19.9.
            properties.put("course_price", bean.price / 100D);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().track("CourseView", properties);

    }

//    点击购买

    /**
     * @param code      课程code
     * @param type      课程类型
     */

    public static void trackClickToBuy(String code, String type) {
        JSONObject properties = new JSONObject();
        try {
            // Only the code and type are sent; pricing and discounts appear later, in ClickToPay.
            properties.put("course_code", code);
            properties.put("course_type", type);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().track("ClickToBuy", properties);

    }

//    点击去付款

    /**
     * @param code               课程code
     * @param type                课程类型 系列课课程，单课，单套餐课程，多套餐课程
     * @param isPayNow          是否是免费课程
     * @param isCoupon         是否使用 优惠券
     * @param isRmb            是否使用 镭币
     * @param couponAmount      优惠券金额，未使用时为0
     * @param rmbAmount         镭币使用数量，未使用时为0
     */

    public static void trackClickToPay(String code, String type, boolean isPayNow, boolean isCoupon,
                                       boolean isRmb, double couponAmount, double rmbAmount) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", code);
            // isPayNow is sent under is_free, the same key trackPayResult uses for isFree.
            properties.put("is_free", isPayNow);
            properties.put("course_type", type);
            properties.put("is_coupon_used", isCoupon);
            properties.put("is_rcoin_used", isRmb);
            // Per the javadoc, the amounts are 0 when unused. put(String, double) throws
            // JSONException for NaN or infinite values; that skips this key and the ones after it,
            // but the event is still tracked.
            properties.put("coupon_amount", couponAmount);
            properties.put("rcoin_amount", rmbAmount);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().track("ClickToPay", properties);

    }

//    支付结果

    /**
     * @param code          课程code
     * @param type           课程类型 系列课课程，单课，单套餐课程，多套餐课程
     * @param isFree        是否是免费课程
     * @param isCoupon      是否使用 优惠券
     * @param isRmb         是否使用 镭币
     * @param couponAmount   优惠券金额，未使用时为0
     * @param rmbAmount      镭币使用数量，未使用时为0
     * @param payment        实付金额
     * @param isSuccess     是否支付成功
     */

    public static void trackPayResult(String code, String type, boolean isFree, boolean isCoupon,
                                      boolean isRmb, double couponAmount, double rmbAmount, double payment, boolean isSuccess) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", code);
            properties.put("is_free", isFree);
            properties.put("course_type", type);
            properties.put("is_coupon_used", isCoupon);
            properties.put("is_rcoin_used", isRmb);
            properties.put("coupon_amount", couponAmount);
            properties.put("rcoin_amount", rmbAmount);
            // actual_payment carries the amount paid; it is sent whether or not isSuccess is true.
            properties.put("actual_payment", payment);
            properties.put("is_success", isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().track("PayResult", properties);

    }

//    用户分享
    public static void trackShareCourse(String code, String courseName, String teacher, String shareType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", code);
            properties.put("course_name", courseName);
            // teacher is sent under course_tutor, the key the course events use for the tutor's
            // name.
            properties.put("course_tutor", teacher);
            properties.put("share_method", shareType);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().track("ShareCourse", properties);

    }

//    点赞

    /**
     * @param code       课程code
     * @param teacher    讲师名字
     * @param type       动作 dianzan 分享
     * @param videoId    视频ID
     */

    public static void trackSocialBehavior(String code, String courseName, String teacher, String type, String videoId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("course_code", code);
            properties.put("course_name", courseName);
            properties.put("course_tutor", teacher);
            properties.put("behavior_type", type);
            // videoId goes under object_id, next to the course fields, so the action can be tied
            // to a single video.
            properties.put("object_id", videoId);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().track("SocialBehavior", properties);

    }
//    充值

    /**
     * @param source          镭币充值
     * @param type            微信
     * @param amount          数量
     * @param isSuccess       是否成功
     * @param firstPurchase   是否首次充值
     */


    public static void trackRecharge(String source, String type, double amount, boolean isSuccess, boolean firstPurchase) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("recharge_entrance", source);
            properties.put("recharge_type", type);
            properties.put("amount", amount);
            properties.put("is_success", isSuccess);
            // The first-purchase flag is the only key in this class whose name starts with a
            // dollar sign.
            properties.put("$is_first_time", firstPurchase);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().track("Recharge", properties);


    }
    //    点击推送

    /**
     * @param pushId       推送id
     * @param pushName     推送名字
     * @param type         推送类型
     * @param openType     打开方式
     */

    public static void trackClickPush(String pushId, String pushName, String type, String openType) {
        JSONObject properties = new JSONObject();
        try {
            // All four push values are sent as strings exactly as passed.
            properties.put("push_id", pushId);
            properties.put("push_name", pushName);
            properties.put("push_type", type);
            properties.put("open_type", openType);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        SensorsDataAPI.sharedInstance().track("ClickPush", properties);

    }
    //    播放统计上报

    /**
     * @param courseCode      课程代码
     * @param sectionId       章节id
     * @param sectionName     章节名称
     * @param sectionStart    章节开始时间
     * @param status          视频类型
     * @param videoMode       播放模式
     */


    public static void trackStartPlay(String courseCode, String sectionId, String sectionName, int sectionStart, String status, String videoMode) {
        JSONObject properties = new JSONObject();
        try {
            // StartPlay and FinishPlay send the same section_id, section_name, status, play_type
            // and course_code keys. They differ only in the start or end time and in FinishPlay's
            // play_length.
            properties.put("section_id", sectionId);
            properties.put("section_name", sectionName);
            properties.put("section_startTime", sectionStart);
            properties.put("status", status);
            properties.put("play_type", videoMode);
            properties.put("course_code", courseCode);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("StartPlay", properties);

    }
    //    播放统计上报

    /**
     * @param courseCode      课程代码
     * @param sectionId       章节id
     * @param sectionName     章节名称
     * @param sectionEnd      章节结束时间
     * @param status          视频类型
     * @param videoMode       播放模式
     * @param playLength      播放时长
     */
    public static void trackFinishPlay(String courseCode, String sectionId, String sectionName
            , int sectionEnd, String status, String videoMode, int playLength) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("section_id", sectionId);
            properties.put("section_name", sectionName);
            properties.put("section_endTime", sectionEnd);
            properties.put("status", status);
            properties.put("play_type", videoMode);
            properties.put("course_code", courseCode);
            properties.put("play_length", playLength);


        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("FinishPlay", properties);

    }

    //    进入直播播放统计上报
    public static void trackStartPlayBI(String topic) {
        JSONObject properties = new JSONObject();
        try {

            // The live-stream events carry only topic, plus play_length when the stream ends.
            properties.put("topic", topic);
        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("StartPlayBI", properties);

    }

    //    退出直播播放统计上报
    public static void trackFinishPlayBI(String topic, int playLength) {
        JSONObject properties = new JSONObject();
        try {

            properties.put("topic", topic);
            properties.put("play_length", playLength);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("FinishPlayBI", properties);

    }
    //    打卡结果

    /**
     * @param isPunch 是否签到成功
     */


    public static void trackPunchResult(boolean isPunch) {
        JSONObject properties = new JSONObject();
        try {

            // isPunch is the event's only property, sent as is_success.
            properties.put("is_success", isPunch);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("PunchResult", properties);

    }


    public static void trackErrorCode(int code, String url) {
        // The two-argument overloads pass null for params, so no parameters key is added and
        // nothing is logged.
        trackErrorCode(code, url, null);

    }

    public static void trackErrorCode(String code, String url) {
        // Resolves to the String overload, which stores error_code as a JSON string; the int
        // overload stores it as a JSON number, so RequestError can receive either form.
        trackErrorCode(code, url, null);

    }



    /**
     * 上报错误码
     */
    public static void trackErrorCode(int code, String url, String params) {
        JSONObject properties = new JSONObject();
        try {

            properties.put("error_code", code);
            properties.put("error_url", url);
            // params is logged at error level through Logger and attached only when non-null.
            if (params != null ){
                Logger.e(params);

                properties.put("parameters", params);

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("RequestError", properties);

    }
    public static void trackWxPay(PayInfoResponse payInfo, String orderCode) {
        // Reports only when payInfo and orderCode are both non-null and payInfo.appid differs from
        // the app id constant that is also written into local_appId; on a match nothing is sent.
        if (payInfo != null
                && !"YOUR_WECHAT_APP_ID".equals(payInfo.appid) && orderCode != null){
            String bodyHeader = "/app/order/pay.do?loginClient=wmzx";
            // bodyLive is concatenated by hand from payInfo.toString(), orderCode and local_appId
            // inside braces, not built with JSONObject. It goes out as the parameters of a
            // RequestError with the fixed code 10086 and bodyHeader as error_url.
            String bodyLive = "{" +payInfo.toString()
                    +", orderCode:'"+orderCode+"'"
                    + ", local_appId:'YOUR_WECHAT_APP_ID'}";
            SAUtils.trackErrorCode(10086,bodyHeader,bodyLive);
        }

    }
    /**
     * 上报错误码
     */
    public static void trackErrorCode(String code, String url, String params) {
        JSONObject properties = new JSONObject();
        try {

            properties.put("error_code", code);
            properties.put("error_url", url);
            if (params != null ){
                Logger.e(params);

                properties.put("parameters", params);
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("RequestError", properties);

    }

    //添加到购物车
    public static void trackAddToShoppingCart(CourseBean bean) {
        JSONObject properties = new JSONObject();
        try {
            // A null bean still sends AddToShoppingCart, just with no properties.
            if(bean!=null){

                properties.put("course_code", bean.courseCode);
                properties.put("course_name", bean.courseName);
                properties.put("course_visits", bean.watchCount);
                // As in trackCourseView, price is divided by 100D, so 1990 is reported as 19.9.
                properties.put("course_price",  bean.price / 100D);

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("AddToShoppingCart", properties);

    }
    // 点击立即购买
    public static void trackShoppingCartToPay(double payment,boolean isYHQ,double amountUseYHQ,
                                              boolean isYLB,double amountUseYLB) {
        JSONObject properties = new JSONObject();
        try {

            // The cart total goes under price, not actual_payment; only the pay-result event adds
            // actual_payment.
            properties.put("price", payment);
            properties.put("is_coupon_used", isYHQ);
            properties.put("coupon_amount", amountUseYHQ);
            properties.put("is_rcoin_used", isYLB);
            properties.put("rcoin_amount",  amountUseYLB);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("ShoppingCartToPay", properties);

    }
    // 购物车支付结果上报
    public static void trackShoppingCartPayResult(double payment, boolean isYHQ, double amountUseYHQ,
                                                  boolean isYLB, double amountUseYLB,double actualPayment,
                                                  boolean isPaySuccess) {
        JSONObject properties = new JSONObject();
        try {

            // Repeats the keys of trackShoppingCartToPay and adds actual_payment and is_success,
            // so the two cart events share their discount fields.
            properties.put("price", payment);
            properties.put("is_coupon_used", isYHQ);
            properties.put("coupon_amount", amountUseYHQ);
            properties.put("is_rcoin_used", isYLB);
            properties.put("rcoin_amount",  amountUseYLB);
            properties.put("actual_payment", actualPayment);
            properties.put("is_success", isPaySuccess);


        } catch (JSONException e) {
            e.printStackTrace();

        }

        SensorsDataAPI.sharedInstance().track("ShoppingCartPayResult", properties);

    }


}

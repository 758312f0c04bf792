/*
 * Receives push events from the JPush SDK and turns a tapped notification into navigation inside
 * the app. Most callbacks only write a log line. Tag, alias, tag-check and mobile-number results
 * go to the TagAliasOperatorHelper singleton before the SDK's own handling runs. When a
 * notification is opened, doMessageOpen parses its extras JSON and maps the eventType string to a
 * numeric page code. A second switch on that code records an analytics event through SAUtils and
 * starts an activity or a router destination using the eventDate payload. Routing runs only for a
 * logged-in user, and any exception it throws is caught and logged inside the callback.
 */
package com.alnolio.pitaya.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.SignInActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JGPUSH";

    /**
     * Custom messages are logged and handed to processCustomMessage, whose body is empty, so they
     * have no effect beyond the log line.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[点击消息打开] " + notificationMessage);
        // This catch of Throwable covers what doMessageOpen's own JSONException handler does not.
        // One case is a NullPointerException when a page that reads nested fields gets an
        // eventDate that was never parsed into an object. Either way, a bad payload only produces
        // a log line.
        try {
            doMessageOpen(context, notificationMessage);
        } catch (Throwable e) {
            Log.e(TAG, "[onNotifyMessageOpened] routing failed", e);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The pressed button is identified by the string the SDK stores under this extras key.
        // Each of the three known values, and any other value, only produces a log line; no
        // navigation or state change follows.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * Arrival, dismissal, registration, connection and command results are logged only; none of
     * them stores anything or starts a screen.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[消息到达] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * The result is passed to TagAliasOperatorHelper first and then to super. The tag-check, alias
     * and mobile-number callbacks below use the same order.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Here super runs before the log line, the reverse of the order in the tag and alias callbacks
     * above.
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * Has no body, so the call from onMessage has no effect.
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
    }

    /**
     * Routing proceeds only when the user is logged in, the message and its notificationExtras are
     * present, and the extras JSON has isNotify equal to "1" plus a non-null eventType. In every
     * other case the method returns without doing anything. The extras are parsed once into
     * jsonObject. The eventDate field is used as a raw string for some pages and as a nested JSON
     * object for others.
     */
    private void doMessageOpen(Context context, NotificationMessage message) {
        // A tap from a user who is not logged in is dropped; nothing is stored for later.
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (message == null) return;
            String extras = message.notificationExtras;
            // An empty string would make the JSONObject constructor throw, so it is rejected
            // before parsing.
            if (extras == null || extras.length() == 0) return;
            try {
                JSONObject jsonObject = new JSONObject(extras);
                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case skips routing entirely.
                if (!jsonObject.isNull("isNotify")) {
                    String isOpen = jsonObject.getString("isNotify");
                    // A value of "0" leads to no navigation. Only "1" is routed, and any other
                    // value falls through both branches and is ignored.
                    if ("0".equals(isOpen)) {
                        if (CurUserInfoCache.isAlreadyLogin()) {

                        }
                    } else if ("1".equals(isOpen)) {
                        if (!jsonObject.isNull("eventType")) {//判断这个字符串是否为空比较好
                            // Stays -1 when eventType matches none of the strings below. Since -1
                            // matches no case of the second switch, an unknown type opens nothing.
                            int cutPage = -1; //跳转类型  0讲师，1web，2课程，3专栏   4课程派发  5问卷 6投票 7作业 8考试  9公告 10微课详情 11直播中 17直播回放
                            JSONObject eventDateJson = null;

                            // eventDate must be present even for types that never use it; if it is
                            // missing, getString throws JSONException, the catch at the end logs
                            // it and nothing opens. It is parsed as an object only when it
                            // contains a "{" anywhere. A plain id such as "42" leaves
                            // eventDateJson null, while "{\"id\":\"7\"}" yields an object whose id
                            // is "7".
                            if (jsonObject.getString("eventDate").indexOf("{") != -1) {
                                eventDateJson = new JSONObject(jsonObject.getString("eventDate"));
                            }

                            // Matching on eventType is exact and case-sensitive. Example: extras
                            // {"isNotify":"1","eventType":"VOTE","eventDate":"{\"id\":\"7\"}"}
                            // give cutPage 6. That case records a push click for id "7" and opens
                            // the vote detail for "7".
                            switch (jsonObject.getString("eventType")) {
                                case "TEACHER":
                                    cutPage = 0; //讲师
                                    break;
                                case "WEB":
                                    cutPage = 1;
                                    break;
                                case "COURSE":
                                    cutPage = 2;
                                    break;
                                case "TEXT":
                                    cutPage = 3; //专栏
                                    break;
                                case "WMZX_DISPATCH_COURSE": //课程派发
                                    cutPage = 4;
                                    break;
                                case "QUSTION": //问卷
                                    cutPage = 5;
                                    break;
                                case "VOTE": //投票
                                    cutPage = 6;
                                    break;
                                case "WORK": //作业
                                    cutPage = 7;
                                    break;
                                case "EXAM": //考试
                                    cutPage = 8;
                                    break;
                                case "WMZX_TENANT_NOTICE": //公告
                                    cutPage = 9;
                                    break;
                                case "WCOURSE": //微课详情
                                    cutPage = 10;
                                    break;
                                case "SAMPLE_LIVE": //直播中
                                    cutPage = 11;
                                    break;
                                case "QUESTION_COMMENT": //问答
                                    cutPage = 12;
                                    break;
                                case "TASK": //萃取
                                    cutPage = 13;
                                    break;
                                case "WORKLOG_APP": //日志详情
                                    cutPage = 14;
                                    break;
                                case "WORKLOG_REMIND": //日志
                                    cutPage = 15;
                                    break;
                                case "SRJY_SIGN": //签到
                                    cutPage = 16;
                                    break;
                                case "FINE_COURSE": // 17直播回放
                                    cutPage = 17;
                                    break;
                            }

                            // Pages 0 to 3 and 17 use eventDate as a plain string and read any
                            // extra fields, such as isLive, from the top-level object. Pages 4 to
                            // 12 and 14 read their fields from eventDateJson, so they need
                            // eventDate to be a JSON object. Pages 13, 15 and 16 open a fixed
                            // screen without using eventDate.
                            switch (cutPage) {
                                case 0://老师详情
                                    SAUtils.trackClickPush(null, null, "讲师", context.getString(R.string.sa_click_push));
                                    Intent intent = new Intent(context, TeacherIntroduceActivity.class);
                                    intent.putExtra("TEACHER_ID", jsonObject.getString("eventDate"));
                                    // Starting an activity from a broadcast receiver's Context
                                    // requires FLAG_ACTIVITY_NEW_TASK. Each Intent built directly
                                    // in this method sets it together with SINGLE_TOP.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    break;
                                case 1://Web活动
                                    SAUtils.trackClickPush(null, null, "活动", context.getString(R.string.sa_click_push));
                                    Intent intent1 = new Intent(context, HtmlShareActivity.class);
                                    intent1.putExtra("KEY_WEB_VIEW_URL", jsonObject.getString("eventDate"));
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                    break;
                                case 2://课程
                                    SAUtils.trackClickPush(null, null, "课程", context.getString(R.string.sa_click_push));
                                    SAUtils.trackEnterCompanyCourse(context.getString(R.string.sa_platform_course), jsonObject.getString("eventDate"), null);
                                    // isLive comes from the top-level extras, not from eventDate.
                                    // Arguments are evaluated before the call, so if isLive is
                                    // missing, getInt throws after both tracking calls have
                                    // already run, and no course screen opens.
                                    ActivityHelper.goCourseDetailFromAd(jsonObject.getInt("isLive"), context, jsonObject.getString("eventDate"));
                                    break;
                                case 3://专栏
                                    SAUtils.trackClickPush(null, null, "专栏", context.getString(R.string.sa_click_push));
                                    Intent intent2 = new Intent(context, SpecialColumnDetailActivity.class);
                                    intent2.putExtra("columnId", jsonObject.getString("eventDate"));
                                    // setFlags replaces the flag set where the other cases add to
                                    // it; on a freshly created Intent both give the same flags.
                                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent2);
                                    break;
                                case 4://课程派发
                                    SAUtils.trackClickPush(null, null, context.getString(R.string.sa_enter_register_home_course_dispatch), context.getString(R.string.sa_click_push));
                                    // Two dispatch kinds are routed. SRYJ_ITEM opens the course by
                                    // courseCode through ActivityHelper. COURSE_ITEM opens
                                    // PlatformCourseActivity by courseId, but only when its
                                    // tenantId equals the cached tenant of the current user. Any
                                    // other combination records only the push click at the top of
                                    // this case.
                                    if (eventDateJson.getString("courseType").equals("SRYJ_ITEM")) {
                                        SAUtils.trackEnterCourse(context.getString(R.string.sa_enter_register_home_course_dispatch), null, eventDateJson.getString("courseCode"));
                                        SAUtils.trackEnterCompanyCourse(context.getString(R.string.sa_company_course), eventDateJson.getString("courseCode"), null);
                                        ActivityHelper.goCourseDetailFromAdAndBuy(eventDateJson.getInt("isLive"), context, eventDateJson.getString("courseCode"));
                                    } else if (eventDateJson.getString("courseType").equals("COURSE_ITEM") && eventDateJson.getString("tenantId").equals(UnicornCurUserInfoCache.tenantId)) { //主要判断是你的课程就跳转APP
                                        SAUtils.trackEnterCourse(context.getString(R.string.sa_enter_register_home_course_dispatch), null, eventDateJson.getString("courseId"));
                                        SAUtils.trackEnterCompanyCourse(context.getString(R.string.sa_company_course), eventDateJson.getString("courseId"), null);
                                        RouterHelper.getPostcardWithAnim("/study/PlatformCourseActivity")
                                                .withString("courseId", eventDateJson.getString("courseId"))
                                                .withInt("isOpen", 0).navigation(context);
                                    }
                                    break;
                                case 5://问卷
                                    // Cases 5 to 8 all read the nested id field. Each passes it to
                                    // trackClickPush as the item id and then opens the matching
                                    // detail screen with the same id.
                                    SAUtils.trackClickPush(eventDateJson.getString("id"), null, "问卷", context.getString(R.string.sa_click_push));
                                    ActivityHelper.goSurveyDetail(context, eventDateJson.getString("id"), true);
                                    break;
                                case 6://投票
                                    SAUtils.trackClickPush(eventDateJson.getString("id"), null, "投票", context.getString(R.string.sa_click_push));
                                    ActivityHelper.goVoteDetail(context, eventDateJson.getString("id"), true);
                                    break;
                                case 7://作业
                                    SAUtils.trackClickPush(eventDateJson.getString("id"), null, "作业", context.getString(R.string.sa_click_push));
                                    ActivityHelper.goHomeWorkDetail(context, eventDateJson.getString("id"), true);
                                    break;
                                case 8://考试
                                    SAUtils.trackClickPush(eventDateJson.getString("id"), null, "考试", context.getString(R.string.sa_click_push));
                                    ActivityHelper.goTestDetail(context, eventDateJson.getString("id"), false, true);
                                    break;
                                case 9://公告
                                    // Notices use noticeId instead of id and also pass the nested
                                    // fileUrl. A missing fileUrl throws JSONException after the
                                    // click has been tracked, so no screen opens.
                                    SAUtils.trackClickPush(eventDateJson.getString("noticeId"), null, "公告", context.getString(R.string.sa_click_push));
                                    ActivityHelper.goNoticeDetail(context, eventDateJson.getString("noticeId"), eventDateJson.getString("fileUrl"));
                                    break;
                                case 10://微课评论详情
                                    SAUtils.trackClickPush(null, null, "微课评论", context.getString(R.string.sa_click_push));
                                    // The comment to show is taken from the nested commentId and
                                    // passed to the destination under the key targetId.
                                    RouterHelper.getPostcardWithBottomAnim("/course/MicroCommentDetailActivity").withString("targetId", eventDateJson.getString("commentId")).navigation(context);
                                    break;

                                case 11://直播中

                                    // The live page receives the nested courseId under the key
                                    // mCourseId.
                                    SAUtils.trackClickPush(null, null, "直播", context.getString(R.string.sa_click_push));
                                    RouterHelper.getPostcardWithAnim("/study/UnicornOnlinePlayActivity")
                                            .withString("mCourseId", eventDateJson.getString("courseId"))
                                            .navigation(context);
                                    break;

                                case 12://问答
                                    SAUtils.trackClickPush(null, null, "问答", context.getString(R.string.sa_click_push));
                                    RouterHelper.getPostcardWithAnim("/study/QADetailActivity")
                                            .withString("questionId", eventDateJson.getString("questionId"))
                                            .navigation(context);
                                    break;

                                case 13://萃取
                                    SAUtils.trackClickPush(null, null, "萃取", context.getString(R.string.sa_click_push));
                                    RouterHelper.launchWithAnim(context, "/study/MineExperienceActivity");
                                    break;

                                // Pages 14, 15 and 16 record no analytics event, unlike the other
                                // cases. The log detail page is opened with the nested id and an
                                // empty title.
                                case 14://日志详情
                                    RouterHelper.getPostcardWithAnim("/study/LogDetailActivity")
                                            .withString("id", eventDateJson.getString("id"))
                                            .withString("title", "")
                                            .navigation(context);
                                    break;

                                case 15://日志管理
                                    RouterHelper.launchWithAnim(context, "/study/LogActivity");
                                    break;

                                case 16: //签到
                                    SignInActivity.openSignInActivity(context);
                                    break;

                                case 17: //直播回放push
                                    // Replay pushes are ignored for users that UnicornDataHelper
                                    // reports as personal. For other users the top-level isLive
                                    // decides the target: a value equal to Constants.LIVE_COURSE
                                    // opens the live activity for the course id in eventDate, and
                                    // any other value opens RecordPlayActivity for it.
                                    if(!UnicornDataHelper.isPersonalUser(context)){
                                        if (jsonObject.getInt("isLive") == Constants.LIVE_COURSE.intValue()){
                                            ActivityHelper.goLiveActivity(context,jsonObject.getString("eventDate"),false, 1,false);
                                        }else {
                                            // mIsUnicorn and isHaveIt are fixed values here, not
                                            // read from the payload.
                                            RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                                                    .withString("mCourseId", jsonObject.getString("eventDate"))
                                                    .withBoolean("mIsUnicorn", true)
                                                    .withInt("isHaveIt", 1)
                                                    .navigation(context);
                                        }
                                    }
                                    break;

                            }
                        }
                    }
                }

            } catch (JSONException e) {
                // Malformed JSON and missing or mistyped fields end here: the stack trace is
                // printed and the tap has no further effect, though tracking calls made before the
                // failure stay recorded. Exceptions other than JSONException propagate to the
                // catch in onNotifyMessageOpened.
                e.printStackTrace();
            }


        }
    }


}

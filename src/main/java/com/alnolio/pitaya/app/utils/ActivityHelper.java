/*
 * Static helpers that open app screens in one of three ways: building an H5 URL and handing it to
 * HtmlShareActivity, pushing a route path with extras through RouterHelper, or forwarding to a
 * static starter on a specific activity. The H5 URLs for surveys, votes, tests and homework carry
 * the access token and refresh token cached by UnicornDataHelper and the tenant id from
 * UnicornCurUserInfoCache. Course entry points choose between live and recorded players and send
 * live courses through goLiveActivity. goLiveActivity may divert to an H5 introduction page when
 * SystemVariableHelper.data asks for it. Some paths record an analytics event through SAUtils
 * before navigating. The class keeps no state of its own and only reads these shared caches.
 */
package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.config.Api;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.mvp.ui.activity.ChangeMobileActivity;
import com.alnolio.pitaya.mvp.ui.activity.CoopActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.JobMapActivity;
import com.alnolio.pitaya.mvp.ui.activity.StudyHistoryActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoDownloadMoreActivity;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCoursePlayActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * activity路由帮助类
 */
public class ActivityHelper {
    //公告详情页路由跳转
    public static void goNoticeDetail(Context context, String content, String title) {
        // The notice body is wrapped in a one-element list because the H5 starter takes a list of
        // strings, while the page label comes from a string resource.
        ArrayList<String> strings = new ArrayList<>();
        strings.add(content);
        HtmlShareActivity.goH5WithTitleHideDotsAndReport(context, context.getString(R.string.label_company_notice), title, strings);
    }

    //问卷调查详情页路由跳转
    public static void goSurveyDetail(Context context, String id, boolean isdirect) {
        // The query carries the id, both tokens read from shared preferences and the tenant id, so
        // the H5 page opens as the current user. For example, id "7" gives
        // ".../questionnaire?id=7&accessToken=...&refreshToken=...&tenantId=...".
        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "questionnaire?id=" +
                id + "&accessToken=" + UnicornDataHelper.getStringSF(context, "CACHE_ACCESS_TOKEN")
                + "&refreshToken=" + UnicornDataHelper.getStringSF(context, "CACHE_REFRESH_TOKEN")
                + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
        // When isdirect is true the page opens plainly. Otherwise it opens for a result with
        // request code 102, which a calling activity can match on return.
        if (isdirect) {
            HtmlShareActivity.goH5WithTitleHideDots(context, context.getString(R.string.survey_detail), url);
        } else {
            HtmlShareActivity.goH5WithTitleHideDotsForResult(context, context.getString(R.string.survey_detail), url, 102);
        }
    }

    //投票活动详情页路由跳转
    public static void goVoteDetail(Context context, String id, boolean isdirect) {
        // This uses the same URL pattern as the survey page, with the path "vote/voteH5".
        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "vote/voteH5?id=" +
                id + "&accessToken=" + UnicornDataHelper.getStringSF(context, "CACHE_ACCESS_TOKEN")
                + "&refreshToken=" + UnicornDataHelper.getStringSF(context, "CACHE_REFRESH_TOKEN")
                + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
        if (isdirect) {
            HtmlShareActivity.goH5WithTitleHideDots(context, context.getString(R.string.vote_detail), url);
        } else {
            HtmlShareActivity.goH5WithTitleHideDotsForResult(context, context.getString(R.string.vote_detail), url, 102);
        }
    }

    //考试活动详情页路由跳转
    public static void goTestDetail(Context context, String id, boolean isagain, boolean isdirect) {
        // This uses the same URL pattern with the path "answer". Unlike the survey, vote and
        // homework pages, the for-result launch below uses request code 101.
        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "answer?id=" + id + "&accessToken=" +
                UnicornDataHelper.getStringSF(context, "CACHE_ACCESS_TOKEN")
                + "&refreshToken=" + UnicornDataHelper.getStringSF(context, "CACHE_REFRESH_TOKEN")
                + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
        // A retake appends a flag after the tenant id, giving for example
        // "...&tenantId=T&isAgain=true".
        if (isagain) {
            url += "&isAgain=true";
        }
        if (isdirect) {
            HtmlShareActivity.goH5WithTitleHideDots(context, context.getString(R.string.test_detail), url);
        } else {
            HtmlShareActivity.goH5WithTitleHideDotsForResult(context, context.getString(R.string.test_detail), url, 101);
        }

    }

    //作业活动详情页路由跳转
    public static void goHomeWorkDetail(Context context, String id, boolean isDirect) {
        // This uses the same URL pattern with the path "work/workH5", and request code 102 when
        // not direct.
        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "work/workH5?id=" + id
                + "&accessToken=" + UnicornDataHelper.getStringSF(context, "CACHE_ACCESS_TOKEN")
                + "&refreshToken=" + UnicornDataHelper.getStringSF(context, "CACHE_REFRESH_TOKEN")
                + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
        if (isDirect) {
            HtmlShareActivity.goH5WithTitleHideDots(context, context.getString(R.string.work_detail), url);
        } else {
            HtmlShareActivity.goH5WithTitleHideDotsForResult(context, context.getString(R.string.work_detail), url, 102);
        }
    }

    /**
     * A live value goes to goLiveActivity with isFromAd false, isHaveIt 0 and isUnicorn false. Any
     * other value records a platform-course analytics event and then opens the recorded player
     * with only the course id.
     */
    public static void goRecordCourseDetail(Integer isLive, Context context, String mCourseId, String courseName) {
        //区分直播课程和录播课程跳转
        if (isLive == Constants.LIVE_COURSE) {
            goLiveActivity(context, mCourseId, false, 0, false);
        } else {
            SAUtils.trackEnterCompanyCourse(
                    ArmsUtils.getString(context, R.string.sa_platform_course),
                    mCourseId,
                    courseName
            );
            RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                    .withString("mCourseId", mCourseId)
                    .navigation(context);
        }
    }

    //主页面单个课程的基本跳转
    public static void goDifferentCourse(Context context, CourseInfoBean mCouserInfo, Integer mIsOpen,
                                         Integer mIsHaveIt) {
        // The switch is on courseType by calling equals on each literal, so a null or unmatched
        // type falls through every branch and nothing opens.
        if ("COURSE_LIVE".equals(mCouserInfo.courseType)) {
            RouterHelper.getPostcardWithAnim("/study/UnicornOnlinePlayActivity")
                    .withString("mCourseId", mCouserInfo.courseId)
                    .navigation(context);
        } else if ("COURSE_ITEM".equals(mCouserInfo.courseType)) {
            SAUtils.trackEnterCompanyCourse(
                    ArmsUtils.getString(context, R.string.sa_company_course),
                    mCouserInfo.courseId,
                    mCouserInfo.courseName
            );
            // A COURSE_ITEM is tracked under the company-course label and opens the platform
            // course page with courseId and isOpen.
            RouterHelper.getPostcardWithAnim("/study/PlatformCourseActivity")
                    .withString("courseId", mCouserInfo.courseId)
                    .withInt("isOpen", mIsOpen)
                    .navigation(context);
        } else if ("SRYJ_ITEM".equals(mCouserInfo.courseType)) {
            // The tracked id prefers courseCode, then courseId, then "", using null checks.
            // Navigation below uses TextUtils.isEmpty instead, so with courseCode "" and courseId
            // "42" the event records "" while the screen opens course "42".
            SAUtils.trackEnterCompanyCourse(
                    ArmsUtils.getString(context, R.string.sa_platform_course),
                    mCouserInfo.courseCode != null ? mCouserInfo.courseCode : mCouserInfo.courseId != null ? mCouserInfo.courseId : "",
                    mCouserInfo.courseName
            );

            // isLive is null-checked and compared with equals. A null or non-live value takes the
            // recorded-player branch.
            if (mCouserInfo.isLive != null && mCouserInfo.isLive.equals(Constants.LIVE_COURSE)) {
                // The caller's ownership flag is forwarded when present; when it is null, 0 is
                // used.
                if (mIsHaveIt != null) {
                    ActivityHelper.goLiveActivity(context,
                            !TextUtils.isEmpty(mCouserInfo.courseCode) ? mCouserInfo.courseCode :
                                    !TextUtils.isEmpty(mCouserInfo.courseId) ? mCouserInfo.courseId : "",
                            false,
                            mIsHaveIt,
                            mCouserInfo.isUnicorn
                    );
                } else {
                    ActivityHelper.goLiveActivity(context,
                            !TextUtils.isEmpty(mCouserInfo.courseCode) ? mCouserInfo.courseCode :
                                    !TextUtils.isEmpty(mCouserInfo.courseId) ? mCouserInfo.courseId : "",
                            false,
                            0,
                            mCouserInfo.isUnicorn
                    );
                }
            } else {
                // The recorded player also receives studyTime, isOpen and the course's isUnicorn
                // flag, which the non-ad entry in goRecordCourseDetail does not pass.
                RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                        .withString("mCourseId", !TextUtils.isEmpty(mCouserInfo.courseCode) ? mCouserInfo.courseCode :
                                !TextUtils.isEmpty(mCouserInfo.courseId) ? mCouserInfo.courseId : "")
                        .withString("studyTime", mCouserInfo.studyTime)
                        .withInt("isOpen", mIsOpen)
                        .withBoolean("mIsUnicorn", mCouserInfo.isUnicorn)
                        .navigation(context);
            }
        } else if ("MICROLECTURE".equals(mCouserInfo.courseType)) {
            // Only mediaType "VIDEO" opens the video player. Any other value, including null,
            // opens the photo player. Both calls use the three-argument overloads, so isFromAd is
            // false.
            if ("VIDEO".equals(mCouserInfo.mediaType)) {
                ActivityHelper.goMicroCoursePlayActivityVideo(context, mCouserInfo.courseId, mCouserInfo.courseName);
            } else {
                ActivityHelper.goMicroCoursePlayActivity(context, mCouserInfo.courseId, mCouserInfo.courseName);
            }
        }
    }

    //广告跳转
    public static void goCourseDetailFromAd(Integer mIsLive, Context context, String mId) {
        //区分直播课程和录播课程跳转
        if (mIsLive == Constants.LIVE_COURSE) {
            // Ad entries set isFromAd true, with isHaveIt 0 for the live path. The recorded path
            // carries mFromAd only.
            goLiveActivity(context, mId, true, 0, false);
        } else {
            RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                    .withString("mCourseId", mId)
                    .withBoolean("mFromAd", true)
                    .navigation(context);
        }
    }

    /**
     * This works like goCourseDetailFromAd, but both paths also pass isHaveIt 1.
     */
    public static void goCourseDetailFromAdAndBuy(Integer mIsLive, Context context, String mId) {
        //区分直播课程和录播课程跳转
        if (mIsLive == Constants.LIVE_COURSE) {
            goLiveActivity(context, mId, true, 1, false);
        } else {
            RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                    .withString("mCourseId", mId)
                    .withBoolean("mFromAd", true)
                    .withInt("isHaveIt", 1)
                    .navigation(context);
        }
    }

    //我要参与
    public static void goCooperaiton(Context context) {
        CoopActivity.openCoopActivity(context);
    }

    //跳转学习记录
    public static void goStudyHistory(Context context) {
        StudyHistoryActivity.openStudyHistoryActivity(context);
    }

    //跳转牛尚直播
    public static void goNiuShangLive(Context context, String roomId) {
        // The context is cast to Activity, so a non-Activity context such as the application
        // context throws ClassCastException. The micro-course helpers below cast in the same way.
        BroadcastRoomActivity.openBroadCastActivity((Activity) context, roomId);
    }

    //进入微课照片播放页面
    public static void goMicroCoursePlayActivity(Context context, String courseId, String courseName) {
        // This overload and goMicroCoursePlayActivityVideo fix isFromAd to false. The
        // four-argument overloads let ad entries pass their own flag.
        MicroCoursePlayActivity.startMicroPlayActivity((Activity) context, courseId, courseName, false);
    }

    //进入微课视频播放页面
    public static void goMicroCoursePlayActivityVideo(Context context, String courseId, String courseName) {
        MicroCoursePlayActivity.startMicroPlayActivityVideo((Activity) context, courseId, courseName, false);
    }

    //广告进入微课照片播放页面
    public static void goMicroCoursePlayActivity(Context context, String courseId, String courseName, boolean isFromAd) {
        MicroCoursePlayActivity.startMicroPlayActivity((Activity) context, courseId, courseName, isFromAd);
    }

    //广告进入微课视频播放页面
    public static void goMicroCoursePlayActivityVideo(Context context, String courseId, String courseName, boolean isFromAd) {
        MicroCoursePlayActivity.startMicroPlayActivityVideo((Activity) context, courseId, courseName, isFromAd);
    }

    //跳转英才地图
    public static void openJobMapActivity(Context context, boolean isUnicornEnabled) {
        JobMapActivity.openJobMapActivity(context, isUnicornEnabled);
    }

    public static void goService(Context context, String url) {
        // The title is passed as an empty string, so any heading comes from the page itself.
        HtmlShareActivity.goH5ShareActivityHideDotsAndServent(context, "", url);
    }

    public static void goChangePhone(Context context) {
        ChangeMobileActivity.goChangePhone(context);
    }

    public static void goContainerActivity(Context context, String title, String fragment, boolean isNeedShare) {
        // The title, share flag and fragment string are passed as route extras. The fragment value
        // is forwarded unchanged.
        RouterHelper.getPostcardWithAnim("/study/ContainerActivity")
                .withString("title", title)
                .withBoolean("isNeedShare", isNeedShare)
                .withString("fragment", fragment)
                .navigation(context);
    }

    public static void jumpTableCourse(Context context, int position) {
        // The position is forwarded under the key "jumpCourseType".
        RouterHelper.getPostcardWithAnim("/study/TableJumpActivity").withInt("jumpCourseType", position).navigation(context);
    }

    public static void jumpThirdTypeCourse(Context context, String title, int position) {
        // The position is forwarded under the key "index", next to the title.
        RouterHelper.getPostcardWithAnim("/study/ThirdTypeActivity").withString("title", title).withInt("index", position)
                .navigation(context);
    }

    public static void goMultiDownloadActivity(Context context, List<DownloadBean> list, String courseId, boolean isFromAd) {
        // The list, course id and ad flag are passed straight to the download screen's static
        // starter.
        VideoDownloadMoreActivity.goVideoMoreActivity(context, list, courseId, isFromAd);
    }

    public static void goHomeWorkListActivity(Context context, CourseWorkResponse response, String courseId, String passId) {
        // If the response or its list is null, nothing opens and nothing is reported to the
        // caller.
        if (response != null && response.getList() != null) {
            RouterHelper.getPostcardWithAnim("/course/HomeWorkListActivity")
                    .withObject("response", response)
                    .withString("courseId", courseId)
                    .withString("passId", passId)
                    .navigation(context);
        }
    }

    public static void goLiveActivity(Context context, String id, boolean isFromAd, int isHaveIt, boolean isUnicorn) {
        // When the global config exists and its live-open type is 2, live courses open as an H5
        // introduction page, and isFromAd, isHaveIt and isUnicorn are not used. A null config or
        // any other value falls back to the native live player.
        if (SystemVariableHelper.data != null && SystemVariableHelper.data.APP_LIVE_COURSE_OPEN_TYPE.intValue() == 2) {
            // For example, id "abc" yields Api.URL +
            // "/srjy/h5/pages/liveIntroduce/liveIntroduce?id=abc".
            HtmlShareActivity.goH5ShareActivity(context, "", Api.URL + "/srjy/h5/pages/liveIntroduce/liveIntroduce?id=" + id, true);
        } else {
            RouterHelper.getPostcardWithAnim("/study/LivePlayActivity")
                    .withString("mCourseId", id)
                    .withBoolean("mFromAd", isFromAd)
                    .withInt("isHaveIt", isHaveIt)
                    .withBoolean("isUnicorn", isUnicorn)
                    .navigation(context);
        }
    }
}

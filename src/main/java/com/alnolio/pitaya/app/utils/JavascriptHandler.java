/*
 * Links a web page to native screens. A WebView calls postMessage with a JSON string, the type
 * field selects an action, and the optional data object is mapped to JsBean or WechatShareBean to
 * supply ids, URLs and other arguments. Most types open an activity from the host Activity given
 * to the constructor; others finish that activity, dial a number, post an EventBus event, or save
 * an image after the user confirms. Type 3001 only stores share data in shareBean, which is read
 * later through its generated getter. Types not listed are ignored.
 */
package com.alnolio.pitaya.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.JsBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.wxapi.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import lombok.Getter;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class JavascriptHandler {
    /**
     * Host activity used as the context for navigation, dialogs and finish. Case 60 also casts it
     * to Lifecycleable.
     */
    Activity mContext;
    @Getter
    private WechatShareBean shareBean;

    public JavascriptHandler(Activity context) {
        mContext = context;
    }

    @JavascriptInterface
    public void postMessage(String param) {
        LogUtils.debugInfo("js返回===" + param);
        JSONObject jsonObject = JSON.parseObject(param);
        // The message must carry a type field, because getInteger returns an Integer that is
        // unboxed here.
        int type = jsonObject.getInteger("type");
        JsBean data;

        switch (type) {
            case 10:
                data = jsonObject.getObject("data", JsBean.class);
                // data.type 1 marks a live course and 2 a recorded one. The resulting isLive value
                // goes to goRecordCourseDetail with the course id, after the entry is recorded
                // through SAUtils under the banner-click event name.
                if (data != null) {
                    // 记录课程 和 直播
                    if (data.type == 1) {
                        data.isLive = Constants.LIVE_COURSE;
                    } else if (data.type == 2) {
                        data.isLive = Constants.RECORD_COURSE;
                    }
                    SAUtils.trackEnterCourse(ArmsUtils.getString(GlobalContext.getContext(),
                            R.string.sa_click_banner_h5),
                            null, data.courseId);
                    ActivityHelper.goRecordCourseDetail(data.isLive, mContext, data.courseId, null);
                }
                break;
            case 15:
                AllCourseListActivity.openCourseList(mContext);
                break;
            case 16:
                data = jsonObject.getObject("data", JsBean.class);
                // With data.type 1, typeString is a code from "0" to "3" that maps to a fixed tag
                // label, and any other code passes null. With data.type 2, typeString is passed
                // through as a kind name.
                if (data.type == 1) {
                    switch (data.typeString) {
                        case "0":
                            AllCourseListActivity.openCourseListByTagName(mContext, "全部形式");
                            break;
                        case "1":
                            AllCourseListActivity.openCourseListByTagName(mContext, "直播课");
                            break;
                        case "2":
                            AllCourseListActivity.openCourseListByTagName(mContext, "免费公开课");
                            break;
                        case "3":
                            AllCourseListActivity.openCourseListByTagName(mContext, "付费精品课");
                            break;
                        default:
                            AllCourseListActivity.openCourseListByTagName(mContext, null);
                            break;
                    }
                } else if (data.type == 2) {
                    AllCourseListActivity.openCourseListByKindName(mContext, data.typeString);
                }
                break;
            case 20:
                data = jsonObject.getObject("data", JsBean.class);
                if (data != null) {
                    ActivityHelper.goNiuShangLive(mContext, data.courseId);
                }
                break;
            case 25:
                LiveRoomListActivity.openLiveRoomList(mContext);
                break;
            case 30:
                data = jsonObject.getObject("data", JsBean.class);
                TeacherIntroduceActivity.getTeacherIntroduceActivity(mContext, data.teacherId);
                break;
            case 35:
                // 记录推荐导师
                SAUtils.trackClickOps(ArmsUtils.getString(GlobalContext.getContext(),
                        R.string.sa_click_ops_teacher_recommand), null);
                RecommendedTeacherActivity.openTeacherList(mContext);
                break;
            case 40:
                data = jsonObject.getObject("data", JsBean.class);
                SpecialColumnDetailActivity.openSpecialColumnDetailActivity(mContext,
                        data.columnId, false, false);
                break;
            case 45:
                data = jsonObject.getObject("data", JsBean.class);
                SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(mContext, data.sytType, false);
                break;
            case 50:
                // Closes the host activity, so the page can end its own screen.
                mContext.finish();
                break;
            case 55:
                data = jsonObject.getObject("data", JsBean.class);
                HtmlShareActivity.goH5ShareActivity(mContext, "", data.url);
                break;
            case 60:
                data = jsonObject.getObject("data", JsBean.class);
                // data.img holds a base64 PNG data URL, and the image is saved only after the user
                // confirms in the dialog.
                String imgUrl = data.img;
                mContext.runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("保存图片到本地");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Observable.just(1) only triggers the map. The work is composed with
                        // DefaultTransformer.io_main and bound to the host's lifecycle, so the
                        // subscription ends with that lifecycle.
                        Observable.just(1).map((Integer o) -> {
                            // The data-URL prefix is removed so that only the base64 payload is
                            // decoded into a Bitmap before it is saved to the gallery.
                            Bitmap b = CommonUtilKt.stringtoBitmap(imgUrl.replaceFirst("data:image/png;base64,", ""));
                            return FileUtil.saveImageToGallery(mContext, b);
                        })
                                .compose(DefaultTransformer.io_main())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycleUtils.bindToLifecycle(((Lifecycleable) mContext)))
                                .subscribe(b ->
                                        ToastUtil.showShort(mContext, "保存成功")
                                );
                    }
                });
                // Cancel does nothing beyond the dialog's own dismissal.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                });
                break;
            case 65:
                data = jsonObject.getObject("data", JsBean.class);
                // Dashes and spaces are removed before dialing, so "010-1234 5678" becomes
                // "01012345678".
                String phoneNum = data.mobile.replace("-", "").replace(" ", "");
                DeviceUtils.openDial(mContext, phoneNum);
                break;
            case 70:
                // Types 70 and 75 open routed screens by path through RouterHelper.
                RouterHelper.launchWithAnim(mContext, "/study/LogActivity");
                break;
            case 75:
                RouterHelper.launchWithAnim(mContext, "/study/LogStaticsActivity");
                break;
            case 2000:
                // Login is shown only when no user is logged in; otherwise this message has no
                // effect.
                if (!CurUserInfoCache.isAlreadyLogin()) {
                    LoginActivity.openWXEntryActivity(mContext);
                }
                break;
            case 3001:
                // Nothing opens here; the parsed share data is kept for the host to read through
                // getShareBean.
                shareBean = jsonObject.getObject("data", WechatShareBean.class);
                break;
            case 3002:
                data = jsonObject.getObject("data", JsBean.class);
                // data.num is posted on the default EventBus under the tag TAG_WENJUAN_NUM.
                EventBus.getDefault().post(data.num, "TAG_WENJUAN_NUM");
                break;
        }
    }

}

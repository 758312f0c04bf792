package com.alnolio.pitaya.view.activity.mine.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import rx.Subscription;

/**
 * The "mine" helper: pages through the purchased courses, fetches share texts (system variables)
 * and shares a page to WeChat.
 */
public class MineHelper extends BasePresenter<MineView> {

    private static final int PAGE_SIZE = 20;

    @Inject
    SettingDataStore mSettingDataStore;
    @Inject
    SystemService mSystemService;

    private final CourseDataStore mCourseDataStore;
    private final IWXAPI mIWXAPI;

    private Subscription mCourseSubscription;
    private Subscription mShareSubscription;

    @Inject
    public MineHelper(CourseDataStore courseDataStore, IWXAPI iwxapi) {
        mCourseDataStore = courseDataStore;
        mIWXAPI = iwxapi;
    }

    /**
     * The first page of the purchased courses (the list is replaced).
     */
    public void getFirstMyCourse(int fromType, int tagId, String teacherId, String keyword) {
        mStart = 0;
        loadMyCourse(true, fromType, tagId, teacherId, keyword);
    }

    /**
     * The next page of the purchased courses (appended).
     */
    public void getLoadMoreMyCourse(int fromType, int tagId, String teacherId, String keyword) {
        loadMyCourse(false, fromType, tagId, teacherId, keyword);
    }

    private void loadMyCourse(boolean reset, int fromType, int tagId, String teacherId, String keyword) {
        unsubscription(mCourseSubscription);
        mCourseSubscription = mCourseDataStore.getStudyingCourse(mStart, PAGE_SIZE, fromType, tagId, teacherId, keyword)
                .subscribe(new CloudSubscriber<CourseNewBean>() {
                    @Override
                    public void onSuccessful(CourseNewBean bean) {
                        if (mViewCallback == null) {
                            return;
                        }
                        int count = bean.getCourseList() == null ? 0 : bean.getCourseList().size();
                        mStart += count;
                        mViewCallback.onLoadPurchasedCourseSucc(reset, bean);
                        if (count < PAGE_SIZE) {
                            mViewCallback.onLoadCourseComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onLoadPurchasedCourseFail(error.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the system variables named in names ("A_TITLE&A_URL&A_SUBTITLE") and hands the
     * view the URL, title and subtitle among them, with the whole response.
     */
    public void getShareInfoFromServer(String names) {
        unsubscription(mShareSubscription);
        mShareSubscription = mSettingDataStore.getSystemVariable(names)
                .subscribe(new CloudSubscriber<SystemVariableResponse>() {
                    @Override
                    public void onSuccessful(SystemVariableResponse response) {
                        if (mViewCallback == null) {
                            return;
                        }
                        String url = null;
                        String title = null;
                        String subtitle = null;
                        for (String name : names.split("&")) {
                            String value = valueOf(response, name);
                            if (name.endsWith("_URL")) {
                                url = value;
                            } else if (name.endsWith("_SUBTITLE")) {
                                subtitle = value;
                            } else if (name.endsWith("_TITLE")) {
                                title = value;
                            }
                        }
                        mViewCallback.onShareWxInfoSuccess(url, title, subtitle, response);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                    }
                });
    }

    private static String valueOf(SystemVariableResponse response, String name) {
        try {
            Object value = SystemVariableResponse.class.getField(name.trim()).get(response);
            return value == null ? null : value.toString();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Shares a web page to a WeChat friend (flag 0) or the moments (otherwise). "{nickname}" and
     * "{courseName}" in the title become the user's nickname and courseName.
     */
    public void wechatShare(int flag, String url, String title, String subtitle, String courseName) {
        WXMediaMessage msg = new WXMediaMessage(webpage(url));
        String nickname = TextUtils.isEmpty(CurUserInfoCache.nickname)
                ? GlobalContext.getContext().getString(R.string.label_me) : CurUserInfoCache.nickname;
        msg.title = title == null ? "" : title.replace("{nickname}", nickname)
                .replace("{courseName}", courseName == null ? "" : courseName);
        msg.description = subtitle;
        Bitmap icon = BitmapFactory.decodeResource(GlobalContext.getContext().getResources(), R.mipmap.icon_wx_share);
        if (icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
    }

    private static WXWebpageObject webpage(String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        return webpage;
    }

    @Override
    public void onDestroy() {
        unsubscription(mCourseSubscription);
        unsubscription(mShareSubscription);
        super.onDestroy();
    }
}

/*
 * Requests the clerk's own data from the server: all-time, today's and monthly rankings,
 * commission figures and achievement history, plus nickname changes and avatar upload. Each method
 * builds a RequestBody and calls the method of the same name on IClerkCourseService, obtained
 * through ClerkService.from. It returns an observable subscribed on the IO scheduler and observed
 * on the Android main thread. No fields are kept, so calls do not depend on one another. Only
 * historyInfo passes its body as a URL-encoded JSON string.
 */
package com.alnolio.data.repository.impl.clerk;

import com.alnolio.data.bean.clerk.AchivementHistoryBean;
import com.alnolio.data.bean.clerk.CommissionDataBean;
import com.alnolio.data.bean.clerk.RankBean;
import com.alnolio.data.network.request.base.ClerkService;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.clerk.service.IClerkCourseService;
import com.alnolio.data.network.request.mine.params.AchivementHistoryParams;
import com.alnolio.data.network.request.mine.params.AvatarUploadParams;
import com.alnolio.data.network.request.mine.params.ModifyNicknameParams;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.data.utils.JSONHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClerkMineCloudDataStore implements ClerkMineDataStore {

    @Inject
    public ClerkMineCloudDataStore() {

    }

    @Override
    public Observable<RankBean> rankOfAll() {
        // The three rank methods differ only in the endpoint called; each sends a body built
        // without a params object.
        RequestBody body = new RequestBody();
        return ClerkService.from(IClerkCourseService.class)
                .rankOfAll(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RankBean> rankOfToday() {
        RequestBody body = new RequestBody();
        return ClerkService.from(IClerkCourseService.class)
                .rankOfToday(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RankBean> rankOfMon() {
        RequestBody body = new RequestBody();
        return ClerkService.from(IClerkCourseService.class)
                .rankOfMon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> modifyNickName(String nickName) {
        RequestBody body = new RequestBody(new ModifyNicknameParams(nickName));
        return ClerkService.from(IClerkCourseService.class)
                .modifyNickName(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommissionDataBean> commissionDataInfo() {
        RequestBody body = new RequestBody();
        return ClerkService.from(IClerkCourseService.class)
                .commissionDataInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AvatarUploadResponse> uploadAvatarImg(String fileData) {
        // fileData travels as a String inside the JSON body, so the caller supplies the image
        // already in text form.
        RequestBody body = new RequestBody(new AvatarUploadParams(fileData));
        return ClerkService.from(IClerkCourseService.class)
        .uploadAvatarImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AchivementHistoryBean> historyInfo(String year, String month) {
        // year and month are Strings here, unlike the Integer arguments of the course schedule
        // calls. They are wrapped, serialized and form-encoded in UTF-8, and URLEncoder turns
        // characters such as braces and quotes into %-escapes.
        RequestBody body = new RequestBody(new AchivementHistoryParams(year,month));
        String encode = null;
        try {
            encode = URLEncoder.encode(JSONHelper.toJson(body),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ClerkService.from(IClerkCourseService.class)
                .historyInfo(encode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Serves the clerk schedule screen. schedule fetches entries for a given date, month and year,
 * schedulePonit fetches a month's calendar markers, and listBuyCourseUsers fetches the buyers of
 * one lesson. The first two post a RequestBody, as the other clerk models do. listBuyCourseUsers
 * instead serializes its RequestBody to JSON with JSONHelper, URL-encodes that text, and passes
 * the string to the service. Every result is composed with DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkScheduleContract;
import com.alnolio.pitaya.clerk.mvp.model.api.params.ScheduleParams;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ScheduleBean;
import com.alnolio.pitaya.clerk.mvp.model.params.LessonParams;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * Activity-scoped model; its Gson and Application references are cleared in onDestroy.
 */
@ActivityScope
public class ClerkScheduleModel extends BaseModel implements ClerkScheduleContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkScheduleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs before the local fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取日程安排信息
     */
    @Override
    public Observable<ScheduleBean> schedule(Integer date, Integer month, Integer year) {
        // All three parts go to the three-argument ScheduleParams constructor, in the order date,
        // month, year.
        RequestBody requestBody = new RequestBody(new ScheduleParams(date, month, year));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .schedule(requestBody)
                .compose(DefaultTransformer.<ScheduleBean>io_main());
    }

    /**
     * 获取日历打点数据
     */
    @Override
    public Observable<ScheduleBean> schedulePonit(Integer month, Integer year) {
        // Only month and year are given, through the two-argument ScheduleParams constructor,
        // because the markers cover a whole month.
        RequestBody requestBody = new RequestBody(new ScheduleParams(month, year));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .schedulePonit(requestBody)
                .compose(DefaultTransformer.<ScheduleBean>io_main());
    }

    @Override
    public Observable<ContactsBean> listBuyCourseUsers(String lessonId) {
        // The lesson id gets the usual RequestBody envelope before it is serialized, so the JSON
        // has the same outer shape as the other requests.
        RequestBody requestBody = new RequestBody(new LessonParams(lessonId));
        String objectToJson = null;
        // UTF-8 is a charset every Java platform must support, so the catch branch is not expected
        // to run.
        try {
            // The body is sent URL-encoded as a single query value
            objectToJson = URLEncoder.encode(JSONHelper.toJson(requestBody), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The argument is already percent-encoded text; for example, the JSON {"a":1} would arrive
        // as %7B%22a%22%3A1%7D.
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .listBuyCourseUsers(objectToJson)
                .compose(DefaultTransformer.<ContactsBean>io_main());
    }
}

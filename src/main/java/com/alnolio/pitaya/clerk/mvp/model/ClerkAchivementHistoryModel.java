/*
 * Fetches the sales achievement history for one year and month from IClerkService. The year and
 * month are wrapped in AchivementHistoryParams inside a RequestBody, serialized to JSON by
 * JSONHelper and URL-encoded as UTF-8. The result is sent as a single string, unlike the calls
 * elsewhere that pass a RequestBody object directly. The response stream goes through the shared
 * io_main transformer, and onDestroy clears the held Gson and Application.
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
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchivementHistoryContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.AchivementHistoryBean;
import com.alnolio.pitaya.clerk.mvp.model.params.AchivementHistoryParams;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * @ProjectName: pitaya
 * @Description: 历史销售业绩
 */
@ActivityScope
public class ClerkAchivementHistoryModel extends BaseModel implements ClerkAchivementHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkAchivementHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent teardown, which releases the two injected references.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<AchivementHistoryBean> historyInfo(String year, String month) {
        // Starts as null and stays null if the encoding step below throws.
        String params = null;
        try {
            // URLEncoder escapes the JSON punctuation. For example, the text {"a":1} becomes
            // %7B%22a%22%3A1%7D. Year and month are placed in the params object exactly as given,
            // with no format check.
            params = URLEncoder.encode(JSONHelper.toJson(new RequestBody(new AchivementHistoryParams(year, month))), "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support. If this branch ever ran, the
            // stack trace is printed and null is handed to historyInfo.
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(IClerkService.class).historyInfo(params)
                .compose(DefaultTransformer.io_main());
    }
}

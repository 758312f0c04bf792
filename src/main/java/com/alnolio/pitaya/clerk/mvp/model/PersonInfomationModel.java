/*
 * Sends the clerk personal-information flow to the server. listCompany fetches companies, the two
 * upload methods send ID-card images, and submit posts two audit picture values, company id and
 * name, ID number, name and department. Each method gets IClerkService from the repository
 * manager, calls the matching endpoint and applies DefaultTransformer.io_main() to the returned
 * Observable. Gson and Application are held only until onDestroy clears them.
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
import com.alnolio.pitaya.clerk.mvp.contract.PersonInfomationContract;
import com.alnolio.pitaya.clerk.mvp.model.api.params.ClerkInfoParams;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.CompanyBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.UploadImgBean;
import com.alnolio.pitaya.clerk.mvp.model.params.IDCardParams;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * @Description 个人信息Model
 */
@ActivityScope
public class PersonInfomationModel extends BaseModel implements PersonInfomationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonInfomationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the superclass teardown, so later reads of mGson or
        // mApplication return null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<CompanyBean> listCompany() {
        String s = null;
        try {
            s = URLEncoder.encode(JSONHelper.toJson(new RequestBody()), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .listCompany(s)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ClerkInfoBean> submit(String auditPicture1, String auditPicture2, String companyId,
                                            String companyName, String idCard, String name, String department) {
        RequestBody params = new RequestBody(new ClerkInfoParams(auditPicture1, auditPicture2, companyId,
                companyName, idCard, name, department));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .submit(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UploadImgBean> uploadFrontImageIdCard(String fileData, String oldField, String suffix) {
        RequestBody params = new RequestBody(new IDCardParams(fileData, oldField, suffix));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .uploadImageIdCard(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UploadImgBean> uploadBackImageIdCard(String fileData, String oldField, String suffix) {
        RequestBody params = new RequestBody(new IDCardParams(fileData, oldField, suffix));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .uploadImageIdCard(params)
                .compose(DefaultTransformer.io_main());
    }
}

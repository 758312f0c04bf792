/*
 * Drives clerk registration against the server: choosing a role, uploading front and back ID card
 * images, submitting the clerk's details, reading the current user's data, activating the user and
 * listing companies. Every method wraps its arguments in a RequestBody and calls
 * IClerkRegisterService through ClerkService.from. It returns an observable that works on the IO
 * scheduler and delivers on the Android main thread. activeUser and listCompany send a URL-encoded
 * JSON string instead of the body object. The class holds no fields, so it does not enforce any
 * order of calls.
 */
package com.alnolio.data.repository.impl.clerk;

import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.data.bean.clerk.CompanyBean;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.data.bean.clerk.UploadImgBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.network.request.base.ClerkService;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.clerk.params.ClerkInfoParams;
import com.alnolio.data.network.request.clerk.params.IDCardParams;
import com.alnolio.data.network.request.clerk.params.SelectRoleParams;
import com.alnolio.data.network.request.clerk.service.IClerkRegisterService;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;
import com.alnolio.data.utils.JSONHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The scope annotation governs how an injector shares this store; the store itself holds no state,
 * so sharing it changes no behavior.
 */
@PerActivity
public class ClerkRegisterCloudDataStore implements ClerkRegisterStore {
    @Inject
    public ClerkRegisterCloudDataStore() {

    }

    @Override
    public Observable<RoleBean> selectRole(String perRole) {
        RequestBody body = new RequestBody(new SelectRoleParams(perRole));
        return ClerkService.from(IClerkRegisterService.class)
                .selectRole(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ClerkInfoBean> submit(String auditPicture1, String auditPicture2, String companyId,
                                            String companyName, String idCard, String name, String department) {
        // All seven arguments are Strings, so their order must match the ClerkInfoParams
        // constructor; a swap would still compile.
        RequestBody body =  new RequestBody(new ClerkInfoParams(auditPicture1, auditPicture2, companyId, companyName, idCard, name, department));
        return ClerkService.from(IClerkRegisterService.class)
                .submit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UploadImgBean> uploadFrontImageIdCard(String fileData, String oldName, String type) {
        // Front and back uploads build identical IDCardParams bodies and call the same
        // uploadImageIdCard endpoint, so which side is meant depends only on the arguments the
        // caller passes, such as type.
        RequestBody body = new RequestBody(new IDCardParams(fileData,oldName,type));
        return ClerkService.from(IClerkRegisterService.class)
                .uploadImageIdCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UploadImgBean> uploadBackImageIdCard(String fileData, String oldName, String type) {
        RequestBody body = new RequestBody(new IDCardParams(fileData,oldName,type));
        return ClerkService.from(IClerkRegisterService.class)
                .uploadImageIdCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ClerkInfoBean> getUserMsg() {
        RequestBody body = new RequestBody();
        return ClerkService.from(IClerkRegisterService.class)
                .getUserMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> activeUser() {
        RequestBody body = new RequestBody();
        String encode = null;
        // The empty body is serialized and form-encoded in UTF-8 because activeUser on the service
        // takes a string. UTF-8 is always supported, so the catch is not expected to run.
        try {
            encode = URLEncoder.encode(JSONHelper.toJson(body),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ClerkService.from(IClerkRegisterService.class)
                .activeUser(encode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CompanyBean> listCompany() {
        RequestBody body = new RequestBody();
        String encode = null;
        try {
            encode = URLEncoder.encode(JSONHelper.toJson(body),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ClerkService.from(IClerkRegisterService.class)
                .listCompany(encode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Retrofit interface for contacts, colleague binding and QR code lookups. Each call returns an
 * Observable that makes the request when subscribed and emits its bean.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.ContactsBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IClerkService {


    /**
     * Posts the body and returns the contact list.
     */
    @POST("/distribution/contact/list")
    Observable<ContactsBean> contactList(@Body RequestBody requestBody);

    /**
     * Adds a contact and returns an AddContactBean.
     */
    @POST("/distribution/contact/add")
    Observable<AddContactBean> addContact(@Body RequestBody requestBody);

    /**
     * The only GET here; the search text goes in the param query parameter.
     */
    @GET("/distribution/contact/searchToAdd")
    Observable<UserListBean> searchToAdd(@Query("param") String param);

    /**
     * 绑定同事
     */
    @POST("/distribution/perBindContact/add")
    Observable<BaseResponse> beforeBindUser(@Body RequestBody requestBody);

    /**
     * 扫经销专员码
     */
    @POST("/distribution/clerkUser/infoByQrCode")
    Observable<QrResultBean>infoByQrCode(@Body RequestBody body);

}

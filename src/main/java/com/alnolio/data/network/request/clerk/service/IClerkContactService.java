/*
 * Declares the Retrofit endpoints for a clerk's contacts: listing and searching contacts, adding
 * contacts from the clerk side or the student side, setting remarks, managing bound students and
 * looking up info by QR code. Each method becomes an HTTP call on a path relative to the client's
 * base URL, and the parsed reply is emitted through an RxJava Observable. POST methods send the
 * given RequestBody as the request body. GET methods put one string into the query parameter named
 * param.
 */
package com.alnolio.data.network.request.clerk.service;

import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.BindUserListBean;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.QrResultBean;
import com.alnolio.data.bean.clerk.UserListBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IClerkContactService {

    /**
     * 联系人列表
     */
    @POST("contact/list")
    Observable<ContactsBean> contactList(@Body RequestBody body);


    /**
     * 搜索联系人
     */
    @GET("contact/searchToAdd")
    Observable<UserListBean> searchToAdd(@Query("param") String param);

    /**
     * 获取绑定列表
     */
    @GET("perBindContact/list")
    Observable<BindUserListBean> listBindUsers(@Query("param") String param);

    /**
     * 绑定学员
     */
    @POST("perBindContact/add")
    Observable<BaseResponse> beforeBindUser(@Body RequestBody body);

    /**
     * 删除绑定学员
     */
    @POST("perBindContact/delete")
    Observable<BaseResponse> deleteBindUser(@Body RequestBody body);

    /**
     * 添加联系人
     */
    @POST("contact/add")
    Observable<AddContactBean> addContact(@Body RequestBody body);

    /**
     * 学员端添加店员为联系人
     */
    @POST("contact/userAddClerk")
    Observable<AddContactBean> addContactByStudent(@Body RequestBody body);

    /**
     * 设置联系人备注
     */
    @POST("contact/setContactRemark")
    Observable<BaseResponse> setRemark(@Body RequestBody body);

    /**
     * The bind, delete and remark calls only emit a plain BaseResponse, but this call parses its
     * reply into a QrResultBean.
     */
    @POST("clerkUser/infoByQrCode")
    Observable<QrResultBean> infoByQrCode(@Body RequestBody body);
}

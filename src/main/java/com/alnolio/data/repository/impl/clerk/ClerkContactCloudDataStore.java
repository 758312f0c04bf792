/*
 * Sends the clerk's contact requests to the server and returns RxJava observables of the parsed
 * replies. Each method wraps its arguments in a RequestBody, gets a service proxy from
 * ClerkService.from(IClerkContactService.class) and calls the endpoint of the same name. The
 * request is subscribed on the IO scheduler and the result is observed on the Android main thread.
 * The class keeps no fields, so calls share no state and may come in any order. searchToAdd and
 * listBindUsers send the body as a URL-encoded JSON string instead of as the RequestBody object.
 */
package com.alnolio.data.repository.impl.clerk;

import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.BindUserListBean;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.QrResultBean;
import com.alnolio.data.bean.clerk.UserListBean;
import com.alnolio.data.network.request.base.ClerkService;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.clerk.params.AddContactParams;
import com.alnolio.data.network.request.clerk.params.BindUserParams;
import com.alnolio.data.network.request.clerk.params.DeleteBindUserParams;
import com.alnolio.data.network.request.clerk.params.QrCodeInfoParams;
import com.alnolio.data.network.request.clerk.params.RemarkParams;
import com.alnolio.data.network.request.clerk.params.SearchContactParams;
import com.alnolio.data.network.request.clerk.service.IClerkContactService;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.data.utils.JSONHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClerkContactCloudDataStore implements ClerkContactStore {


    /**
     * Takes no dependencies, so the injector can build it directly, and every instance behaves the
     * same.
     */
    @Inject
    public ClerkContactCloudDataStore() {

    }

    @Override
    public Observable<ContactsBean> contactList() {
        RequestBody body = new RequestBody();
        // A service proxy is looked up on each call. subscribeOn moves the request off the
        // caller's thread, and observeOn delivers the result on the main thread so subscribers may
        // update views.
        return ClerkService.from(IClerkContactService.class)
                .contactList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserListBean> searchToAdd(String content) {
        RequestBody body = new RequestBody(new SearchContactParams(content));
        String encode = null;

        // The JSON is form-encoded for use in a URL: for example {"k":"a b"} becomes
        // %7B%22k%22%3A%22a+b%22%7D, with the space turned into a plus sign.
        try {
            encode = URLEncoder.encode(JSONHelper.toJson(body),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ClerkService.from(IClerkContactService.class)
                .searchToAdd(encode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AddContactBean> addContact(String userType, int contactId) {
        // contactId is a primitive int, so callers must supply a value; userType is passed through
        // unchanged.
        RequestBody body = new RequestBody(new AddContactParams(userType,contactId));
        return ClerkService.from(IClerkContactService.class)
                .addContact(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<QrResultBean> infoByQrCode(String qrCodeInfo) {
        RequestBody body = new RequestBody(new QrCodeInfoParams(qrCodeInfo));
        return ClerkService.from(IClerkContactService.class)
                .infoByQrCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> beforeBindUser(String mobile) {
        RequestBody body = new RequestBody(new BindUserParams(mobile));
        return ClerkService.from(IClerkContactService.class)
                .beforeBindUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> deleteBindUser(String perBindId) {
        // perBindId names the binding to remove; setRemark takes the same kind of identifier.
        RequestBody body = new RequestBody(new DeleteBindUserParams(perBindId));
        return ClerkService.from(IClerkContactService.class)
                .deleteBindUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BindUserListBean> listBindUsers() {
        // Built without a params object, but still serialized and encoded like searchToAdd because
        // listBindUsers on the service takes a string.
        RequestBody body = new RequestBody();
        String encode = null;

        try {
            encode = URLEncoder.encode(JSONHelper.toJson(body), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return ClerkService.from(IClerkContactService.class)
                .listBindUsers(encode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> setRemark(String perBindId, String remarkName) {
        RequestBody requestBody = new RequestBody(new RemarkParams(perBindId,remarkName));
        return ClerkService.from(IClerkContactService.class)
                .setRemark(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}

/*
 * Declares the search screen, driven by a mobile number. The Model searches for users, adds a
 * contact, or binds a number in advance. The View has a success and a fail callback for each of
 * these three calls, and each callback receives the result type of its Model call.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import io.reactivex.Observable;

/**
 * 按手机号搜索学员：已注册的加为联系人，未注册的预绑定
 */
public interface SearchContract {
    interface View extends IView {
        void onSearchContactSucc(UserListBean usersBean);

        void onSearchContactFail(String msg);

        void onAddContactSucc(AddContactBean addContactBean);

        void onAddContactFail(String msg);

        void onBindSucc(BaseResponse baseResponse);

        void onBindFail(String msg);
    }

    interface Model extends IModel {
        Observable<UserListBean> searchToAdd(String mobile);

        Observable<AddContactBean> addContact(String parameter, int type);

        /**
         * beforeBindUser needs only the mobile number, while addContact takes a parameter string
         * and an int type.
         */
        Observable<BaseResponse> beforeBindUser(String mobile);
    }
}

/*
 * Declares the nickname contract. modifyNickname emits a Boolean, and the View has only a success
 * callback, which receives the name.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ClerkModifyNameActivityContract {

    interface View extends IView {

        void modifySuccess(String name);
    }

    interface Model extends IModel {

        Observable<Boolean> modifyNickname(String nickname);

    }
}

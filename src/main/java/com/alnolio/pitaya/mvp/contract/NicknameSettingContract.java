/*
 * Declares nickname editing: the Model sends the new nickname and returns an Observable typed as
 * AvatarUploadResponse, and the View is told only of success, along with the nickname.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import io.reactivex.Observable;

/**
 * 修改昵称
 */
public interface NicknameSettingContract {
    interface View extends IView {
        void modifySuccess(String nickname);
    }

    interface Model extends IModel {
        Observable<AvatarUploadResponse> modifyNickname(String nickname);
    }
}

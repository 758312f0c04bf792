/*
 * Declares the single column item. The Model loads it by article id as a SpecialColumnBean and
 * looks up a system variable by key. The View gets the detail or an error, and the system variable
 * used for sharing.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

/**
 * 专栏单篇：所在专栏与它的内容、分享文案
 */
public interface SpecialColumnDetailContract {
    interface View extends IView {
        void onDetailSuccess(SpecialColumnBean specialColumnBean);

        void onDetailFail(String message);

        void onShareInfoSuccess(SystemVariableResponse response);
    }

    interface Model extends IModel {
        Observable<SpecialColumnBean> getSpecialDetail(String articleId);

        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}

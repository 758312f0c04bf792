/*
 * Backs a service center screen: the model fetches service center data and a phone number through
 * a system-variable key, and the view gets the data, a failure message, or the phone number
 * variable.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.ServcenterResponse;

import io.reactivex.Observable;

public interface MineServcenterContract {
    interface View extends IView {
        void getMineServcenter();

        void onObtainServcenterSuccess(ServcenterResponse servcenterResponse);

        void onObtainServcenterFail(String msg);
        void onPhoneNumberSuccess(SystemVariableResponse systemVariableResponse);
    }

    interface Model extends IModel {
        /**
         * The isRefresh flag goes into the model call here, unlike AllOrderContract and
         * CourseListContract, which pass it only to the view.
         */
        Observable<ServcenterResponse> obtainServcenter(boolean isRefresh);
        Observable<SystemVariableResponse> getPhoneNumber(String phoneNumberKey);

    }
}

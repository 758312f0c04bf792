/*
 * Declares a contract whose Model fetches user information as a ClerkInfoBean, activates the user,
 * and selects a role from a lixianCode. The View has callbacks for the fetched info, the
 * activation and the role, plus a single onFail shared by these requests.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.data.bean.clerk.RoleBean;

import io.reactivex.Observable;

public interface ReviewReportContract {

    interface View extends IView {

        void onSuccessful(ClerkInfoBean clerkInfoBean);

        void onFail(String msg);

        void onActiveSuccessful();

        void onSelectRoleSucc(RoleBean data);

    }

    interface Model extends IModel {

        Observable<ClerkInfoBean> getUserMsg();

        Observable<BaseResponse> activeUser();

        Observable<RoleBean> selectRole(String lixianCode);

    }
}

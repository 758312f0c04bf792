/*
 * Callbacks for the clerk personal info registration screen, with one success and failure pair
 * each for the front and back ID image uploads, the company list and the info submission.
 */
package com.alnolio.pitaya.clerk.register.modelview;

import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.data.bean.clerk.CompanyBean;
import com.alnolio.data.bean.clerk.UploadImgBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

/**
 * 员工个人信息登记
 */
public interface ClerkPersonView extends IBaseView{

    /**
     * Separate front and back methods let the view tell which image finished.
     */
    void onUploadFrontImgSuccess(UploadImgBean uploadImgBean);

    void onUploadFrontImgFail(String msg);

    void onUploadBackImgSuccess(UploadImgBean uploadImgBean);

    void onUploadBackImgFail(String msg);

    void onListCompanySucc(CompanyBean companyBean);

    void onListCompanyFail(String msg);

    void onInfoSubmitSucc(ClerkInfoBean clerkInfoBean);

    void onInfoSubmitFail(String msg);
}

/*
 * Drives the clerk personal info registration screen: it uploads the front and back ID images,
 * loads the company list and submits the filled-in details through ClerkRegisterStore, passing
 * each result to the ClerkPersonView callbacks. The company list and the submit share
 * mSubscription, so starting either one drops the other if it is still pending, while uploads go
 * into mUploadSubscriptions and run side by side. Every callback checks mViewCallback first, so
 * results arriving with no view attached are discarded. onDestroy must be called when the screen
 * goes away to release both kinds of request.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.data.bean.clerk.CompanyBean;
import com.alnolio.data.bean.clerk.UploadImgBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;
import com.alnolio.pitaya.clerk.register.modelview.ClerkPersonView;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 员工个人信息登记
 */
public class ClerkPersonInfoHelper extends BasePresenter<ClerkPersonView> {


    @Inject
    SystemService mSystemService;

    @Inject
    ClerkRegisterStore mClerkRegisterCloudDataStore;

    /**
     * Single slot for listCompany and submit: for example, calling submit while the company list
     * is still loading drops the list request, so its list callbacks are not delivered.
     */
    private Subscription mSubscription;
    /**
     * Final and created with the helper, so it is never null and the upload methods can add to it
     * at once.
     */
    private final CompositeSubscription mUploadSubscriptions = new CompositeSubscription();

    @Inject
    public ClerkPersonInfoHelper() {
    }

    /**
     * 个人信息提交
     */
    public void submit(String auditPicture1, String auditPicture2, String companyId, String companyName,
                       String idCard, String name, String department
    ) {
        // Cancels whatever request mSubscription last held (a company list or submit) before
        // submitting. All seven values are forwarded unchanged, with no checking here.
        unsubscription(mSubscription);
        mSubscription = mClerkRegisterCloudDataStore.submit(auditPicture1, auditPicture2, companyId,
                companyName, idCard, name, department)
                .subscribe(new CloudSubscriber<ClerkInfoBean>() {
                    @Override
                    public void onSuccessful(ClerkInfoBean bean) {
                        // Success and failure go to the submit-specific callbacks; a failure
                        // passes only the ResponseError message, not its code.
                        if (mViewCallback != null) {
                            mViewCallback.onInfoSubmitSucc(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.onInfoSubmitFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 公司列表
     */
    public void listCompany() {
        // Dropping the previous request here also drops a submit still in flight, since both use
        // mSubscription.
        unsubscription(mSubscription);
        mSubscription = mClerkRegisterCloudDataStore.listCompany()
                .subscribe(new CloudSubscriber<CompanyBean>() {
                    @Override
                    public void onSuccessful(CompanyBean bean) {
                        if (mViewCallback != null) {
                            mViewCallback.onListCompanySucc(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.onListCompanyFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 上传正面图片
     *
     * @param fileData 文件数据
     * @param oldField 图片流字段
     * @param suffix   照片后缀
     */
    public void uploadFrontImageIdCard(String fileData, String oldField, String suffix) {
        // Nothing is cancelled here; each upload is kept in its own set, so that listing companies
        // or submitting does not cancel it and onDestroy reaches every one.
        mUploadSubscriptions.add(mClerkRegisterCloudDataStore.uploadFrontImageIdCard(fileData, oldField, suffix)
                .subscribe(new CloudSubscriber<UploadImgBean>() {
                    @Override
                    public void onSuccessful(UploadImgBean bean) {
                        // The returned UploadImgBean is handed on as is; the view decides what to
                        // keep from it.
                        if (mViewCallback != null) {
                            mViewCallback.onUploadFrontImgSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.onUploadFrontImgFail(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * 上传证件反面
     *
     * @param fileData 文件数据
     * @param oldField 图片流字段
     * @param suffix   照片后缀
     */
    public void uploadBackImageIdCard(String fileData, String oldField, String suffix) {
        // Same as the front upload: added to the set without cancelling the earlier request.
        mUploadSubscriptions.add(mClerkRegisterCloudDataStore.uploadBackImageIdCard(fileData, oldField, suffix)
                .subscribe(new CloudSubscriber<UploadImgBean>() {
                    @Override
                    public void onSuccessful(UploadImgBean bean) {
                        if (mViewCallback != null) {
                            mViewCallback.onUploadBackImgSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            // Each upload reports separately, so a back-image failure does not
                            // affect a front upload that is still in progress.
                            mViewCallback.onUploadBackImgFail(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Cancels the request held in mSubscription and every upload.
        unsubscription(mSubscription);
        // clear() unsubscribes the current uploads but leaves the set open, so uploads started
        // after onDestroy are still tracked; unsubscribe() would instead cancel any later addition
        // at once.
        mUploadSubscriptions.clear();
    }
}

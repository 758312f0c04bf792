/*
 * Resolves a scanned QR code and adds a contact through ClerkContactStore, then reports each
 * result to the attached ScanView. Both requests run as Rx subscriptions wrapped in
 * CloudSubscriber, which splits the outcome into onSuccessful and onFailure. The two requests
 * share one mSubscription field, so starting either one first hands the previous subscription to
 * unsubscription. Only the latest request stays tracked, and onDestroy releases that one.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.QrResultBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.ScanView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 添加联系人
 */
@PerActivity
public class AddContactHelper extends BasePresenter<ScanView> {

    @Inject
    public AddContactHelper() {}

    @Inject
    ClerkContactStore mClerkContactCloudDataStore;

    /**
     * Holds only the most recent request of either kind; it is overwritten on every call, so
     * onDestroy reaches just that request.
     */
    private Subscription mSubscription;

    public void addContact(String identifier, int source) {
        // Hands the earlier subscription to unsubscription before the field is replaced, so the
        // earlier one is not left untracked.
        unsubscription(mSubscription);
        mSubscription = mClerkContactCloudDataStore.addContact(identifier, source)
                .subscribe(new CloudSubscriber<AddContactBean>() {
                    @Override
                    public void onSuccessful(AddContactBean response) {
                        // The view may already be detached when the network result arrives; in
                        // that case the result is dropped.
                        if (mViewCallback != null) {
                            mViewCallback.onAddContactSucc(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            // Unlike the QR lookup failure, this one also passes the error code,
                            // so the view can tell error kinds apart.
                            mViewCallback.onAddContactFail(error.getErrorCode(), error.getMessage());
                        }
                    }
                });
    }

    public void infoByQrCode(String qrResult) {
        unsubscription(mSubscription);
        // The raw scanned text is forwarded unchanged; the store resolves it into a QrResultBean.
        mSubscription = mClerkContactCloudDataStore.infoByQrCode(qrResult)
                .subscribe(new CloudSubscriber<QrResultBean>() {
                    @Override
                    public void onSuccessful(QrResultBean response) {
                        if (mViewCallback != null) {
                            mViewCallback.onQrCodeInfoSucc(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onQrCodeInfoFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases whichever request was started last, when the presenter is torn down.
        unsubscription(mSubscription);
    }
}

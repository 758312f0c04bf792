/*
 * Declares the scan result screen. The Model resolves scanned QR content to a QrResultBean and
 * adds a contact from a parameter and an int type. The View has a success and a fail callback for
 * each of the two calls.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;

import io.reactivex.Observable;

/**
 * 扫码结果：查出二维码对应的用户，可加为联系人
 */
public interface QRcodeResultContract {
    interface View extends IView {
        void onQrCodeInfoSucc(QrResultBean bean);

        void onQrCodeInfoFail(String msg);

        void onAddContactSucc(AddContactBean bean);

        void onAddContactFail(String msg);
    }

    interface Model extends IModel {
        Observable<QrResultBean> infoByQrCode(String qrContent);

        /**
         * This has the same signature as the addContact in SearchContract.
         */
        Observable<AddContactBean> addContact(String parameter, int type);
    }
}

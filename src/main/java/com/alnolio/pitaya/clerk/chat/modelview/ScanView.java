/*
 * Callbacks for the scan screen: AddContactHelper reports QR lookup results through the first pair
 * and add-contact results, with an error code, through the second.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.QrResultBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface ScanView extends IBaseView {
    void onQrCodeInfoSucc(QrResultBean bean);
    void onQrCodeInfoFail(String msg);

    void onAddContactSucc(AddContactBean bean);
    void onAddContactFail(int errCode, String msg);
}

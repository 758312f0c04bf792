/*
 * Extends BaseView with a payment result whose failure carries an int code and a message.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.pitaya.view.activity.base.modelview.BaseView;

public interface PaymentView extends BaseView {
    void onPaySuccess();
    void onPayFailure(int code, String msg);
}

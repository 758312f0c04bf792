/*
 * Two flows: a paged ServcenterMsg listing with a reset flag and a completion signal, and a single
 * ServcenterResponse fetch whose failure carries a code and a message.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.bean.mine.servcenter.ServcenterMsg;
import com.alnolio.data.network.response.mine.ServcenterResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface ServcenterBackView extends IBaseView {
    void onListServcenterSuccess(boolean loadReset, ServcenterMsg response);
    void onListServcenterFail(String msg);

    void onListServcenterComplete();

    void onObtainServcenterSuccess(ServcenterResponse response);
    void onObtainServcenterFail(int code,String msg);
}

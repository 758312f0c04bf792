/*
 * Result callbacks for a remark update, with one success and failure pair for onRemark and another
 * for onTimRemark.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface RemarkView extends IBaseView {
    void onRemarkSucc();
    void onRemarkFail(String msg);

    void onTimRemarkFail(String msg);

    void onTimRemarkSucc();
}

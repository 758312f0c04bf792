/*
 * Callbacks for a review action: success, failure with a message, and review end.
 */
package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface ReviewView extends IBaseView {

    void onSuccess();

    void onFail(String errorMsg);

    void onShowReviewEnd();

}

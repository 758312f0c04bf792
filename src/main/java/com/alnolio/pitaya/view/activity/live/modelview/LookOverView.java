/*
 * Callbacks for loading review content. onSuccess delivers the LookOverListBean entries from the
 * review response, and onFail delivers an error message.
 */
package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.network.response.course.LookOverReviewResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface LookOverView extends IBaseView {

    /**
     * 获取回顾内容成功
     * @param list
     */
    void onSuccess(List<LookOverReviewResponse.LookOverListBean> list);

    /**
     * 获取回顾内容失败
     * @param msg
     */
    void onFail(String msg);

}

/*
 * Callbacks for the full ranking list: the rank bean on success, an error message on failure.
 */
package com.alnolio.pitaya.clerk.mine.modelview;

import com.alnolio.data.bean.clerk.RankBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface RankAllView extends IBaseView{
    void getListSuccess(RankBean rankBean);
    void getListFail(String msg);
}

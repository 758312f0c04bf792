/*
 * Paged note loading with a reset flag and a completion signal, plus note deletion that reports
 * the affected position or an error message.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface NoteView extends IBaseView {
    void onLoadSucc(boolean loadReset, List<NoteResponse.NoteBean> list);
    void onLoadFail(String msg);

    void onLoadComplete();

    void deleteSuccess(int position);
    void deleteFail(String msg);
}

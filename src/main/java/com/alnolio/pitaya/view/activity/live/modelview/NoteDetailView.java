/*
 * Callbacks for the note detail screen. They cover saving or updating a note, fetching share
 * information, and building the image to share, with start, success and failure signals.
 */
package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

/**
 * Saving has both success and failure callbacks, while updating has only a success callback.
 */
public interface NoteDetailView extends IBaseView {

    /**
     * 构建分享笔记成功
     */
    void onBuildWxImgSuccess();

    /**
     * 构建分享笔记失败
     */
    void onBuildWxImgFail();

    /**
     * 更新笔记成功
     */
    void onUpdateNoteSuccess(SaveNoteBean note);

    /**
     * 保存笔记成功
     */
    void onSaveNoteSuccess(SaveNoteBean note);


    /**
     * 保存笔记失败
     */
    void onSaveNoteFail(String msg);

    /**
     * 准备构建微信分享页面
     */
    void startToBuildWxImg();

    /**
     * 获取分享信息成功
     * @param url
     * @param title
     * @param subtitle
     * @param systemVariableResponse
     */
    void onShareWxInfoSuccess(String url, String title, String subtitle, SystemVariableResponse systemVariableResponse);
}

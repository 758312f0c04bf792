/*
 * Declares note detail. The Model loads a note by id, saves a note and looks up a system variable
 * by key. The View gets the loaded note, the save result, share text that includes the system
 * variable, and three callbacks for building the WeChat card image.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import io.reactivex.Observable;

/**
 * 笔记详情：查看、编辑保存，以笔记卡片分享到微信
 */
public interface NoteDetailContract {

    interface View extends IView {

        void onGetNoteDetailSuccess(NoteResponse.NoteBean response);

        void onSaveNoteSuccess(SaveNoteBean saveNoteBean);

        void onShareWxInfoSuccess(String title, String content, String shareUrl, SystemVariableResponse response);

        void startToBuildWxImg();

        void onBuildWxImgSuccess();

        void onBuildWxImgFail();
    }

    interface Model extends IModel {

        /**
         * saveNote sends a text range given by start and end cursors, plus lesson and note ids and
         * a title. isNote is an int, not a boolean.
         */
        Observable<SaveNoteBean> saveNote(String content, int endCursor, String lessonId, int isNote, String noteId, int startCursor, String title);

        Observable<NoteResponse.NoteBean> getNoteDetail(String noteId);

        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}

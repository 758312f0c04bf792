/*
 * Declares the note list. The Model pages notes by page, page size and keyword, and deletes one
 * note by its id. The View hears list results with an isRefresh flag.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import io.reactivex.Observable;

/**
 * 我的笔记：分页列表、删除
 */
public interface MyNoteContract {

    interface View extends IView {

        void onListNoteSuccess(boolean isRefresh, NoteResponse response);

        void onListNoteFail(boolean isRefresh, String message);

        /**
         * Success is reported by list position, while the Model deletes by note id, so the caller
         * has to keep the two matched.
         */
        void onDeleteNoteSuccess(int position);
    }

    interface Model extends IModel {

        Observable<NoteResponse> listNote(int page, int pageSize, String keyword);

        Observable<Response> deleteNote(String noteId);
    }
}

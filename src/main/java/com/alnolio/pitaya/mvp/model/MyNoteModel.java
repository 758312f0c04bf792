/*
 * Lists and deletes the user's notes on IMineService. Both calls wrap their arguments in a params
 * object inside a RequestBody and return the service stream after DefaultTransformer.io_main().
 * The model holds no list or other state, so deleteNote leaves nothing here to refresh.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.api.params.NoteIdParams;
import com.alnolio.pitaya.mvp.model.api.params.NoteListParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的笔记：列表与删除，经 IMineService
 */
@ActivityScope
public class MyNoteModel extends BaseModel implements MyNoteContract.Model {

    @Inject
    public MyNoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page, pageSize and keyword are handed to NoteListParams in that order, and keyword is passed
     * on exactly as given.
     */
    @Override
    public Observable<NoteResponse> listNote(int page, int pageSize, String keyword) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listNote(new RequestBody(new NoteListParams(page, pageSize, keyword)))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The note id is wrapped in NoteIdParams, the same params type NoteDetailModel uses to fetch a
     * single note.
     */
    @Override
    public Observable<Response> deleteNote(String noteId) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .deleteNote(new RequestBody(new NoteIdParams(noteId)))
                .compose(DefaultTransformer.io_main());
    }
}

/*
 * Saves and fetches single notes through ICourseService and reads a system variable through
 * IMineService for the note detail screen. Each call obtains its service from the repository
 * manager on demand. The three methods share no state, so they can be called in any order.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.api.params.NoteIdParams;
import com.alnolio.pitaya.mvp.model.api.params.SaveNoteParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 笔记详情：保存笔记、取单条笔记（ICourseService），分享用的系统变量（IMineService）
 */
@ActivityScope
public class NoteDetailModel extends BaseModel implements NoteDetailContract.Model {

    @Inject
    public NoteDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All seven arguments go to SaveNoteParams by position. Four are Strings (content, lessonId,
     * noteId, title) and three are ints (endCursor, isNote, startCursor), so a reordering at
     * either end still compiles but puts values in the wrong fields.
     */
    @Override
    public Observable<SaveNoteBean> saveNote(String content, int endCursor, String lessonId, int isNote, String noteId, int startCursor, String title) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .saveNote(new RequestBody(new SaveNoteParams(content, endCursor, lessonId, isNote, noteId, startCursor, title)))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Emits the nested NoteResponse.NoteBean directly rather than a whole NoteResponse, with the
     * id wrapped in NoteIdParams.
     */
    @Override
    public Observable<NoteResponse.NoteBean> getNoteDetail(String noteId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getNoteDetail(new RequestBody(new NoteIdParams(noteId)))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * This is the same call on the same service as MyStudentCardModel.getSystemVariable, with the
     * key sent bare.
     */
    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }
}

/*
 * Handles lesson handouts and notes: loading a lesson's handout, saving a new note, updating an
 * existing one and reading a named system variable. Each method builds its params and wraps them
 * in a RequestBody, except the system variable lookup, then returns the service Observable without
 * mapping. Handout and note calls go through IpayService and the variable lookup through
 * iSettingService. All of them run on the io scheduler and deliver on the Android main thread.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.course.HandOutLessonBean;
import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.course.params.HandOutLessonParam;
import com.alnolio.data.network.request.course.params.SaveNoteParam;
import com.alnolio.data.network.request.course.params.UpdateNoteParam;
import com.alnolio.data.network.request.mine.service.iSettingService;
import com.alnolio.data.network.request.pay.service.IpayService;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.repository.service.live.NoteDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoteCloudDataStore implements NoteDataStore {
    @Inject
    public NoteCloudDataStore() {
    }

    @Override
    public Observable<HandOutLessonBean> handoutLesson(String lessonId) {
        HandOutLessonParam param = new HandOutLessonParam(lessonId);
        RequestBody body = new RequestBody(param);
        return RestService.from(IpayService.class).handoutLesson(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存笔记
     */
    @Override
    public Observable<SaveNoteBean> saveNote(String content,
                                             int endCursor,
                                             String handoutId,
                                             int isNote,
                                             int startCursor,
                                             String title) {
        // A new note is tied to a handout by handoutId and carries start and end cursors plus an
        // isNote flag. The arguments reach SaveNoteParam in their declared order, so that order
        // must stay in step with the constructor.
        SaveNoteParam param = new SaveNoteParam(content, endCursor, handoutId, isNote, startCursor, title);
        RequestBody body = new RequestBody(param);
        return RestService.from(IpayService.class).saveNote(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SaveNoteBean> updateNote(String content,
                                               String noteId,
                                               String title) {
        // An update names the note by noteId and sends only content and title, with no cursors or
        // handout id, yet it returns the same SaveNoteBean type as saveNote.
        UpdateNoteParam param = new UpdateNoteParam(content, noteId, title);
        RequestBody body = new RequestBody(param);
        return RestService.from(IpayService.class).updateNote(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String variableName) {
        return RestService.from(iSettingService.class).getSystemVariable(variableName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}

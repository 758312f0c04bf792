/*
 * Declares note calls as Observables: reading a system variable by column, saving and updating
 * notes, and loading handout lesson data by code.
 */
package com.alnolio.data.repository.service.live;

import com.alnolio.data.bean.course.HandOutLessonBean;
import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.data.network.response.base.SystemVariableResponse;

import rx.Observable;

public interface NoteDataStore
{

    Observable<SystemVariableResponse> getSystemVariable(String culumn);

    /**
     * saveNote and updateNote both emit SaveNoteBean, so one handler can process either result.
     */
    Observable<SaveNoteBean> saveNote(String type, int startTime, String content, int noteType, int relObjId, String courseId);

    Observable<HandOutLessonBean> handoutLesson(final String code);

    Observable<SaveNoteBean> updateNote(String courseId, String content, String objId);
}

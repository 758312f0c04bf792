/*
 * Response holding one handout's content, id, title, published flag and attached notes, added to
 * whatever BaseResponse already carries.
 */
package com.alnolio.data.bean.course;

import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.NoteResponse;

import java.util.List;

public class HandOutLessonBean extends BaseResponse {

    private String content;
    private String handoutId;
    /**
     * Typed Object, so the getter gives no type guarantee; callers must check or cast the value
     * they receive.
     */
    private Object handoutTitle;
    private int isPublished;
    /**
     * Reuses NoteResponse.NoteBean, so any change to that class changes this list's elements too.
     */
    private List<NoteResponse.NoteBean> noteList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHandoutId() {
        return handoutId;
    }

    public void setHandoutId(String handoutId) {
        this.handoutId = handoutId;
    }

    public Object getHandoutTitle() {
        return handoutTitle;
    }

    public void setHandoutTitle(Object handoutTitle) {
        this.handoutTitle = handoutTitle;
    }

    public int getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(int isPublished) {
        this.isPublished = isPublished;
    }

    public List<NoteResponse.NoteBean> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<NoteResponse.NoteBean> noteList) {
        this.noteList = noteList;
    }
}

/*
 * Fills a note row from a NoteResponse.NoteBean by chaining setText calls on the view holder.
 * Dagger builds it through the @Inject constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import javax.inject.Inject;

/**
 * 我的笔记的一行：笔记内容、原文、课程与课时、时间
 */
public class MyNoteAdapter extends BaseQuickAdapter<NoteResponse.NoteBean, BaseViewHolder> {

    @Inject
    public MyNoteAdapter() {
        super(R.layout.item_my_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteResponse.NoteBean item) {
        // A null content, title, course or lesson each falls back to an empty string, so a note
        // with no course still renders. The time text comes from getNoteTime().
        helper.setText(R.id.tv_note_content, item.content == null ? "" : item.content)
                .setText(R.id.tv_note_title, item.title == null ? "" : item.title)
                .setText(R.id.tv_course_name, item.course == null ? "" : item.course.courseName)
                .setText(R.id.tv_lesson_name, item.lesson == null ? "" : item.lesson.lessonName)
                .setText(R.id.tv_note_time, item.getNoteTime());
    }
}

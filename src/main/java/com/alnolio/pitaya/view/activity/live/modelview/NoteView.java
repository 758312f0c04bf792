package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.course.HandOutLessonBean;
import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

/**
 * 笔记详情页面介绍视图
 */

public interface NoteView extends IBaseView {

    /**
     * 获取讲义成功
     * @param handOutLesson
     */
    void getHandOutLessonSuccess(HandOutLessonBean handOutLesson);

    /**
     * 获取讲义失败
     */
    void getHandOutLessonFail(String errorMsg);

    /**
     * 保存笔记成功
     */
    void onSaveNoteSuccess(SaveNoteBean note);


    /**
     * 保存笔记失败
     */
    void onSaveNoteFail(String msg);

}

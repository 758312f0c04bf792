package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.bean.course.AudioListBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

/**
 * 音频播放界面主视图
 */
public interface AudioView extends IBaseView, AudioChildView {

    /**
     * 根据课时ID获取单个音频成功
     * @param audioBean
     */
    void getAudioByLessonByLessonIdSuccess(AudioBean audioBean);

    /**
     * 根据课程编号获取所有音频列表成功
     * @param audioBeanList
     */
    void getAudioByLessonByCourseCodeSuccess(AudioListBean audioBeanList);

    /**
     * 获取指定课时成功
     * @param audioBean
     */
    void getSpecificLessonsSuccess(AudioBean audioBean);

}

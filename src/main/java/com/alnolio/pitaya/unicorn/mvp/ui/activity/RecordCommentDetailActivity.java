/*
 * Reuses the course comment detail screen for recorded courses by overriding three hooks. The
 * starting comment and course come from the two route-injected fields, and an updated comment is
 * posted on EventBus under a fixed tag, replacing the parent's delivery.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;

import org.simple.eventbus.EventBus;

/**
 * 录播详情页评价Tab的评论详情：与课程评论详情相同，评论随路由传入，返回时把更新过的评论
 * 发给评价列表（按事件刷新被点开的那一行）。
 */
@Route(path = "/study/RecordCommentDetailActivity")
public class RecordCommentDetailActivity extends CourseCommentDetailActivity {

    /**
     * Filled by ARouter from the route extras.
     */
    @Autowired
    CourseIntroResponse.CommentBean mCommentBean;
    /**
     * This is null when the extra is absent, so getStartCourse can return null.
     */
    @Autowired
    CourseBean mCourseBean;

    @Override
    protected CourseIntroResponse.CommentBean getStartComment() {
        return mCommentBean;
    }

    @Override
    protected CourseBean getStartCourse() {
        return mCourseBean;
    }

    @Override
    protected void deliverComment(CourseIntroResponse.CommentBean commentBean) {
        // Only subscribers registered with exactly this tag string receive the comment, so
        // renaming the tag on one side alone stops the refresh.
        EventBus.getDefault().post(commentBean, "study/RecordCommentFragment/position/data/refresh");
    }
}

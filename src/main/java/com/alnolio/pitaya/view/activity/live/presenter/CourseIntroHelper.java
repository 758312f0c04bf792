/*
 * Pages the comments of one course introduction from CourseDataStore 20 at a time. Each page, each
 * failure and the end of paging go to the CourseIntroView that BasePresenter holds as
 * mViewCallback. getFirstCourseIntro resets the offset and the completion flag, and
 * getLoadMoreCourseIntro continues from mStart. CourseIntroSubscriber either advances mStart or
 * marks paging complete. Each load first cancels the previous subscription, so at most one request
 * is live.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.CourseIntroView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 课程详情面业介绍Helper
 */

public class CourseIntroHelper  extends  BasePresenter<CourseIntroView>{


    @Inject
    CourseDataStore mCourseDataStore;
    /**
     * Page size. A page shorter than this ends paging.
     */
    private final int STEP_COUNT=20;
    private Subscription mSubscribe;
    private int mStart;
    private boolean mIsCompleted;

    @Inject
    public  CourseIntroHelper(){

    }

    public void getFirstCourseIntro(String courseCode){

        mStart=0;
        mIsCompleted=false;
        unsubscription(mSubscribe);
        mSubscribe = mCourseDataStore.getCourseIntro(mStart,STEP_COUNT,courseCode)
                .subscribe(new CourseIntroSubscriber());
    }

    public void getLoadMoreCourseIntro(String courseCode){
        unsubscription(mSubscribe);
        // Even once paging is complete, the previous request is still cancelled, and the view is
        // only told again that paging is over.
        if(mIsCompleted){
            if(mViewCallback!=null){
                mViewCallback.onLoadCourseIntroCompleted();
            }
            return;
        }
        mSubscribe = mCourseDataStore.getCourseIntro(mStart,STEP_COUNT,courseCode)
                .subscribe(new CourseIntroSubscriber());
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscribe);
        mSubscribe=null;
    }

    private final class CourseIntroSubscriber  extends  CloudSubscriber<CourseIntroResponse>{


        @Override
        public void onSuccessful(CourseIntroResponse courseIntroResponse) {
           // With no view or no response, the page is dropped and mStart does not advance.
           if(mViewCallback==null||courseIntroResponse==null)
               return;
            mViewCallback.onLoadCourseIntroSuccess(mStart==0,courseIntroResponse);
            List<CourseIntroResponse.CommentBean>commentList=courseIntroResponse.commentList;
            // For example, 20 comments at mStart 0 move it to 20. A page of 7 marks paging
            // complete and leaves mStart where it was.
            if(commentList.size()<STEP_COUNT){
                mIsCompleted=true;
                mViewCallback.onLoadCourseIntroCompleted();
                return;
            }
            mStart+=STEP_COUNT;
        }

        @Override
        public void onFailure(ResponseError error) {
            mViewCallback.onLoadCourseIntroFail(error.getErrorCode(),error.getMessage());
        }
    }

}

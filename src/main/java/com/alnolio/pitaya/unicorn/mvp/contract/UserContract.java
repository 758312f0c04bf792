/*
 * Declares the view and model halves of a user home screen: home data, tasks, newest courses,
 * company listing, selecting and joining a company, login token, ticket, user info, and today's
 * and class live lists. Some Model methods emit wrapper beans such as NewestResponse and
 * TodayLiveBean, while their callbacks take lists of CourseInfoBean or LiveCourseInnerBean. Those
 * lists are drawn out of the responses first. mergeRequestFinish carries no data.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.BussinessResult;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult2;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewestResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TodayLiveBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface View extends IView {

        void onQueryHomeDataSuccess(IndexDoResult indexInfo);

        /**
         * Takes the IndexDoResult2 that queryHomeDo emits, whereas onQueryHomeDataSuccess takes
         * the IndexDoResult of queryHomeData.
         */
        void onHomeDoSuccess(IndexDoResult2 doResult);

        void onQueryHomeDataFail(String message);

        void getTicketSuccess(String ticket);

        /**
         * Unlike the SelectCompanyContract callback, this one takes no companyId.
         */
        void onSelectCompanySuccess(SelectCompanyBean selectData);

        void onListNewestCourseSuccess(List<CourseInfoBean> newestCourse);

        void onListSuccess(CompanyListBean companyList);

        void onJoinSuccess();

        void onSelectCompanyFail(String message);

        void onJoinFail(String message);

        /**
         * Takes nothing, and this contract has no token failure callback, unlike
         * StudyHomeContract.
         */
        void getTokenSuccess();

        void onQueryTaskSuccess(TaskResultBean task);

        void onTodayLiveSuccess(List<LiveCourseBean.LiveCourseInnerBean> lives);

        void onUserInfoSuccess(UnicornUserInfoBean userInfoOristeer);

        void onUserInfoFail(String message);

        /**
         * Takes isRefresh and the BussinessResult that classLive emits.
         */
        void getClassLiveSuccess(boolean isRefresh, BussinessResult result);

        void mergeRequestFinish();
    }

    interface Model extends IModel {

        Observable<TestTokenBean> loginToken();

        Observable<TestTicketBean> getTicket();

        /**
         * Emits MapPositionBean, but no View callback in this contract takes it.
         */
        Observable<MapPositionBean> detailOfPosition();

        Observable<SelectCompanyBean> selectCompany(String companyId);

        /**
         * pageNum comes first, then pageSize.
         */
        Observable<NewestResponse> newestCourse(int pageNum, int pageSize);

        /**
         * Emits BaseResponse, but no View callback in this contract takes it.
         */
        Observable<BaseResponse> getScore();

        Observable<CompanyListBean> listCompany();

        Observable<BaseResponse> joinCompany(String companyId);

        /**
         * queryHomeData, queryHomeDo and queryTask each take a plain int type.
         */
        Observable<IndexDoResult> queryHomeData(int type);

        Observable<IndexDoResult2> queryHomeDo(int type);

        Observable<TaskResultBean> queryTask(int type);

        Observable<BussinessResult> classLive(int pageNum, int pageSize);

        Observable<UnicornUserInfoBean> queryUserInfo();

        Observable<TodayLiveBean> todayLive();
    }
}

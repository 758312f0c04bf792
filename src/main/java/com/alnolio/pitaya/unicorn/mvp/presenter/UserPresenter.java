/*
 * Drives the home screen's data. Each public method starts one or more requests on the injected
 * model, binds them to the view's lifecycle and hands each result, or the error message, to a
 * matching view callback. mergeRequest fires seven home requests at once and sorts their mixed
 * results by runtime type, while the other methods each wrap a single request. Every subscriber
 * created here gets the injected error handler. The ticket and token results are also written to
 * persistent storage through UnicornDataHelper. onDestroy clears the injected references, so no
 * request method should be called after it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.BussinessResult;
import com.alnolio.pitaya.mvp.ui.activity.SplashActivity;
import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult2;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewestResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TodayLiveBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * ================================================
 * Description:首页
 * ================================================
 */
@FragmentScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Page passed to queryHomeData and queryHomeDo in mergeRequest. It starts at 1 and no method
     * here changes it, so both requests always ask for page 1.
     */
    private int mPage = 1;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取个人资料
     */
    public void queryUserInfo() {
        // Binding to the view's lifecycle lets the request be dropped when the view goes away, so
        // the callbacks below don't run against a destroyed view; the same binding is used by
        // every request in this class.
        mModel.queryUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnicornUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnicornUserInfoBean result) {
                        mRootView.onUserInfoSuccess(result);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }
                });
    }

    /**
     * 获取公司列表
     */
    public void listCompany() {
        // hideLoading is attached with doAfterTerminate, so it runs once the stream has ended in
        // either success or error. On failure the view gets no other callback; only a log line is
        // written.
        mModel.listCompany()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CompanyListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CompanyListBean listResult) {
                        mRootView.onListSuccess(listResult);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("获取公司列表失败" + e.message());
                    }
                });
    }

    /**
     * 选择公司
     */
    public void selectCompany(String companyId) {
        // All the work of switching company happens in CommonUtilKt.selectCompany; this presenter
        // only supplies its application, model, error handler and view.
        CommonUtilKt.selectCompany(mApplication, companyId, mModel, mErrorHandler, mRootView);
    }

    /**
     * 新的公司ID加入
     *
     * @param companyId
     */
    public void joinCompany(String companyId) {
        // subscribeOn(mainThread) sits below doOnSubscribe, so the subscription, and with it
        // showLoading, runs on the main thread. Success and failure each go to their own view
        // callback.
        mModel.joinCompany(companyId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onJoinSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onJoinFail(e.message());
                    }
                });
    }

    /**
     * Loads every home section in one go by merging seven model streams into one subscriber of
     * type Object.
     */
    public void mergeRequest() {
        // Both inner groups and the outer merge use mergeDelayError, so one failing request does
        // not cut off the others. Any error is held back until all sources have ended, and the
        // combined stream completes only when every request completed without error.
        Observable.mergeDelayError(
                Observable.mergeDelayError(
                        mModel.queryHomeData(mPage),
                        mModel.todayLive(),
                        mModel.listCompany()
                ),
                Observable.mergeDelayError(
                        mModel.newestCourse(1,5),
                        mModel.classLive(1,20),
                        mModel.queryUserInfo(),
                        mModel.queryHomeDo(mPage)
                )
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures are only logged, so sections whose results already arrived
                        // through onNext keep them.
                        Logger.e("首页接口错误",e.getMessage());
                    }
                    @Override
                    public void onNext(Object object) {
                        // Results arrive in whatever order the requests finish, so each one is
                        // routed by its runtime type rather than by position. The checks are
                        // separate ifs, not else-ifs, and a value of no listed type is ignored.
                        if (object instanceof IndexDoResult) {
                            mRootView.onQueryHomeDataSuccess((IndexDoResult) object);
                        }
                        if (object instanceof TodayLiveBean) {
                            mRootView.onTodayLiveSuccess(((TodayLiveBean) object).list);
                        }
                        if (object instanceof CompanyListBean) {
                            mRootView.onListSuccess((CompanyListBean) object);
                        }
                        if (object instanceof NewestResponse){
                            mRootView.onListNewestCourseSuccess(((NewestResponse)object).list);
                        }
                        if(object instanceof BussinessResult){
                            mRootView.getClassLiveSuccess(true, (BussinessResult) object);
                        }
                        if (object instanceof UnicornUserInfoBean) {
                            mRootView.onUserInfoSuccess((UnicornUserInfoBean) object);
                        }
                        if(object instanceof IndexDoResult2){
                            mRootView.onHomeDoSuccess((IndexDoResult2) object);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after all seven sources completed, so the view can treat
                        // mergeRequestFinish as the end of the whole home load.
                        mRootView.mergeRequestFinish();
                    }
                });

    }

    /**
     * 获取ticket
     */
    public void getTicket() {
        // The ticket is both saved under CACHE_TEST_TICKET and passed to the view. A failure is
        // only logged, and the view receives no callback.
        mModel.getTicket()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTicketBean>(mErrorHandler) {
                    @Override
                    public void onNext(TestTicketBean bean) {
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_TEST_TICKET", bean.ticket);
                        mRootView.getTicketSuccess(bean.ticket);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("获取 Ticket失败" + e.message());
                    }
                });
    }

    /**
     * 获取考试token
     */
    public void getTestToken() {
        // Both tokens are stored under their two keys before getTokenSuccess is called. That
        // callback carries no data, so these stored keys are where this method leaves the tokens.
        // A failure is only logged.
        mModel.loginToken()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTokenBean>(mErrorHandler) {
                    @Override
                    public void onNext(TestTokenBean bean) {
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_ACCESS_TOKEN", bean.access_token);
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_REFRESH_TOKEN", bean.refresh_token);
                        mRootView.getTokenSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("获取考试 token失败" + e.message());
                    }
                });
    }
    /**
     * 关闭除启动页外的所有页面
     */
    public void killAll() {
        // Activities are closed through the app-wide AppManager rather than through the view, with
        // SplashActivity given as the class to keep.
        mAppManager.killAll(SplashActivity.class);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. The injected fields are then nulled so the presenter
        // no longer holds the Application and the other shared objects. Any request started
        // afterwards would hand a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查看pk任务
     *
     * @param type 类型
     */
    public void queryTask(int type) {
        // On failure the message is shown directly through showMessage; there is no dedicated
        // failure callback here.
        mModel.queryTask(type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TaskResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(TaskResultBean result) {
                        mRootView.onQueryTaskSuccess(result);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }
    /**
     * 进入App获取积分
     */
    public void queryHomeScore() {
        mModel.getScore()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        // Nothing is shown for a missing or zero score. For example, a score of 5
                        // becomes the text "5" and fills the open_app_score resource string, while
                        // null or 0 returns early.
                        if (response.score == null || response.score.intValue() == 0) {
                            return;
                        }
                        String msg = GlobalContext.getContext().getString(R.string.open_app_score, "" + response.score);
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Score failures are reported through the same onQueryHomeDataFail
                        // callback that the view uses for home data.
                        mRootView.onQueryHomeDataFail(e.message());
                    }
                });
    }

}

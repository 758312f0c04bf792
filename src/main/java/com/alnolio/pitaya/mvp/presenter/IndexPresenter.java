/*
 * Loads the home screen's sections from the model, binds each stream to the view's lifecycle and
 * hands the results to view callbacks. Four of the loaders share mRequestCount: they raise it
 * before the request and lower it when the request completes or fails, so onRefreshFinish fires
 * only after the last of them ends. Successful section results are also written to ACache as JSON
 * snapshots, keyed by the fragment's class name plus a section key. A successful today/hot result
 * triggers the teacher request, and the guess-you-like page position is kept in mGuessStart.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.IndexContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HotTodayBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.ui.fragment.IndexFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IndexPresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Number of counted requests still running; a decrement that reaches zero tells the view its
     * refresh is over. getTeacherList and getShareInfoFromServer never touch it.
     */
    private int mRequestCount;
    /**
     * Start value passed to listHomeCourse and weekList; listHomeCourse sets it back to 1 before
     * every request.
     */
    int mStart = 1;
    /**
     * Next guess-you-like page to request, kept at 1 or above; it advances after a page is shown
     * and returns to 1 when the server sets isEnd to 1.
     */
    int mGuessStart = 1;

    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class tears down first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void todayNewsAndHotCategorys(int start) {
        // Raised before subscribing, so the terminate hook below always has a matching increment
        // to undo, even if the stream ends at once.
        mRequestCount++;
        mModel.todayNewsAndHotCategorys(start)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    // Runs on both completion and error, so a failed section still releases its
                    // share of the count; when it was the last one, the view is told the refresh
                    // is finished.
                    mRequestCount--;
                    if (mRequestCount == 0) {
                        mRootView.onRefreshFinish();
                    }
                })
                .subscribe(new CloudSubscriber<HotTodayBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures are only logged; the view is not told, and the terminate hook
                        // still lowers the count.
                        Logger.d(e.message());
                    }

                    // Saves a JSON snapshot under the fragment class name plus this method's name,
                    // updates the view, then chains getTeacherList, so teachers load only after
                    // this section succeeds.
                    @Override
                    public void onNext(HotTodayBean hotTodayBean) {
                        //网络快照
                        ACache.get(GlobalContext.getContext()).put(IndexFragment.class.getSimpleName() + "todayNewsAndHotCategorys", JSONHelper.toJson(hotTodayBean));
                        mRootView.todayNewsAndHotCategorysSuccess(hotTodayBean);
                        IndexPresenter.this.getTeacherList();
                    }
                });
    }


    public void guessYouLike(boolean isRefresh) {
        mRequestCount++;
        // A refresh steps back one page before asking, so it fetches the page last shown again.
        // With mGuessStart at 3 after page 2 was shown, it asks for page 2 and the success branch
        // moves the value back to 3; from 1 or 2 it clamps to page 1.
        if (isRefresh) {
            mGuessStart--;
            if (mGuessStart <= 1) {
                mGuessStart = 1;
            }
        }
        mModel.guessYouLike(mGuessStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRequestCount--;
                    if (mRequestCount == 0) {
                        mRootView.onRefreshFinish();
                    }
                })
                .subscribe(new CloudSubscriber<IndexLikeBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.d(e.message());
                    }

                    @Override
                    public void onNext(IndexLikeBean indexLikeBean) {
                        //网络快照
                        ACache.get(GlobalContext.getContext()).put(IndexFragment.class.getSimpleName() + "guessYouLike", JSONHelper.toJson(indexLikeBean));
                        // Refresh branch: move past the page just shown, or wrap to 1 if the
                        // server marked it as the last, and display it either way.
                        if (isRefresh) {
                            mGuessStart++;
                            if (indexLikeBean.isEnd == 1) {
                                mGuessStart = 1;
                            }
                            mRootView.guessYouLikeSuccess(indexLikeBean);
                        } else {
                            // Load-more branch: a page flagged isEnd is not displayed; paging
                            // restarts at 1 and changeGuessYouLike fetches and shows page 1
                            // instead. For example, after pages 1 and 2 are shown and page 3 comes
                            // back flagged, page 1 is shown next and mGuessStart becomes 2.
                            // changeGuessYouLike never calls back here, so this cannot loop.
                            if (indexLikeBean.isEnd == 1) {
                                mGuessStart = 1;
                                IndexPresenter.this.changeGuessYouLike(false);
                            } else {
                                mGuessStart++;
                                mRootView.guessYouLikeSuccess(indexLikeBean);
                            }
                        }
                    }
                });
    }

    /**
     * 只改变数据显示
     *
     * @param isRefresh
     */
    public void changeGuessYouLike(boolean isRefresh) {
        // When reached from guessYouLike, the caller's own count is still held here, because
        // onNext runs before that stream's terminate hook; the refresh therefore cannot end
        // between the two requests.
        mRequestCount++;
        if (isRefresh) {
            mGuessStart--;
            if (mGuessStart <= 1) {
                mGuessStart = 1;
            }
        }
        mModel.guessYouLike(mGuessStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRequestCount--;
                    if (mRequestCount == 0) {
                        mRootView.onRefreshFinish();
                    }
                })
                .subscribe(new CloudSubscriber<IndexLikeBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.d(e.message());
                    }

                    @Override
                    public void onNext(IndexLikeBean indexLikeBean) {
                        //网络快照
                        ACache.get(GlobalContext.getContext()).put(IndexFragment.class.getSimpleName() + "guessYouLike", JSONHelper.toJson(indexLikeBean));
                        // Unlike guessYouLike, every returned page is displayed, including one
                        // flagged as the last; the flag only resets mGuessStart to 1.
                        if (indexLikeBean.isEnd == 1) {
                            mGuessStart = 1;
                            mRootView.guessYouLikeSuccess(indexLikeBean);
                        } else {
                            mGuessStart++;
                            mRootView.guessYouLikeSuccess(indexLikeBean);
                        }
                    }
                });
    }

    public void listHomeCourse(boolean isFirst, String category) {
        mRequestCount++;
        // Every call asks for the first page of 20 items of the given category.
        mStart = 1;
        mModel.listHomeCourse(mStart, 20, category)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRequestCount--;
                    if (mRequestCount == 0) {
                        mRootView.onRefreshFinish();
                    }
                })
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    // Failures are neither shown nor logged; only the terminate hook reacts.
                    @Override
                    public void onFailure(ResponseException e) {
                    }

                    @Override
                    public void onNext(HomeCourseBean indexCourseBean) {
                        // isFirst is passed through unchanged, and the snapshot key is the class
                        // name plus the category, so each category keeps its own cached copy.
                        mRootView.onCourseSucc(isFirst, indexCourseBean, false);
                        //网络快照
                        ACache.get(GlobalContext.getContext()).put(IndexFragment.class.getSimpleName() + category, JSONHelper.toJson(indexCourseBean));
                    }
                });
    }

    public void weekList() {
        // Uses the current mStart with 20 items and joins the shared count, so onRefreshFinish
        // also waits for this request.
        mRequestCount++;
        mModel.weekList(mStart, 20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRequestCount--;
                    if (mRequestCount == 0) {
                        mRootView.onRefreshFinish();
                    }
                })
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                    }

                    @Override
                    public void onNext(HomeCourseBean indexCourseBean) {
                    }
                });
    }

    /**
     * 获取首页-热门推荐老师
     */
    public void getTeacherList() {
        // Called with fixed arguments 1 and 3; it is not counted in mRequestCount, so the refresh
        // can finish before it returns.
        mModel.getTeacherList(1, 3)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TeacherListBean>(mErrorHandler) {
                    @Override
                    public void onNext(TeacherListBean teacherListBean) {
                        mRootView.listTeacherSuccess(teacherListBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.d("获取讲师列表" + e.message());
                    }
                });
    }

    /**
     * 获取分享信息
     *
     * @param variableName 分享类型
     */
    public void getShareInfoFromServer(String variableName) {
        // Not counted either: the requested system variable goes straight to getShareInfoSuccess,
        // and a failure is shown to the user as a message.
        mModel.getSystemVariable(variableName)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        mRootView.getShareInfoSuccess(systemVariableResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                });
    }
}

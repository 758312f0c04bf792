/*
 * Loads the sections of a content home screen: live rooms, a daily news item, a column list and a
 * paged recommendation list. The loading is done through four independent model requests, each
 * bound to the view's lifecycle. Each successful response is turned into JSON and stored in ACache
 * under the fragment's simple name plus a section suffix before the view is notified.
 * mRecommendIndex is the shared page cursor for recommendations. queryHomeData, recommend and
 * recommendSwitch all read it, and each successful page moves it forward, or back to 1 when the
 * server reports the end.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.ui.fragment.IdeaPlusFragment;

import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IdeaPlusPresenter extends BasePresenter<IdeaPlusContract.Model, IdeaPlusContract.View> {

    /**
     * This is the next recommendation page to request, starting at 1. It goes up by one after each
     * successful page and returns to 1 when isEnd is 1, so repeated requests cycle through the
     * pages.
     */
    private int mRecommendIndex = 1;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IdeaPlusPresenter(IdeaPlusContract.Model model, IdeaPlusContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Starts the four requests together, with no ordering between them. Each request calls
     * hideLoading when it terminates, so the view can receive that call up to four times for one
     * query.
     */
    public void queryHomeData(boolean isRefresh) {
        mModel.listLiveRoom(null, 1, 2)
                .compose(RxLifecycleUtils.<LiveRoomBean>bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .map(new Function<LiveRoomBean, LiveRoomBean>() {
                    @Override
                    public LiveRoomBean apply(LiveRoomBean bannerBeans) {
                        // Keeps at most the first two live rooms; for example, a list of 5 is cut
                        // down to indices 0 and 1. subList gives a view backed by the original
                        // list, and that view is what gets cached and shown.
                        if(bannerBeans.list.size() > 2){
                            bannerBeans.list = bannerBeans.list.subList(0, 2);
                        }
                        return bannerBeans;
                    }
                })
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListLiveRoomFail(e.message());
                    }

                    @Override
                    public void onNext(LiveRoomBean bannerBeans) {
                        // The cache key joins the fragment's simple name with a suffix, for
                        // example "IdeaPlusFragment" + "IDEA_LIVE" = "IdeaPlusFragmentIDEA_LIVE".
                        // Each section writes to its own key.
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName()+"IDEA_LIVE",
                                JSONHelper.toJson(bannerBeans));
                        mRootView.onListLiveRoomSuccess(bannerBeans);
                    }
                });

        mModel.getNewsList(1,1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<DailyBean>(mErrorHandler) {
                    @Override
                    public void onNext(DailyBean bannerBeen) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName()+"IDEA_DAILY",
                                JSONHelper.toJson(bannerBeen));
                        mRootView.onListDailySuccess(bannerBeen);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListDailyFail(e.message());
                    }
                });

        mModel.getStyList(3,1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(ColumnBean listBeen) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName()+"IDEA_BUSSINESS",
                                JSONHelper.toJson(listBeen));
                        mRootView.onListBussinessSuccess(listBeen);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListBussinessFail(e.message());
                    }

                });


        // On a refresh the cursor steps back one page, so the page shown last is requested again.
        // For example, after pages 1 and 2 have loaded the cursor is 3, and a refresh asks for
        // page 2; at 1 the cursor stays at 1.
        if(isRefresh && mRecommendIndex > 1){
            mRecommendIndex = mRecommendIndex - 1;
        }
        mModel.recommend(2, mRecommendIndex)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<RecommendBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendBean recommendBeen) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName()+"IDEA_RECOMMEND",
                                JSONHelper.toJson(recommendBeen));
                        // An isEnd of 1 sets the cursor back so the next request starts again at
                        // page 1; otherwise the cursor moves to the following page.
                        if (recommendBeen.isEnd == 1) {
                            mRecommendIndex = 1;
                        } else {
                            mRecommendIndex++;
                        }
                        mRootView.onListRecommendSuccess(recommendBeen);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRecommendFail(e.message());
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The injected collaborators are released here; responses that arrive later still update
        // mRecommendIndex and the cache.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests the page at the current cursor without the refresh step-back, then caches the
     * result and updates the cursor exactly as queryHomeData does.
     */
    public void recommend(){
        mModel.recommend(2, mRecommendIndex)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<RecommendBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendBean recommendBeen) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName()+"IDEA_RECOMMEND",
                                JSONHelper.toJson(recommendBeen));
                        if (recommendBeen.isEnd == 1) {
                            mRecommendIndex = 1;
                        } else {
                            mRecommendIndex++;
                        }
                        mRootView.onListRecommendSuccess(recommendBeen);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRecommendFail(e.message());
                    }

                });
    }

    /**
     * Makes the same request and cursor update as recommend, but reports success through
     * onListRecommendSuccessSwitch instead of onListRecommendSuccess. Failures still go to
     * onListRecommendFail.
     */
    public void recommendSwitch(){
        mModel.recommend(2, mRecommendIndex)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<RecommendBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendBean recommendBeen) {
                        ACache.get(GlobalContext.getContext()).put(IdeaPlusFragment.class.getSimpleName()+"IDEA_RECOMMEND",
                                JSONHelper.toJson(recommendBeen));
                        if (recommendBeen.isEnd == 1) {
                            mRecommendIndex = 1;
                        } else {
                            mRecommendIndex++;
                        }
                        mRootView.onListRecommendSuccessSwitch(recommendBeen);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRecommendFail(e.message());
                    }

                });
    }
}

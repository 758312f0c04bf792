/*
 * Loads the case library's filter categories and its paged course list, and turns category data
 * into drop-down menu entries. Category queries and the list query each run through the model, are
 * tied to the view's lifecycle, and report success or a failure message back to the view. The only
 * state between calls is mPage, the next page number: a refresh resets it to 1 and each successful
 * list response advances it. getMenuDatas is plain conversion and touches no state.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.unicorn.mvp.contract.CaseLibraryContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TypeResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CaseLibraryPresenter extends BasePresenter<CaseLibraryContract.Model, CaseLibraryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page a load-more will request. It starts at 1, so a load-more issued before any refresh
     * also asks for page 1.
     */
    private int mPage = 1;

    @Inject
    public CaseLibraryPresenter(CaseLibraryContract.Model model, CaseLibraryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references; the presenter is not meant
     * to be reused after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryKindType() {
        // Binding to the view's lifecycle keeps the view callbacks from firing on a view that has
        // gone away.
        mModel.queryKindType().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TypeResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onQueryKindTypeFail(exception.message());
                    }

                    @Override
                    public void onNext(TypeResponse response) {
                        mRootView.onQueryKindTypeSuccess(response);
                    }
                });
    }

    public void queryAreaType() {
        mModel.queryAreaType().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TypeResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onQueryAreaTypeFail(exception.message());
                    }

                    @Override
                    public void onNext(TypeResponse response) {
                        mRootView.onQueryAreaTypeSuccess(response);
                    }
                });
    }

    /**
     * Returns an empty list, never null, when datas is null or empty, so the caller can always
     * bind the result.
     */
    public List<DownSelectBean> getMenuDatas(List<TypeResponse.InnerClass> datas) {
        List<DownSelectBean> menuDatas = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                TypeResponse.InnerClass data = datas.get(i);
                DownSelectBean bean = new DownSelectBean();
                bean.setTagId(data.categoryId);
                bean.setTagName(data.categoryName);
                // A null course count leaves the bean's count at whatever DownSelectBean defaults
                // to.
                if (data.courseNum != null) {
                    bean.setCount(data.courseNum);
                }
                // Only the first entry starts selected. For three categories the result is three
                // beans, with only index 0 having select true.
                if (i == 0) {
                    bean.select = true;
                }
                menuDatas.add(bean);
            }
        }
        return menuDatas;
    }

    /**
     * A refresh always asks for page 1; a load-more asks for mPage. Trace: refresh requests 1,
     * success sets mPage to 2; load-more requests 2, success sets 3; a failed load-more leaves
     * mPage at 3, so a retry asks for page 3 again.
     */
    public void listCaseCourse(boolean isRefresh, String selectTypeId, String selectAreaId, String searchKey) {
        // The local page, not mPage, is sent, so the increment in onNext cannot change a request
        // that is already built.
        int page = 1;
        if (isRefresh) {
            mPage = page;
        } else {
            page = mPage;
        }
        mModel.listCaseCourse(page, selectTypeId, selectAreaId, searchKey)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MainCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        // isRefresh is passed back so the view can tell a failed refresh from a
                        // failed load-more.
                        mRootView.onListMicroCourseFail(isRefresh, exception.message());
                    }

                    @Override
                    public void onNext(MainCourseBean response) {
                        // mPage advances on every successful response, whether or not the returned
                        // list has items, and before the view gets the data.
                        mPage++;
                        mRootView.onListMicroCourseSuccess(isRefresh, response.list);
                    }
                });
    }
}

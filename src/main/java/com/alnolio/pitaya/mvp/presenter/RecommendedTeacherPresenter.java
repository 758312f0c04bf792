/*
 * Loads the teacher list in pages for the view and stops once the server marks the list as ended
 * or a page comes back short. mStart is the page number passed to the model. It is reset to 1 for
 * a first load and moved forward only after a full page that is not marked as the end.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 讲师列表分页，每页 20 位；一页不满即到底
 */
@ActivityScope
public class RecommendedTeacherPresenter extends BasePresenter<RecommendedTeacherContract.Model, RecommendedTeacherContract.View> {

    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;

    private int mStart = 1;

    @Inject
    public RecommendedTeacherPresenter(RecommendedTeacherContract.Model model, RecommendedTeacherContract.View rootView) {
        super(model, rootView);
    }

    public void getTeacherList(final boolean isFirst) {
        // The reset happens before the request, so even a failed first load leaves mStart at 1.
        if (isFirst) {
            mStart = 1;
        }
        mModel.getTeacherList(mStart, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TeacherListBean>(mErrorHandler) {
                    @Override
                    public void onNext(TeacherListBean bean) {
                        // The empty list is stored on the bean itself, so the view always receives
                        // non-null content.
                        if (bean.content == null) {
                            bean.content = new ArrayList<>();
                        }
                        mRootView.listTeacherSuccess(isFirst, bean);
                        // Either signal ends paging: isEnd equal to 1 with 20 items still ends it,
                        // and 12 items with isEnd 0 ends it too. Example: full pages from mStart 1
                        // and then 2 move it to 3.
                        if (bean.isEnd == 1 || bean.content.size() < PAGE_SIZE) {
                            mRootView.loadAllDataComplete();
                        } else {
                            // mStart is not advanced on the last page, so another non-first call
                            // would request that same page again.
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listTeacherFail(e.message(), isFirst);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}

/*
 * Presenter that loads news tags and pages news for a tag, pushing each result to the attached
 * NewsView and caching tag lists and first pages as JSON in ACache. Paging is driven by mStart,
 * the offset of the next page, and mIsLoadComplete, which NewsListSubscriber sets once a page
 * comes back shorter than STEP_COUNT. Callers start a tag with loadFirstPageNewsWithTagId and then
 * call loadMoreNewsWithTagId. Each new request cancels the previous one of the same kind, and
 * onDestroy cancels both.
 */
package com.alnolio.pitaya.view.activity.news.presenter;

import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.data.bean.news.TagBean;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.news.NewsDataStore;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.BaseHelper;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.news.modelview.NewsView;
import com.alnolio.pitaya.view.fragment.NewsFragment;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class NewsHelper extends BaseHelper<NewsView> {

    @Inject
    NewsDataStore mNewsDataStore;
    @Inject
    SystemService mSystemService;

    /**
     * Page size requested from the data store; a reply with fewer items than this ends paging.
     */
    private static final int STEP_COUNT = 10;

    /**
     * Offset of the next page; it advances only on success, by the number of items received, so a
     * failed page is requested again at the same offset.
     */
    private int mStart = 0;

    private boolean mIsLoadComplete = false;

    private Subscription mTagSubscription;
    private Subscription mNewsSubscription;

    private String tagId = "";


    @Inject
    NewsHelper() {
    }

    public void updateStatusBarColor(BaseActivity activity) {
        mSystemService.updateStatusBar(activity, R.color.white);
    }

    public boolean isDarkStatusBar() {
        return mSystemService.isDarkStatusBar();
    }

    public void  loadNewsTags() {
        unsubscription(mTagSubscription);

        mTagSubscription = mNewsDataStore.getAllTags()
                .subscribe(new CloudSubscriber<List<TagBean>>(){
                    @Override
                    public void onSuccessful(List<TagBean> baseResponse) {
                        if (mViewCallback != null) {
                            mViewCallback.onLoadTagSucc(baseResponse);
                            // The tag list is cached only while a view is attached, since the
                            // write sits inside the null check.
                            ACache.get(GlobalContext.getContext()).put("tags", JSONHelper.toJson(baseResponse));
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if( mViewCallback != null) {
                            mViewCallback.onLoadTagFail(error.getMessage());
                        }
                    }
                });
    }

    public void loadFirstPageNewsWithTagId(String tagId) {
        this.tagId = tagId;
        // Cancels any in-flight page and resets paging, so a late reply from the old request
        // cannot advance mStart for the new tag.
        unsubscription(mNewsSubscription);
        mIsLoadComplete = false;
        mStart = 0;
        mNewsSubscription = mNewsDataStore.getNewsWithTag(mStart, STEP_COUNT, tagId)
                .subscribe(new NewsListSubscriber());
    }

    public void loadMoreNewsWithTagId(String tagId) {
        this.tagId = tagId;
        if (!mIsLoadComplete) {
            unsubscription(mNewsSubscription);
            mNewsSubscription = mNewsDataStore.getNewsWithTag(mStart, STEP_COUNT, tagId)
                    .subscribe(new NewsListSubscriber());
        } else {
            if ( mViewCallback != null) {
                mViewCallback.onLoadNewsComplete();
            }
        }
    }


    private final class NewsListSubscriber extends CloudSubscriber<List<NewsBean>> {

        @Override
        public void onSuccessful(List<NewsBean> data) {
            if (data.isEmpty()) {
                mIsLoadComplete = true;
            } else if (data.size() < STEP_COUNT) {
                mIsLoadComplete = true;
            }

            if ( mViewCallback != null) {
                // isFirstPage is read before mStart advances below. Example: a first reply of 10
                // items is reported as the first page and moves mStart to 10; a following reply of
                // 4 items sets complete and moves mStart to 14.
                mViewCallback.onLoadNewsSucc(isFirstPage(), data, mIsLoadComplete);
                if (mStart == 0) {
                    ACache.get(GlobalContext.getContext()).put(NewsFragment.class.getSimpleName() + tagId,
                            JSONHelper.toJson(data));
                }
            }
            mStart += data.size();
        }

        @Override
        public void onFailure(ResponseError error) {
            if( mViewCallback != null) {
                mViewCallback.onLoadNewsFail(isFirstPage(), error.getMessage());
            }
        }
    }

    /**
     * Tag id of the latest news request, which is the one that the next answer belongs to.
     */
    public String getTagId() {
        return tagId;
    }

    private boolean isFirstPage() {
        return mStart == 0;
    }

    @Override
    public void onDestroy() {
        unsubscription(mTagSubscription);
        unsubscription(mNewsSubscription);
    }

}

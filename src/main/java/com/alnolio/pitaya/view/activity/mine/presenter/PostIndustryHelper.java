/*
 * Keeps the user's job position and industry in step between the server and the local cache.
 * getPostIndustry fetches both values. Each value the server has is cached under a remote key;
 * each value the server lacks is read from its local key, cached as remote, and pushed back in a
 * single updatePostIndustry call. Both requests share one subscription, and onDestroy clears the
 * data store, so the methods may only be called before onDestroy. Results are only logged, never
 * reported to the view.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import android.text.TextUtils;

import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.mine.PostIndustryResponse;
import com.alnolio.data.repository.service.mine.PostIndustryDataStore;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.PostIndustryView;

import javax.inject.Inject;

import rx.Subscription;

public class PostIndustryHelper extends BasePresenter<PostIndustryView> {

    @Inject
    PostIndustryDataStore mPostIndustryDataStore;

    /**
     * Shared by both requests, so starting either one cancels the other.
     */
    private Subscription mSubscribe;

    @Inject
    public PostIndustryHelper() {
    }

    public void getPostIndustry() {
        unsubscription(mSubscribe);

        mSubscribe = mPostIndustryDataStore.getPostIndustry()
                .subscribe(new CloudSubscriber<PostIndustryResponse>() {
                    @Override
                    public void onSuccessful(PostIndustryResponse response) {
                        // A null response is treated as an empty one, so both fields take the
                        // local-to-server branch.
                        if (response == null) {
                            response = new PostIndustryResponse();
                        }
                        // Each stays null unless that field has to be pushed from the local cache.
                        String postToSync = null;
                        String industryToSync = null;

                        if (!TextUtils.isEmpty(response.position)) {
                            //从服务器请求的职位存入本地
                            CacheManager.putString("KEY_REMOTE_USER_POST", response.position);
                        } else {
                            //服务器没有职位时，把本地的职位同步到服务器
                            String localString = CacheManager.getString("KEY_USER_POST");
                            // An empty or missing local value is skipped, so nothing is pushed for
                            // that field.
                            if (!TextUtils.isEmpty(localString)) {
                                // The position is sent in the same update as any industry that
                                // also needs syncing.
                                postToSync = localString;
                                CacheManager.putString("KEY_REMOTE_USER_POST", localString);
                            }
                        }

                        if (!TextUtils.isEmpty(response.profession)) {
                            //从服务器请求的行业存入本地
                            CacheManager.putString("KEY_REMOTE_USER_INDUSTRY", response.profession);
                        } else {
                            //服务器没有行业时，把本地的行业同步到服务器
                            String localString = CacheManager.getString("KEY_USER_INDUSTRY");
                            if (!TextUtils.isEmpty(localString)) {
                                industryToSync = localString;
                                // The remote key is written right away, whether or not the later
                                // update succeeds.
                                CacheManager.putString("KEY_REMOTE_USER_INDUSTRY", localString);
                            }
                        }

                        // Example: the server returns a position and no profession, and the local
                        // industry is "Y"; postToSync stays null and industryToSync is "Y", so
                        // updatePostIndustry(null, "Y") runs. When the server has both values, no
                        // update is sent.
                        if (postToSync != null || industryToSync != null) {
                            // Runs inside the get callback and replaces mSubscribe, cancelling the
                            // now-finished get subscription.
                            updatePostIndustry(postToSync, industryToSync);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        DebugLog.e("getPostIndustry获取职位行业失败");
                    }
                });
    }

    public void updatePostIndustry(String title, String industry) {
        // Also cancels a pending getPostIndustry, since both requests share mSubscribe.
        unsubscription(mSubscribe);

        mSubscribe = mPostIndustryDataStore.updatePostIndustry(title, industry)
                .subscribe(new CloudSubscriber<Boolean>() {
                    @Override
                    public void onSuccessful(Boolean obj) {
                        DebugLog.d("updatePostIndustry修改职位行业成功");
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        DebugLog.e("updatePostIndustry修改职位行业失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscribe);

        // After this, any request throws NullPointerException on mPostIndustryDataStore unless the
        // members injector runs again.
        mSubscribe = null;
        mPostIndustryDataStore = null;
    }
}

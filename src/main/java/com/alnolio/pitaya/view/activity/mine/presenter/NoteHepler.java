/*
 * Loads the user's notes for a NoteView in pages of 20, searches notes by a string, and deletes a
 * single note, reporting every outcome to the attached view callback. Each of the three request
 * methods first calls onDestroy, so the one mSubscription field holds only the newest request of
 * any kind. Starting a search or a delete therefore hands a running list load to unsubscription,
 * and the reverse also holds. Paging state lives in the inherited mStart: a first load resets it
 * to 0, and each full page moves it forward by 20 items for the next call.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.NoteView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class NoteHepler extends BasePresenter<NoteView> {
    @Inject
    AccountDataStore mAccountDataStore;
    /**
     * Shared by listing, searching and deleting, and reassigned by whichever of them runs last.
     */
    private Subscription mSubscription;

    @Inject
    public NoteHepler() {
    }

    //笔记列表
    public void lisNote(final boolean isFirst) {
        // The previous request's subscription goes to unsubscription before the field is
        // overwritten below, so it is not simply dropped.
        onDestroy();
        if (isFirst) {
            mStart = 0;
        }
        // Example: the first call asks for (20, 0); after a full page the next asks for (20, 20),
        // then (20, 40), so mStart counts items already fetched.
        mSubscription = mAccountDataStore.listNote(20, mStart)
                .map(noteResponse -> noteResponse.noteList)
                .subscribe(new CloudSubscriber<List<NoteResponse.NoteBean>>() {
                    @Override
                    public void onSuccessful(List<NoteResponse.NoteBean> noteBeanList) {
                        if (mViewCallback != null) {
                            // The page is delivered before the end check, so the view receives the
                            // last items and then onLoadComplete; mStart changes only while a view
                            // is attached.
                            mViewCallback.onLoadSucc(isFirst, noteBeanList);
                            //如果结果集为空或者结果集size小于当前pagesize则表示已经拉去完成所有数据
                            if (noteBeanList.isEmpty() || noteBeanList.size() < 20) {
                                // A page of 7 items ends paging and leaves mStart where it was. A
                                // page of exactly 20 still advances mStart, so the end is only
                                // seen on a later page that has fewer items or none.
                                mViewCallback.onLoadComplete();
                            } else {
                                //上拉加载
                                mStart = mStart + 20;
                            }
                        }

                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.onLoadFail(responseError.getMessage());
                        }
                    }
                });
    }

    /**
     * 笔记搜索
     */
    public void searchNoteList(String searckStr) {
        onDestroy();
        mSubscription = mAccountDataStore.listNote(searckStr)
                .map(noteResponse -> noteResponse.noteList)
                .subscribe(new CloudSubscriber<List<NoteResponse.NoteBean>>() {
                    @Override
                    public void onSuccessful(List<NoteResponse.NoteBean> noteBeanList) {
                        if (mViewCallback != null) {
                            // Search results are sent with the first-page flag set, and a search
                            // never changes mStart or calls onLoadComplete.
                            mViewCallback.onLoadSucc(true, noteBeanList);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.onLoadFail(responseError.getMessage());
                        }
                    }
                });
    }


    /**
     * 删除笔记
     */
    public void deleteNote(String id, int position) {
        onDestroy();
        mSubscription = mAccountDataStore.deleteNote(id).subscribe(new CloudSubscriber<BaseResponse>() {
            @Override
            public void onSuccessful(BaseResponse baseResponse) {
                if (mViewCallback != null) {
                    // The caller's position is passed back unchanged, so the view can match the
                    // result to the row it came from.
                    mViewCallback.deleteSuccess(position);
                }
            }

            @Override
            public void onFailure(ResponseError responseError) {
                if (mViewCallback != null) {
                    mViewCallback.deleteFail(responseError.getMessage());
                }
            }
        });

    }


    /**
     * Runs at the start of every request here as well as at teardown.
     */
    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }


}

/*
 * Presenter that fetches pages of reply entries from MessageCenterDataStore, 20 at a time, keyed
 * by the last id and an approve flag, and routes each page to AllPraiseView. A response with
 * unread entries goes to listNoReadSuccess. Otherwise the read entries go to listSuccess with the
 * reset flag, and then either mStart, the offset inherited from BasePresenter, advances or the
 * view is told that all data is loaded.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.bean.mine.message.PraiseCommentBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.mine.MessageCenterDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.AllPraiseView;

import javax.inject.Inject;

import rx.Subscription;

public class AllPraiseHelper extends BasePresenter<AllPraiseView> {

    @Inject
    MessageCenterDataStore mMessageCenterDataStore;

    private Subscription mSubscription;

    @Inject
    public AllPraiseHelper() {
    }

    public void getReplyList(boolean loadReset, int isApprove, String lastid) {
        onDestroy();
        // A reset starts the offset over at 0 before the request is made.
        if (loadReset) {
            mStart = 0;
        }
        mSubscription = mMessageCenterDataStore.getReplyList(lastid, 20, isApprove)
                .subscribe(new CloudSubscriber<PraiseCommentBean>() {
                    @Override
                    public void onSuccessful(PraiseCommentBean bean) {
                        if (mViewCallback != null) {
                            // Unread entries take priority: when any are present, the read list is
                            // not delivered and the offset stays unchanged.
                            if (bean.getNotReadList().size()>0) {
                                mViewCallback.listNoReadSuccess(bean);
                            } else {
                                mViewCallback.listSuccess(loadReset, bean);

                                // A full page means more may follow. With 20 read entries mStart
                                // goes from 0 to 20, while 7 entries end paging through
                                // loadAllDataComplete.
                                if (!bean.getReadList().isEmpty() && bean.getReadList().size()>=20) {
                                    mStart += 20;
                                } else {
                                    mViewCallback.loadAllDataComplete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.listFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}

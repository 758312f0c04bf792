/*
 * Drives the live chat room for a ChatRoomView. It enters the lesson through LiveDataStore, keeps
 * the returned ChatRoomBean and then joins the TIM group whose id is read from
 * CurChatRoomInfoCache.roomId. The join callbacks set mIsInChatRoom, and quitAVRoom reads that
 * flag to decide whether to leave the group. quitAVRoom then clears the cache and tells the view.
 * Member counts come either from LiveDataStore through onLineCount or from the group details
 * through getGroupInfo. setView should come first, because every callback is dropped while the
 * view is null.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.tencent.TIMCallBack;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMValueCallBack;
import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.cache.CurChatRoomInfoCache;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.LiveDataStore;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.base.presenter.Presenter;
import com.alnolio.pitaya.view.activity.live.modelview.ChatRoomView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 功能：聊天室的主持类
 */
@PerActivity
public class ChatRoomHelper implements Presenter {

    @Inject
    LiveDataStore mLiveDataStore;
    /**
     * Null until setView and again after onDestroy. Each callback checks it before reporting.
     */
    private ChatRoomView mChatRoomView;
    /**
     * Set when the lesson is entered and read by the join callbacks for recommendList, so a join
     * result must follow a successful startEnterRoom.
     */
    private ChatRoomBean mChatRoomBean;
    //是否在聊天室
    private boolean mIsInChatRoom;
    /**
     * Tracks the enter-lesson request, kept apart from the count request so each can be cancelled
     * independently in onDestroy.
     */
    private Subscription mSubscription;
    private Subscription mOnlineCountSubscription;

    @Inject
    ChatRoomHelper() {

    }

    public void setView(ChatRoomView view) {
        mChatRoomView = view;
    }

    /**
     * Two-step entry: the server enter call runs first, and only its success starts the IM group
     * join. A server failure goes to onEnterLessonFail and no join is attempted.
     */
    public void startEnterRoom(final String lessonNumber) {
        mSubscription = mLiveDataStore.enterLesson(lessonNumber)
                .subscribe(new CloudSubscriber<ChatRoomBean>() {
                    @Override
                    public void onSuccessful(ChatRoomBean chatRoomBean) {
                        mChatRoomBean = chatRoomBean;
                        // The group id comes from the static CurChatRoomInfoCache, not from
                        // chatRoomBean, so the cache must already hold the room id when this runs.
                        applyJoinRoom(CurChatRoomInfoCache.roomId);
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mChatRoomView != null) {
                            mChatRoomView.onEnterLessonFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the online count for the lesson from the data store and forwards it to
     * onCountSuccess, or forwards the message to onCountFail.
     */
    public void onLineCount(String lesson_id) {
        mOnlineCountSubscription = mLiveDataStore.onLineCount(lesson_id).subscribe(new CloudSubscriber<Long>() {
            @Override
            public void onSuccessful(Long count) {
                if (mChatRoomView != null) {
                    mChatRoomView.onCountSuccess(count);
                }
            }

            @Override
            public void onFailure(ResponseError e) {
                if (mChatRoomView != null) {
                    mChatRoomView.onCountFail(e.getMessage());
                }
            }
        });
    }

    /**
     * quitIMChatRoom runs before the cache is cleared because it reads CurChatRoomInfoCache.roomId
     * as the quitGroup argument. The view is told the quit is complete without waiting for the
     * group quit callback.
     */
    public void quitAVRoom() {
        quitIMChatRoom();
        CurChatRoomInfoCache.clear();
        if (mChatRoomView != null) {
            mChatRoomView.quitRoomComplete();
        }
    }

    /**
     * 退出聊天室
     */
    private void quitIMChatRoom() {
        // Skips the group call when no join was recorded. The flag is cleared only in onSuccess,
        // so a failed quit leaves it true.
        if (mIsInChatRoom) {
            TIMGroupManager.getInstance().quitGroup(CurChatRoomInfoCache.roomId, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    DebugLog.d("CreateRoomPresenter:onError code : " + i + ", msg : " + s);

                }

                @Override
                public void onSuccess() {
                    mIsInChatRoom = false;
                    DebugLog.d("CreateRoomPresenter:onSuccess quit room success");
                }
            });
        }
    }

    /**
     * 加入聊天室
     *
     * @param roomId 群组ID
     */
    private void applyJoinRoom(String roomId) {
        // Joins with a fixed reason string. Either join outcome that counts as success passes the
        // stored bean's recommendList to the view.
        TIMGroupManager.getInstance().applyJoinGroup(roomId, "some reason", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Error code 10013 is handled like a join: the flag is set and the view is
                // notified. Any other error tears the room down through quitAVRoom.
                if (i == 10013) {
                    mIsInChatRoom = true;
                    if (mChatRoomView != null) {
                        mChatRoomView.onEnterLessonSucc(mChatRoomBean.recommendList);
                    }
                } else {
                    // At this point mIsInChatRoom has not been set by this join, so the group quit
                    // is normally skipped, and only the cache clear and quitRoomComplete take
                    // effect.
                    quitAVRoom();
                }
            }

            @Override
            public void onSuccess() {
                mIsInChatRoom = true;
                if (mChatRoomView != null) {
                    mChatRoomView.onEnterLessonSucc(mChatRoomBean.recommendList);
                }
            }
        });
    }

    /**
     * Requests details for the single current room id and reports its member count through
     * onCountSuccess. For example, a room with 35 members calls onCountSuccess(35).
     */
    public void getGroupInfo() {
        List<String> groupList = new ArrayList<String>();
        groupList.add(CurChatRoomInfoCache.roomId);
        TIMGroupManager.getInstance().getGroupDetailInfo(groupList, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int code, String arg1) {
                //获取群详细资料失败
                if (mChatRoomView != null) {
                    // A lookup error is reported as a count of 0 through the success method, not
                    // through onCountFail.
                    mChatRoomView.onCountSuccess(0L);
                }
            }
            @Override
            public void onSuccess(List<TIMGroupDetailInfo> infoList) {
                for (TIMGroupDetailInfo info : infoList) {
                    DebugLog.d("groupId: " + info.getGroupId()
                            + " group name: " + info.getGroupName()
                            + " group owner: " + info.getGroupOwner()
                            + " group create time: " + info.getCreateTime()
                            + " group last info time: " + info.getLastInfoTime()
                            + " group last msg time: " + info.getLastMsgTime()
                            + " group member num: " + info.getMemberNum());
                }
                // Takes the first entry, matching the one-element id list sent in the request.
                long count = infoList.get(0).getMemberNum();
                if (mChatRoomView != null) {
                    mChatRoomView.onCountSuccess(count);
                }
            }
        });
    }
    /**
     * Cancels both requests, then nulls the view so late TIM or network callbacks report nothing.
     * It also clears the room cache but does not leave the group; only quitAVRoom does that.
     */
    @Override
    public void onDestroy() {
        unSubscription(mSubscription);
        unSubscription(mOnlineCountSubscription);
        mChatRoomView = null;
        CurChatRoomInfoCache.clear();
    }

    /**
     * Tolerates a request that was never started (null) and one that has already finished or been
     * cancelled.
     */
    private void unSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


}

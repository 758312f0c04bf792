/*
 * Presenter for the customer-service chat screen. Most methods pass straight through to the
 * injected dialog and system services. obtainServcenter sends the first message for the current
 * user, and listServenter loads chat history in pages of 20, turning each record into a
 * ServcenterMsg and handing it to the view one message at a time. The inherited mStart offset and
 * the size field carry paging state from one listServenter call to the next, and onDestroy
 * releases both requests and drops the services.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import android.content.Context;

import com.orhanobut.dialogplus.DialogPlus;
import com.alnolio.data.bean.mine.servcenter.ServcenterMsg;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.mine.ServcenterResponse;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.ServcenterBackView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

@PerActivity
public class ServcenterHelper extends BasePresenter<ServcenterBackView> {


    @Inject
    public ServcenterHelper(){ }

    @Inject
    DialogPlusService mDialogPlusService;
    @Inject
    SystemService mSystemService;
    @Inject
    CourseDataStore mCourseDataStore;
    /**
     * Holds the first-message request from obtainServcenter only.
     */
    private Subscription mSubscription;
    /**
     * Holds the history-paging request, kept apart so loading history does not cancel a
     * first-message send.
     */
    private Subscription mServcenterSubscription;
    /**
     * Count of records in the most recent history page, written in flatMap and read in onCompleted
     * to detect the last page.
     */
    private int size;

    public DialogPlus alertCallServcenter(Context context) {
        return mDialogPlusService.alertCallServcenter(context);
    }

    public DialogPlus showServcenterScreenDialog(Context context, String resourceUrl, String tagUrl) {
        return mDialogPlusService.showServcenterScreenDialog(context, resourceUrl, tagUrl);
    }

    public void takePictureFromAlbum(BaseActivity context) {
        mSystemService.takePictureFromAlbum(context);
    }

    public void callPhone(String phoneNumber, BaseActivity context) {
        mSystemService.callPhone(phoneNumber, context);
    }

    public DialogPlus alertLoading(Context context, String info){
        return mDialogPlusService.alertLoading(context, info);
    }

    public String getImei(Context context){
       return mSystemService.getImei(context);
    }

    public void updateStatusBar(BaseActivity activity){
        // Always colours the status bar with the white colour resource.
        mSystemService.updateStatusBar(activity, R.color.white);
    }

    public boolean setMiuiStatusBarDarkMode(BaseActivity activity, boolean darkMode){
        return mSystemService.setMiuiStatusBarDarkMode(activity, darkMode);
    }

    public boolean isDarkStatusBar(){
        return mSystemService.isDarkStatusBar();
    }


    /**
     * 客服中心,首条消息发送
     * @param onlyFlag
     */
    public void obtainServcenter(String onlyFlag){
        unsubscription(mSubscription);
        // The user id is read from CurUserInfoCache at call time, so it reflects whoever is signed
        // in when the call is made.
        mSubscription = mCourseDataStore.obtainServcenter(onlyFlag, CurUserInfoCache.userId)
                .subscribe(new CloudSubscriber<ServcenterResponse>() {
                    @Override
                    public void onSuccessful(ServcenterResponse servcenterResponse) {

                        if(mViewCallback != null && mViewCallback instanceof ServcenterBackView){
                            mViewCallback.onObtainServcenterSuccess( servcenterResponse);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if(mViewCallback != null && mViewCallback instanceof ServcenterBackView){
                            mViewCallback.onObtainServcenterFail(error.getErrorCode(),error.getMessage() );
                        }
                    }
                });
    }

    public void listServenter(boolean isFirst,String onlyFlag) {
        //加载历史聊天记录
        unsubscription(mServcenterSubscription);

        // A first load restarts paging at offset 0; otherwise the call continues from the offset
        // advanced by the last full page.
        if (isFirst)
        {
            mStart = 0;
        }

        // Passes mStart and a page size of 20, the same 20 that onCompleted compares against to
        // detect the end.
        mServcenterSubscription = mCourseDataStore.listServcenter(mStart, 20,onlyFlag)
                .filter(servcenterResponseList -> servcenterResponseList != null)
                .flatMap(servcenterResponseList -> {
                    if (servcenterResponseList!=null){
                        // The page size is recorded here because, once the list is flattened into
                        // single items, its length can no longer be seen.
                        size = servcenterResponseList.size();
                    }
                    return  Observable.from(servcenterResponseList);
                })
                .map(servcenterResponse -> {
                    ServcenterMsg servcenterMsg = null;
                    // Server type 0 becomes a text message whose body is msg; type 1 becomes an
                    // image message whose msg holds the picture URL.
                    switch (servcenterResponse.msgType) {
                        case 0: {
                            servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_TXT);
                            servcenterMsg.msgContent = servcenterResponse.msg;
                            servcenterMsg.msgType = ServcenterMsg.MSG_TYPE_TXT;
                            break;
                        }
                        case 1: {
                            servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_IMG);
                            servcenterMsg.msgType = ServcenterMsg.MSG_TYPE_IMG;
                            servcenterMsg.pictureUrl = servcenterResponse.msg;
                            // An image is shown horizontally only when it is strictly wider than
                            // tall, for example 800x600 gives true and 600x600 gives false.
                            servcenterMsg.isHorizontalShow = (servcenterResponse.width) > (servcenterResponse.height);
                            break;
                        }
                    }
                    servcenterMsg.sendType = servcenterResponse.way;
                    servcenterMsg.fromNetwork = true;
                    // msgTime is taken as milliseconds since the epoch, the unit the Date(long)
                    // constructor expects.
                    Date date = new Date(servcenterResponse.msgTime);
                    servcenterMsg.msgTime = date;
                    return servcenterMsg;
                }).subscribe(new CloudSubscriber<ServcenterMsg>() {
                    @Override
                    public void onSuccessful(ServcenterMsg servcenterMsg) {

                        if (mViewCallback != null) {
                            // mStart moves only in onCompleted, so every message of the first page
                            // is reported with true and later pages with false.
                            mViewCallback.onListServcenterSuccess(mStart == 0, servcenterMsg);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onListServcenterFail( error.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // A short page means history is exhausted: with 7 records the view is told
                        // loading is complete, while a full page of 20 moves mStart from 0 to 20
                        // for the next call. A null list emits nothing, so this decision then uses
                        // the previous page's size.
                        if (size< 20) {
                            mViewCallback.onListServcenterComplete();
                        }else {
                            mStart+=20;
                        }

                    }
                });

    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
        unsubscription(mServcenterSubscription);

        // The services are dropped after both requests are released; any dialog or system helper
        // called after this point throws a NullPointerException.
        mDialogPlusService = null;
        mSystemService = null;
    }
}

/*
 * Pages through a column's article list, fetches share texts from server-side system variables,
 * and sends a web-page share to WeChat. The paging state is the single field mPageNo. A refresh
 * resets it to 1, and a successful page advances it only when more data may follow, so a failed or
 * final request leaves it in place for the next call. Loads run without a loading view. The WeChat
 * share runs synchronously on the calling thread and reports only a failed launch.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.BitmapFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 专栏目录：分页加载专栏内容（每页 20 篇），读取专栏分享文案并分享到微信
 */
@ActivityScope
public class SpecialColumnCatalogPresenter extends BasePresenter<SpecialColumnCatalogContract.Model, SpecialColumnCatalogContract.View> {

    /**
     * Sent as the page size, and also used to spot the last page: any page with fewer items ends
     * paging.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    IWXAPI mIWXAPI;

    /**
     * Next page to request, starting at 1; only getNewsList reads or changes it, and two loads in
     * flight at once would both read the same value.
     */
    private int mPageNo = 1;

    @Inject
    public SpecialColumnCatalogPresenter(SpecialColumnCatalogContract.Model model, SpecialColumnCatalogContract.View rootView) {
        super(model, rootView);
    }

    public void getNewsList(final boolean isRefresh, String sytType) {
        // A refresh restarts at page 1; a load-more keeps the value that the last successful
        // onNext left.
        if (isRefresh) {
            mPageNo = 1;
        }
        mModel.getSpecialStyList(sytType, mPageNo, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean bean) {
                        // Replaces a null list with an empty one before the view sees it, so
                        // listSuccess and the size check below never get null.
                        if (bean.getSyBaseList() == null) {
                            bean.setSyBaseList(new ArrayList<>());
                        }
                        mRootView.listSuccess(isRefresh, bean);
                        // Example with PAGE_SIZE 20: a page of 20 items with isEnd 0 moves mPageNo
                        // from 1 to 2. A page of 7 items, or any page with isEnd 1, calls
                        // loadAllDataComplete and leaves mPageNo unchanged.
                        if (bean.isEnd == 1 || bean.getSyBaseList().size() < PAGE_SIZE) {
                            mRootView.loadAllDataComplete();
                        } else {
                            mPageNo++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // mPageNo is untouched on failure, so the next load asks for the same page
                        // again; isRefresh lets the view tell a failed refresh from a failed
                        // load-more.
                        mRootView.listFail(e.message(), isRefresh);
                    }
                });
    }

    /**
     * @param codes 以 & 连接的系统变量名：标题、副标题、链接
     */
    public void getShareInfoFromServer(String codes) {
        mModel.getSystemVariable(codes)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // The view receives the URL first, then the title and subtitle, plus the
                        // whole response for any other variables it requested.
                        mRootView.onShareWxInfoSuccess(response.SHARE_COLUMNLIST_URL, response.SHARE_COLUMNLIST_TITLE,
                                response.SHARE_COLUMNLIST_SUBTITLE, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * @param flag 0 分享给好友 1 分享到朋友圈
     * @param imageUrl 不使用：缩略图总是应用图标
     */
    public void wechatShare(int flag, String url, String title, String subtitle, String imageUrl) {
        // Builds a web-page message from url, title and subtitle, attaches the app's share icon as
        // thumbnail, and sends it in one synchronous call.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = subtitle;
        // The icon is decoded from resources on every call, on the calling thread.
        msg.setThumbImage(BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two shares started in
        // the same millisecond would get the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any flag other than 0, not only 1, selects the timeline scene.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // Only a false return from sendReq is reported; what the user does afterwards inside
        // WeChat is not seen here.
        if (!mIWXAPI.sendReq(req)) {
            mRootView.showMessage("调起微信失败，请检查是否安装微信");
        }
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the handler and Application are cleared; the WeChat API
        // reference is left as is.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

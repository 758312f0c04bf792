/*
 * Supplies the today's-live tab with a list built in memory. getList never calls the model; it
 * creates ten LiveBean entries with fixed values and passes them to the view along with the
 * refresh flag. The injected collaborators are cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.TodayLiveTabContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 * desc   : 今日直播tab
 * </pre>
 */
@FragmentScope
public class TodayLiveTabPresenter extends BasePresenter<TodayLiveTabContract.Model, TodayLiveTabContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TodayLiveTabPresenter(TodayLiveTabContract.Model model, TodayLiveTabContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isRefresh is only passed on to the view; a refresh and a load-more both get the same ten
     * items.
     */
    public void getList(boolean isRefresh) {
        //假数据
        List<LiveBean> mList = new ArrayList<>();
        // The ten entries are identical except for the anchor name, which runs from "作者0" to
        // "作者9".
        for (int i = 0; i < 10; i++) {
            LiveBean bean = new LiveBean();
            bean.id = "54DHSGS8745554G65S";
            // The constant 2 is appended, not i, so every entry has the same title, "spring源码解析2".
            bean.name = "spring源码解析" + 2;
            bean.anchor = new LiveBean.AnchorBean();
            bean.anchor.name = "作者" + i;
            bean.anchorId = "SA12G5S5GS55S";
            bean.broadcastType = "LIVE";
            bean.startTime = 1526546834L;
            bean.endTime = 1527410834L;
            bean.createTime = 1527410834L;
            bean.describeText = "spring的高级";
            bean.remark = "必须有一定的C++基础";
            bean.isEnd = 0;
            bean.videoId = "AFD5SG4SGS54S5GS";
            bean.voteCount = 10;
            bean.watchCount = 10;
            mList.add(bean);
        }
        // The list is delivered at once, on the calling thread.
        mRootView.listSuccess(isRefresh, mList);
    }

}

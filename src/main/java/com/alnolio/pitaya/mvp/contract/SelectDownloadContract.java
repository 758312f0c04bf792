/*
 * These are empty View and Model interfaces, so this contract adds no calls to the base types.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 我的下载入口：视频与音频下载的数目都来自本地数据库，不请求服务端
 */
public interface SelectDownloadContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}

/*
 * Declares the downloaded-video screen. The View has list callbacks that take a SpecialColumnBean
 * and a share callback, but the Model is empty, so no list data comes through it.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

/**
 * 已下载视频：列表来自本地数据库；分享课程到微信
 */
public interface VideoDownloadFinishContract {

    interface View extends IView {

        void loadAllDataComplete();

        void listFail(String msg, boolean isRefresh);

        void listSuccess(boolean isRefresh, SpecialColumnBean data);

        void onShareWxInfoSuccess(String url, String title, String description, SystemVariableResponse data);
    }

    interface Model extends IModel {
    }
}

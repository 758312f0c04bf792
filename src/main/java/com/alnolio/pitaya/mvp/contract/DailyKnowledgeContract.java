/*
 * The model pages the list by pageNo and pageSize. Each page or failure reaches the View with
 * isRefresh, and loadAllDataComplete ends paging.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import io.reactivex.Observable;

/**
 * 日知列表
 */
public interface DailyKnowledgeContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, DailyBean data);

        void listFail(String msg, boolean isRefresh);

        void loadAllDataComplete();
    }

    interface Model extends IModel {
        Observable<DailyBean> getNewsList(int pageNo, int pageSize);
    }
}

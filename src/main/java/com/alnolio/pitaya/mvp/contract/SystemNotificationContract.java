/*
 * Declares the paged system messages. The View gets each page's MessageBean list or an error, both
 * flagged with isFirst, and a separate callback when loading is complete.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * 系统消息（分页）
 */
public interface SystemNotificationContract {
    interface View extends IView {
        void onLoadSucc(boolean isFirst, List<SystemNotificationBean.MessageBean> list);

        void onLoadFail(boolean isFirst, String msg);

        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<SystemNotificationBean> getSystemMessage(int page, int pageSize);
    }
}

/*
 * The model pages a column list by sytType, pageNo and pageSize. Results come back whole through
 * listSuccess, or as a message through listFail; the View gets no paging flags.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

/**
 * 专栏批量下载：列出专栏的全部内容
 */
public interface ColumnDownloadMoreContract {
    interface View extends IView {
        void listSuccess(SpecialColumnBean bean);

        void listFail(String message);
    }

    interface Model extends IModel {
        Observable<SpecialColumnBean> getSpecialStyList(String sytType, int pageNo, int pageSize);
    }
}

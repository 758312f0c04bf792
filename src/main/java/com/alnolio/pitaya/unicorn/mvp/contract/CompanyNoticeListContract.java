/*
 * listNotice requests one page of company notices by page number and page size; the view gets a
 * list of CompanyNoticeResponse.NoticeListBean items, or a failure message, each paired with the
 * refresh flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * 企业通知列表
 */
public interface CompanyNoticeListContract {
    interface View extends IView {
        void listNoticeSuccess(boolean isRefresh, List<CompanyNoticeResponse.NoticeListBean> noticeList);

        void listNoticeFail(boolean isRefresh, String msg);
    }

    interface Model extends IModel {
        Observable<CompanyNoticeResponse> listNotice(int page, int pageSize);
    }
}

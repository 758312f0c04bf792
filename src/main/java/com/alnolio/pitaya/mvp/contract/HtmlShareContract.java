/*
 * Backs an HTML article screen with sharing: the model updates an article's read count, tags it as
 * read, reads system variables and marks notices read. The view gets share details, a system
 * variable, a save result and a no-argument read-notices signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface HtmlShareContract {
    interface View extends IView {
        void onShareWxInfoSuccess(String title,  String content,String link, SystemVariableResponse systemVariableResponse);

        void onSystemVariableSuccess(SystemVariableResponse systemVariableResponse);

        /**
         * The result is a boxed Boolean, so implementers can receive null.
         */
        void onSaveResult(Boolean aBoolean);

        void onReadNoticesSuccess();
    }

    interface Model extends IModel {
        /**
         * The article id goes as one String, while readNotices takes an ArrayList of ids.
         */
        Observable<BaseResponse> updateArticleReadCount(String articleId);
        /**
         * addReadTag takes the same single articleId String as updateArticleReadCount.
         */
        Observable<BaseResponse> addReadTag(String articleId);
        Observable<SystemVariableResponse> getSystemVariable(String key);

        /**
         * Success reaches the view only through onReadNoticesSuccess, which carries no data.
         */
        Observable<BaseResponse> readNotices(ArrayList<String> noticeIds);
    }
}

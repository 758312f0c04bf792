/*
 * Contract for a paged list screen that can also load a single task by id. The model exposes both
 * requests as Observables, and the view has a success and a failure callback for each.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExModelResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;

import io.reactivex.Observable;

import java.util.List;

public interface ExContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * isRefresh is passed back unchanged from the presenter call, so the view can tell a
         * reload of the first page from an appended page.
         */
        void onListTestSuccess(boolean isRefresh, List<ExModelResult.ExModel> list);

        /**
         * code carries the numeric error code taken from the failed response.
         */
        void onListTestFail(boolean isRefresh, String msg,int code);

        void getTaskSuccess(MineExperienceBean.ExperienceListBean bean);

        void getTaskFail(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<ExModelResult> listTest(int page,String type);

        Observable<MineExperienceBean.ExperienceListBean> getTask(String id);
    }

}

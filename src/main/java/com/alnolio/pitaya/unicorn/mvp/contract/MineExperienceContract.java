/*
 * Declares the contract for a paged list of micro experiences: the Model loads a page by number
 * and type and deletes an entry by id. The View gets the page with a refresh flag, a failure
 * message, or the position that was deleted.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;

import io.reactivex.Observable;

public interface MineExperienceContract {
    interface View extends IView {
        /**
         * 查询微心得列表成功
         *
         * @param refresh
         */
        void onListSuccess(boolean refresh, MineExperienceBean data);

        /**
         * 查询微心得列表失败
         *
         * @param message
         */
        void onListFail(boolean refresh, String message);

        /**
         * 删除成功
         */
        void onDeleteSuccess(int position);
    }

    /**
     * The type argument is a String even though its documented values are numeric codes.
     */
    interface Model extends IModel {
        /**
         * 查询微心得列表
         *
         * @param pageNo 页码
         * @param type   0教学心得 1自主提问
         * @return
         */
        Observable<MineExperienceBean> listExperience(int pageNo, String type);

        /**
         * 删除微心得
         *
         * @param id
         * @return
         */
        Observable<BaseResponse> deleteTask(String id);
    }
}

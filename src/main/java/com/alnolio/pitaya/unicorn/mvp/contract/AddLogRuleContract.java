package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogRuleBean;

import io.reactivex.Observable;

public interface AddLogRuleContract {
    /**
     * Unlike most contracts here, these callbacks are abstract, so every view must implement all
     * three. Only successes are declared.
     */
    interface View extends IView {
        /**
         * 查询确切的日志周期成功
         */
        void selectRuleSuccess(LogRuleBean data);

        /**
         * 创建日志规则成功
         *
         * @param data
         */
        void createRuleSuccess(BaseResponse data);

        /**
         * 修改日志规则成功
         *
         * @param data
         */
        void editRuleSuccess(BaseResponse data);
    }

    /**
     * createRule and editRule take ruleAttr before userIds and ruleType after it, not in the
     * Javadoc tag order. Both are int, so swapping ruleType (1 or 2) with ruleAttr (0 to 2) still
     * compiles. editRule takes a start and end date instead of remark and ruleJson.
     */
    interface Model extends IModel {

        /**
         * 查询确切的日志周期
         *
         * @param ruleId
         * @return
         */
        Observable<LogRuleBean> selectRule(String ruleId);

        /**
         * 创建日志规则
         *
         * @param rulename 规则名称
         * @param remark   备注
         * @param ruleType 课程类型 1面授 2互联网
         * @param ruleAttr 规则属性 0未设置 1日志 2提问
         * @param ruleJson 添加的日志规则内容
         * @param userIds  学生ids
         * @return
         */
        Observable<BaseResponse> createRule(String rulename, String remark, int ruleAttr, String[] userIds, int ruleType, String ruleJson);

        /**
         * 修改日志规则
         *
         * @param ruleId    规则ID
         * @param rulename  规则名称
         * @param ruleType  课程类型 1面授 2互联网
         * @param ruleAttr  规则属性 0未设置 1日志 2提问
         * @param userIds   学生ids
         * @param startDate
         * @param endDate
         * @return
         */
        Observable<BaseResponse> editRule(String ruleId,String rulename, int ruleAttr, String[] userIds, int ruleType,String startDate, String endDate);
    }
}

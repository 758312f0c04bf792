/*
 * Empty contract: neither the View nor the Model declares any method.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LogStatisticsContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}

package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @des 条约视图
 */


public interface ProtocolContract {

    /**
     * Declares nothing beyond what IView and IModel already provide.
     */
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}

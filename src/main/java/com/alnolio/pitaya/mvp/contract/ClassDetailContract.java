/*
 * Declares view and model interfaces that add no members to the MVP framework's IView and IModel.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ClassDetailContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}

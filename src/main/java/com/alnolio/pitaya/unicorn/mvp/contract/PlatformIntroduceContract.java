package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The course introduction tab shows the course its page hands it.
 */
public interface PlatformIntroduceContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}

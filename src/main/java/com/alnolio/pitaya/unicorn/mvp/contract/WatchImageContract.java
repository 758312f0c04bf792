package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The picture lesson viewer shows the pages it is given and records the progress locally.
 */
public interface WatchImageContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}

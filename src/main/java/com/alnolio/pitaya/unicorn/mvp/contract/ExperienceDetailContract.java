package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The details of a sharing task before it is answered: the questions come with the route, so
 * nothing is requested.
 */
public interface ExperienceDetailContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}

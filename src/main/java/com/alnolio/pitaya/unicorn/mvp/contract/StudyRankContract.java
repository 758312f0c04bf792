package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The rank page only hosts its two rank tabs; the tabs load their own data.
 */
public interface StudyRankContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}

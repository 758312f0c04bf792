package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.pitaya.view.activity.base.modelview.BaseView;

/**
 * Base of the helpers whose views supply a Context (BaseView).
 */
public abstract class BaseHelper<V extends BaseView> extends BasePresenter<V> {
}

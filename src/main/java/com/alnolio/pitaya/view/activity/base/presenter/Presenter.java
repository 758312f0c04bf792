/*
 * Declares a single onDestroy teardown hook; the interface is marked deprecated.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

@Deprecated
public interface Presenter {
    void onDestroy();
}

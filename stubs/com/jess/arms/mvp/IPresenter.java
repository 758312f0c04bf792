/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.mvp;

/**
 * A screen's presenter; the screen destroys it when it is destroyed itself.
 */
public interface IPresenter {
    void onDestroy();
}

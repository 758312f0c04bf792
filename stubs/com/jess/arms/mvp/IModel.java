/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.mvp;

/**
 * A presenter's data source.
 */
public interface IModel {
    /** Releases what the model holds; called when its presenter is destroyed. */
    void onDestroy();
}

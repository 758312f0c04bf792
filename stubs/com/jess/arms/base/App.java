/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application: hands out the app-wide component.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}

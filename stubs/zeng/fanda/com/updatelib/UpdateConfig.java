/* Stand-in for updatelib (zeng.fanda.com.updatelib), not served by any registry: written from this app's callers. */
package zeng.fanda.com.updatelib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import zeng.fanda.com.updatelib.base.CheckNotifier;
import zeng.fanda.com.updatelib.base.UpdateParser;
import zeng.fanda.com.updatelib.base.UpdateStrategy;

/**
 * The app's update settings, given once at start:
 * {@code UpdateConfig.getConfig().init(app).setUrl(..).setUpdateParser(..)
 * .setUpdateStrategy(..).setCheckNotifier(..)}. init keeps track of the activity in front, where
 * the dialogs are shown.
 */
public class UpdateConfig {
    private static final UpdateConfig CONFIG = new UpdateConfig();

    private Application application;
    private WeakReference<Activity> top = new WeakReference<>(null);
    private String url;
    private UpdateParser updateParser;
    private UpdateStrategy updateStrategy;
    private CheckNotifier checkNotifier;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public UpdateConfig init(Application application) {
        // Once per application (a host that makes a new one, as a test runner does, registers again).
        if (this.application == application) {
            return this;
        }
        top = new WeakReference<>(null);
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (top.get() == activity) {
                    top = new WeakReference<>(null);
                }
            }
        });
        return this;
    }

    /** The URL asked (GET) for the version on offer. */
    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateConfig setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    Application getApplication() {
        return application;
    }

    Activity getTopActivity() {
        return top.get();
    }

    String getUrl() {
        return url;
    }

    UpdateParser getUpdateParser() {
        return updateParser;
    }

    UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }

    CheckNotifier getCheckNotifier() {
        return checkNotifier;
    }
}

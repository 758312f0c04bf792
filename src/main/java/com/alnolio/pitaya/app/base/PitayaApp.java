package com.alnolio.pitaya.app.base;

import android.content.Context;

import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.PlaybackRememberInfoCache;
import com.alnolio.data.config.Constants;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.app.config.Api;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.component.base.DaggerApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.ApplicationModule;
import com.jess.arms.base.BaseApplication;

import java.util.Map;

/**
 * The app's Application: MVPArms applies GlobalConfiguration and AppLifecyclesImpl (named in the
 * manifest's meta-data) when it starts.
 */
public class PitayaApp extends BaseApplication {

    /**
     * The setting that points every backend of the app at one server, e.g.
     * {@code -Dpitaya.server=http://localhost:8080}. Unset, the built-in addresses stay.
     */
    public static final String SERVER = "pitaya.server";

    public static boolean UNREAD_STATUS;
    public static boolean isNewYear;
    public static boolean isUpdateStart;
    /** The countdown state that TimeTextView keeps across screens. */
    public static Map<String, Long> map;

    private static PitayaApp sInstance;

    /** The old generation's graph (internal.di), built once on first use. */
    private ApplicationComponent mApplicationComponent;

    public static PitayaApp getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    /**
     * The old generation's application graph, which its screens (view.*, old clerk) inject from.
     */
    public synchronized ApplicationComponent getApplicationComponent() {
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }

    @Override
    public void onCreate() {
        // SystemInfoCache reads resources through GlobalContext before AppLifecyclesImpl sets it.
        GlobalContext.init(this);
        // The old generation's caches (view.*, old clerk screens, receivers) read the context they
        // are given here.
        CacheManager.initCache(this);
        PlaybackRememberInfoCache.initCache(this);
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        sInstance = this;
        pointAtServer(System.getProperty(SERVER));
        super.attachBaseContext(base);
    }

    /**
     * The base URLs are read when the network clients are built, so this runs before that.
     */
    private static void pointAtServer(String server) {
        if (server == null || server.isEmpty()) {
            return;
        }
        String root = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        Api.URL = root;
        ApiConstants.URL = root;
        ApiConstants.UNICORN_VIEW_URL = root;
        ApiConstants.UNICORN_VIEW_URL_TEST = root + "/";
        ApiConstants.UNICORN_VIEW_URL_TEST_H5 = root + "/";
        ApiConstants.CRM_URL3 = root + "/";
        ApiConstants.CRM_URL = root + "/";
        ApiConstants.CRM_URL2 = root + "/";
        Constants.URL = root + "/pitaya/";
        Constants.URL_NEWS = root + "/pitayaInformation/";
        Constants.URL_CLERK = root + "/distribution/";
        Constants.URL_MSG = root + "/imNotify/";
    }
}

/*
 * Runs the application's start-up through the framework's lifecycle hook; the other two hooks are
 * left empty. onCreate registers the app manager's message handler and sets up layout scaling, the
 * caches, IM, the database and playback memory. It then registers the router tables before
 * ARouter.init, configures the update checker and finally installs the default pull-to-refresh
 * header and footer. Inside LeakCanary's analyzer process it returns before doing any of this.
 */
package com.alnolio.pitaya.app.config;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.squareup.leakcanary.LeakCanary;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.im.base.IMBusiness;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.update.MyUpdateNotifier;
import com.alnolio.pitaya.update.MyUpdateParser;
import com.alnolio.pitaya.update.MyUpdateStrategy;
import com.zhy.autolayout.config.AutoLayoutConifg;

import org.litepal.LitePal;

import java.lang.reflect.Method;

import timber.log.Timber;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import zeng.fanda.com.updatelib.UpdateConfig;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // The leak analyser runs in its own process, and returning here keeps that process from
        // building caches, IM and routing it never uses.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        // This is how HandleListenerImpl receives messages and gets the top activity for its
        // re-login dialog.
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener(new HandleListenerImpl());
        AutoLayoutConifg.getInstance().useDeviceSize().init(application);//启用以设备物理尺寸为基准的适配参数
        SystemInfoCache.init(application);
        LocalCacheManager.initCache(application);
        IMBusiness.init(application);
        // CloudSubscriber reads the app component through GlobalContext, so this must run before
        // any request is subscribed.
        GlobalContext.init(application);
        // The unicorn user cache is loaded into memory only when isPersonalUser is false.
        if (!UnicornDataHelper.isPersonalUser(application)) {
            UnicornCurUserInfoCache.loadToMemoryCache(application);
        }
        LitePal.initialize(application);
        PlaybackRememberInfoCache.initCache(application);
        // ARouter finds its generated tables by scanning the app's dex files, or through the calls
        // that its Gradle plugin adds; a JVM host has neither, so they are registered by name here,
        // before init looks up ARouter's own services in them.
        for (String table : new String[]{"Providers$$arouterapi", "Providers$$app", "Group$$arouter",
                "Group$$app", "Group$$course", "Group$$log", "Group$$login", "Group$$service",
                "Group$$study", "Group$$user"}) {
            // Example: Group$$login becomes
            // com.alibaba.android.arouter.routes.ARouter$$Group$$login.
            String name = "com.alibaba.android.arouter.routes.ARouter$$" + table;
            try {
                // substring(7) strips the seven-character Group$$ prefix, leaving the group name;
                // for example, Group$$course gives course.
                if (table.startsWith("Group")) {
                    LogisticsCenter.addRouteGroupDynamic(table.substring(7),
                            (IRouteGroup) Class.forName(name).newInstance());
                } else {
                    // register is private on LogisticsCenter, so it is opened with setAccessible
                    // and invoked statically with a null receiver.
                    Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                    register.setAccessible(true);
                    register.invoke(null, name);
                }
            } catch (ReflectiveOperationException e) {
                // A missing or failing table is logged and skipped, so the rest of the tables and
                // ARouter.init still run.
                Timber.w(e, "ARouter table %s", name);
            }
        }
        ARouter.init(application);
        // What UpdateBuilder.create().check() (home screens, settings) asks and how it answers:
        // the server's latest version, the app's prompt.
        UpdateConfig.getConfig().init(application)
                .setUrl(Api.URL + "/pitaya/api/version/latest")
                .setUpdateParser(new MyUpdateParser(application))
                .setUpdateStrategy(new MyUpdateStrategy())
                .setCheckNotifier(new MyUpdateNotifier());
        initSmartRefreshLayout();
    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * These creators are process-wide defaults, so they apply to every SmartRefreshLayout built
     * after onCreate.
     */
    private void initSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Disabling load-more when the content doesn't fill the layout happens whenever a
                // default header is built, so it affects every layout that uses the default
                // header.
                layout.setEnableLoadMoreWhenContentNotFull(false);
                layout.setHeaderHeight(70);//下拉头部高度
                BezierRadarHeader header = new BezierRadarHeader(context);//贝塞尔雷达头部
                header.setPrimaryColorId(R.color.public_color_F5F5F5).setAccentColorId(R.color.public_color_4DA1FF);//主题色
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setPrimaryColorId(R.color.public_color_F5F5F5);
                footer.setAccentColorId(R.color.public_color_FF666666);
                // With Translate, the footer moves along with the content.
                footer.setSpinnerStyle(SpinnerStyle.Translate);
                return footer;
            }
        });
    }
}

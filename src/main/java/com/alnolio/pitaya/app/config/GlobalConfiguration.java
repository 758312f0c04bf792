package com.alnolio.pitaya.app.config;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.alnolio.pitaya.app.config.imgae.Strategy.CommonGlideImageLoaderStrategy;
import com.alnolio.pitaya.app.network.FastjsonConverterFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okio.Buffer;

import unicorn.wmzx.com.unicornlib.persistentcookiejar.ClearableCookieJar;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.PersistentCookieJar;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.cache.SetCookieCache;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import unicorn.wmzx.com.unicornlib.utils.HttpsUtils;

/**
 * 功能: 全局配置类
 */

public class GlobalConfiguration implements ConfigModule {
	@Override
	public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
		ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)); //持久化
		builder
				.baseurl(Api.URL)
				.imageLoaderStrategy(new CommonGlideImageLoaderStrategy())
				.globalHttpHandler(new GlobalHttpHandlerImpl(context))
				.addInterceptor(new TokenInterceptor(context))
				.addInterceptor(new HttpErrorInterceptor(new GlobalHttpHandlerImpl(context), HttpErrorInterceptor.Level.ALL))
				.responseErrorListener(new ResponseErrorListenerImpl())
				.gsonConfiguration((context1, gsonBuilder) -> {
					//这里可以自己自定义配置Gson的参数
					gsonBuilder
							.serializeNulls()//支持序列化null的参数
							.enableComplexMapKeySerialization();

				})                      //处理Json的配置
				.retrofitConfiguration((context1, retrofitBuilder) -> {
					retrofitBuilder.addConverterFactory(FastjsonConverterFactory.create());
				})
				.okhttpConfiguration((context1, okhttpBuilder) -> {
					//这里可以自己自定义配置 OkHttp 的参数
					HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null,
							new Buffer()
									.writeUtf8("" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"" +
											"")
									.inputStream());
					okhttpBuilder.writeTimeout(12, TimeUnit.SECONDS)
							.connectTimeout(12, TimeUnit.SECONDS)
							.readTimeout(12, TimeUnit.SECONDS)
							.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
							.cookieJar(cookieJar)
					;
					ProgressManager.getInstance().with(okhttpBuilder);
					RetrofitUrlManager.getInstance().with(okhttpBuilder);      //全局动态切换 RetrofitUrl
				})

				.rxCacheConfiguration((context1, rxCacheBuilder) -> {
					rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
					builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
					return null;
				});
	}

	@Override
	public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
		lifecycles.add(new AppLifecyclesImpl());

	}

	@Override
	public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
		lifecycles.add(new ActivityLifecycleCallbacksImpl());
	}

	@Override
	public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

	}
}

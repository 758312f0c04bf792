/*
 * Fetches latest-version info and a named system variable from the setting service, each as an
 * Observable subscribed on the IO scheduler and observed on the Android main thread. Neither call
 * builds a RequestBody. getLatestVersion takes no argument, and getSystemVariable passes the
 * variable name string straight to the service method.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.mine.service.iSettingService;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.repository.service.mine.SettingDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingCloudDataStore implements SettingDataStore {
    @Inject
    public SettingCloudDataStore() {

    }

    @Override
    public Observable<NewVersionBean> getLatestVersion() {
        return RestService.from(iSettingService.class)
                .getLatestVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String variableName) {
        return RestService.from(iSettingService.class)
                .getSystemVariable(variableName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

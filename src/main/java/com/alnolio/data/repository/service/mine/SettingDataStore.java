/*
 * Declares settings calls as Observables: reading a system variable by column name, with the same
 * signature as in NoteDataStore, and fetching the latest version info.
 */
package com.alnolio.data.repository.service.mine;

import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.data.network.response.base.SystemVariableResponse;

import rx.Observable;

public interface SettingDataStore {
    Observable<SystemVariableResponse> getSystemVariable(String column);

    /**
     * 获取最新的版本号
     */
    Observable<NewVersionBean> getLatestVersion();
}

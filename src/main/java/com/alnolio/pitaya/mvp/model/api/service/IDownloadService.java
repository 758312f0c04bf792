/*
 * Declares the single call that fetches the downloadable audio list as an AudioDownloadBean.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IDownloadService {

    /**
     * 可下载音频列表
     */
    @POST("/pitaya/webApi/syt/list")
    Observable<AudioDownloadBean> getNewsList(@Body RequestBody requestBody);
}

/*
 * Declares a stream of Long values emitted when downloads complete.
 */
package com.alnolio.pitaya.support.service;

import rx.Observable;

/**
 * RxEventService接口
 */
public interface RxEventService {

    Observable<Long> rxEventDownloadApp();

}

/*
 * Turns the shared RxBus event stream into a stream of download ids: only events whose id equals
 * EVENT_DOWNLOAD_COMPLETE pass, their payload is cast to Long, and results are delivered on the
 * Android main thread.
 */
package com.alnolio.pitaya.support.service.impl;

import com.alnolio.data.event.EventType;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.pitaya.support.service.RxEventService;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxEventService接口实现，利用RxBus
 */
public class RxEventServiceImpl implements RxEventService {
    @Inject
    public RxEventServiceImpl() {
    }

    @Override
    public Observable<Long> rxEventDownloadApp() {
        return RxBus.getInstance()
                .toObservable(RxEvent.class)
                .filter(rxEvent -> rxEvent.id == EventType.EVENT_DOWNLOAD_COMPLETE)
                .map(rxEvent -> {
                    // A payload that is not a Long fails this cast and ends the stream with an
                    // error.
                    return (Long) rxEvent.object;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

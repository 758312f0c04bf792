package com.alnolio.pitaya.support.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Counts down whole seconds on the main thread.
 */
public final class RxCountDown {

    private RxCountDown() {
    }

    /**
     * Emits time, time - 1, ... 1, one a second starting at once, then completes. A negative time
     * counts as 0, which completes at once without emitting.
     */
    public static Observable<Integer> countdown(int time) {
        if (time < 0) {
            time = 0;
        }
        final int countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> countTime - aLong.intValue())
                .take(countTime);
    }
}

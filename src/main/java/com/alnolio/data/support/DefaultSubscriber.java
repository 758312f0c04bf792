package com.alnolio.data.support;

import rx.Subscriber;

/**
 * An RxJava 1 subscriber that ignores every event; subclasses override the ones they need.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}

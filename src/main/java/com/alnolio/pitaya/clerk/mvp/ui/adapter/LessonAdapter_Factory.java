/*
 * Supplies a new LessonAdapter from each get() call; create() returns the single shared factory
 * instance.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class LessonAdapter_Factory implements Factory<LessonAdapter> {
    private static final LessonAdapter_Factory INSTANCE = new LessonAdapter_Factory();

    @Override
    public LessonAdapter get() {
        return new LessonAdapter();
    }

    public static Factory<LessonAdapter> create() {
        return INSTANCE;
    }
}

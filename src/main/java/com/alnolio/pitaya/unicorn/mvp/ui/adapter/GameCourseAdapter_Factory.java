/*
 * create() returns one shared instance, and get() builds a new GameCourseAdapter on each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class GameCourseAdapter_Factory implements Factory<GameCourseAdapter> {
    private static final GameCourseAdapter_Factory INSTANCE = new GameCourseAdapter_Factory();

    @Override
    public GameCourseAdapter get() {
        return new GameCourseAdapter();
    }

    public static Factory<GameCourseAdapter> create() {
        return INSTANCE;
    }
}

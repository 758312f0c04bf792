/*
 * create() returns one shared, stateless factory instance, and each get() call builds a new
 * adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseQuestionAdapter_Factory implements Factory<CourseQuestionAdapter> {
    private static final CourseQuestionAdapter_Factory INSTANCE = new CourseQuestionAdapter_Factory();

    @Override
    public CourseQuestionAdapter get() {
        return new CourseQuestionAdapter();
    }

    public static Factory<CourseQuestionAdapter> create() {
        return INSTANCE;
    }
}

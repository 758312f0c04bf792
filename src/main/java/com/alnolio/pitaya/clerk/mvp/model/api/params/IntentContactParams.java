/*
 * Wraps a single course id in a public field that starts as null.
 */
package com.alnolio.pitaya.clerk.mvp.model.api.params;

public class IntentContactParams {
    public String courseId = null;

    public IntentContactParams(String courseId) {
        this.courseId = courseId;
    }
}

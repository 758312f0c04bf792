/*
 * Wraps a single courseId string as request parameters.
 */
package com.alnolio.data.network.request.clerk.params;

public class IntentContactParams {

    public String courseId;

    public IntentContactParams(String courseId) {
        this.courseId = courseId;
    }
}

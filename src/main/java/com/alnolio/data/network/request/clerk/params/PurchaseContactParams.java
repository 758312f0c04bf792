/*
 * Carries one courseId string as request parameters.
 */
package com.alnolio.data.network.request.clerk.params;

public class PurchaseContactParams {

    public String courseId;

    public PurchaseContactParams(String courseId) {
        this.courseId = courseId;
    }
}

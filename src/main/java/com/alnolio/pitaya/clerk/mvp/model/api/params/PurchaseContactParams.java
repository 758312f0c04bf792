/*
 * Wraps a single course id in a public field that starts as null.
 */
package com.alnolio.pitaya.clerk.mvp.model.api.params;

public class PurchaseContactParams {
    public String courseId = null;

    public PurchaseContactParams(String courseId) {
        this.courseId = courseId;
    }
}

/*
 * Holds a test's id and name as two strings.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class TestBean {
    public String testId;
    public String testName;
}

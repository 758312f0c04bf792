/*
 * Keeps the names and base addresses of the marketing, exam and CRM back ends as static strings.
 * The name constants are final, but the addresses are plain static fields, so other code can
 * reassign them while the app runs.
 */
package com.alnolio.pitaya.app.config;

/**
 * Api常量配置类
 */

public final class ApiConstants {
    public static final String UNICORN_CRM = "UNICORN_CRM";//销售crm
    public static final String UNICORN_LOGIN = "UNICORN_LOGIN";//营销登录地址
    public static final String UNICORN_TEST = "UNICORN_TEST";
    public static final String UNICORN_VIEW = "UNICORN_VIEW";
    public static final String UNICORN_CRM2 = "UNICORN_CRM2";//小程序

    /**
     * 销售CRM地址
     */
    public static String CRM_URL = "http://crm.example/";
    /**
     * 营销登录地址
     */
    public static String URL = "https://marketing.example";

    /**
     * Starts with the same value as URL but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    public static String UNICORN_VIEW_URL = "https://marketing.example";
    public static String UNICORN_VIEW_URL_TEST = "https://exams.example/ex/";
    public static String UNICORN_VIEW_URL_TEST_H5 = "https://exams.example/";

    public static String CRM_URL2 = "https://miniapp.example/";
    public static String CRM_URL3 = "https://scrm.example/";
}

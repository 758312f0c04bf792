/*
 * Request body reused by several offline-course requests, each sending the same source and appName
 * pair.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 线下课课表、签到码与上课提醒：来源（或用户）与应用标识
 */
public class QRcodeParams {
    public String source;
    public String appName;

    public QRcodeParams(String source, String appName) {
        this.source = source;
        this.appName = appName;
    }
}

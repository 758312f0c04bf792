/*
 * Request body carrying the raw scanned text passed to the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 扫到的二维码内容
 */
public class QrCodeInfoParams {
    public String qrContent;

    public QrCodeInfoParams(String qrContent) {
        this.qrContent = qrContent;
    }
}

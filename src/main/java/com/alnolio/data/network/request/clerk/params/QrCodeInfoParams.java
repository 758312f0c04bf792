/*
 * Carries QR code content as a single string field.
 */
package com.alnolio.data.network.request.clerk.params;

public class QrCodeInfoParams {

    public String qrContent;

    public QrCodeInfoParams(String qrContent) {
        this.qrContent = qrContent;
    }
}

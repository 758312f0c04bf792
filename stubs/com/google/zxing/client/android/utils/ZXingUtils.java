/* Stand-in for the ZXing Android library's utilities (com.google.zxing.client.android.utils), not served by any registry: written from this app's callers. Encoding is done by ZXing core. */
package com.google.zxing.client.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class ZXingUtils {
    private static final int SIZE = 500;

    /** A 500 px black-on-white QR code with the logo, a fifth as wide, on a white tile in the middle. */
    public static Bitmap createQRCodeWithLogo(String content, Bitmap logo) {
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(content, SIZE, Color.BLACK);
        if (qr == null || logo == null) {
            return qr;
        }
        Bitmap out = qr.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        float side = SIZE / 5f;
        float scale = side / Math.max(logo.getWidth(), logo.getHeight());
        float w = logo.getWidth() * scale;
        float h = logo.getHeight() * scale;
        RectF dst = new RectF((SIZE - w) / 2, (SIZE - h) / 2, (SIZE + w) / 2, (SIZE + h) / 2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);
        float border = side / 12;
        canvas.drawRoundRect(new RectF(dst.left - border, dst.top - border, dst.right + border, dst.bottom + border),
                border, border, paint);
        canvas.drawBitmap(logo, null, dst, paint);
        return out;
    }
}

package com.alnolio.pitaya.app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code in colour: the data modules shade from startColor at the top to endColor at the
 * bottom, and the three corner finder squares are drawn in finderColor.
 */
public class ColorQRCodeWriter {

    /**
     * Encodes contents as a width x height QR code (UTF-8, error level H, one module of margin).
     * The light modules are white, or transparent when transparentBackground is set. Null when the
     * contents cannot be encoded.
     */
    public Bitmap encodeBitmap(String contents, int width, int height, int startColor, int endColor,
                               int finderColor, boolean transparentBackground) {
        if (contents == null || contents.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] rect = matrix.getEnclosingRectangle();
        int left = rect[0];
        int top = rect[1];
        int codeWidth = rect[2];
        int codeHeight = rect[3];
        // The top-left finder square's first row is its 7 dark modules in a row: its length is
        // the side of each finder square.
        int run = 0;
        while (left + run < width && matrix.get(left + run, top)) {
            run++;
        }
        float finderSide = run;
        int background = transparentBackground ? Color.TRANSPARENT : Color.WHITE;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            float fraction = codeHeight <= 1 ? 0f : Math.min(1f, Math.max(0f, (y - top) / (float) (codeHeight - 1)));
            int dataColor = blend(startColor, endColor, fraction);
            for (int x = 0; x < width; x++) {
                if (!matrix.get(x, y)) {
                    pixels[y * width + x] = background;
                    continue;
                }
                boolean inLeft = x - left < finderSide;
                boolean inRight = left + codeWidth - x <= finderSide;
                boolean inTop = y - top < finderSide;
                boolean inBottom = top + codeHeight - y <= finderSide;
                boolean finder = (inLeft && inTop) || (inRight && inTop) || (inLeft && inBottom);
                pixels[y * width + x] = finder ? finderColor : dataColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}

/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served by any registry: written from this app's callers. Decoding and encoding are done by ZXing core (com.google.zxing:core). */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** Dims the preview around a centred square and draws the square's corners. */
public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cornerColor = Color.WHITE;

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
        invalidate();
    }

    /**
     * Only the dimmed surround and the four corners are drawn here, with no box border and no
     * moving scan line, unlike BGAQRCode's ScanBoxView, which draws both.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float side = Math.min(w, h) * 0.65f;
        RectF box = new RectF((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, box.top, paint);
        canvas.drawRect(0, box.bottom, w, h, paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, w, box.bottom, paint);
        float len = side / 8;
        float stroke = BGAQRCodeUtil.dp2px(getContext(), 3);
        paint.setColor(cornerColor);
        canvas.drawRect(box.left, box.top, box.left + len, box.top + stroke, paint);
        canvas.drawRect(box.left, box.top, box.left + stroke, box.top + len, paint);
        canvas.drawRect(box.right - len, box.top, box.right, box.top + stroke, paint);
        canvas.drawRect(box.right - stroke, box.top, box.right, box.top + len, paint);
        canvas.drawRect(box.left, box.bottom - stroke, box.left + len, box.bottom, paint);
        canvas.drawRect(box.left, box.bottom - len, box.left + stroke, box.bottom, paint);
        canvas.drawRect(box.right - len, box.bottom - stroke, box.right, box.bottom, paint);
        canvas.drawRect(box.right - stroke, box.bottom - len, box.right, box.bottom, paint);
    }
}

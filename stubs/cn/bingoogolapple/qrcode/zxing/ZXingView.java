/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served by any registry: written from this app's callers. Decoding and encoding are done by ZXing core (com.google.zxing:core). */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.PlanarYUVLuminanceSource;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The scanner view decoding with ZXing core. */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context) {
        super(context);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        return QRCodeDecoder.decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    @Override
    protected String processBitmap(Bitmap bitmap) {
        return QRCodeDecoder.syncDecodeQRCode(bitmap);
    }
}

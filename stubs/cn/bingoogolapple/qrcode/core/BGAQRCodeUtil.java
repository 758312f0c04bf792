/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served by any registry: written from this app's callers. Decoding and encoding are done by ZXing core (com.google.zxing:core). */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;

public class BGAQRCodeUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

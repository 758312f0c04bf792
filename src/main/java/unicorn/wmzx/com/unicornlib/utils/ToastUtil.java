package unicorn.wmzx.com.unicornlib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. A new message replaces the toast still on screen instead of queueing behind it.
 */
public class ToastUtil {
    private static Toast sToast;

    private ToastUtil() {
    }

    public static void showShort(Context context, CharSequence message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }
}

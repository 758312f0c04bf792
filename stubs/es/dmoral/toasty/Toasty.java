/* Stand-in for Toasty (es.dmoral.toasty), not served by any registry: written from this app's callers. */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the given text; the kinds differ only in name here (no icons). */
public class Toasty {
    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}

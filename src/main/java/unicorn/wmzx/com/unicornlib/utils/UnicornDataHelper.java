package unicorn.wmzx.com.unicornlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's small settings and tokens, kept in the "unicorn_data" SharedPreferences:
 * whether the account is personal (CACHE_IS_PERSONAL), the company tokens and tickets, the
 * cached user info JSON, login flags and per-course positions.
 */
public class UnicornDataHelper {
    public static final UnicornDataHelper INSTANCE = new UnicornDataHelper();

    private static final String FILE_NAME = "unicorn_data";
    private static final String KEY_IS_PERSONAL = "CACHE_IS_PERSONAL";

    private UnicornDataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True unless the account logged in last is a company (unicorn) account: CACHE_IS_PERSONAL is
     * 1 for personal accounts and 0 for company ones; nobody logged in counts as personal.
     */
    public static boolean isPersonalUser(Context context) {
        return sp(context).getInt(KEY_IS_PERSONAL, 1) != 0;
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getIntergerSF(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** The stored flag, false when there is none. */
    public static boolean getBooleanSF(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}

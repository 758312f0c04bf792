package unicorn.wmzx.com.unicornlib.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * A CookieJar whose cookies can be dropped, e.g. on logout.
 */
public interface ClearableCookieJar extends CookieJar {
    /** Removes every cookie, in memory and on disk. */
    void clear();
}

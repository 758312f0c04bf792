package unicorn.wmzx.com.unicornlib.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * The cookies in memory, one per identity (name, domain, path, secure, host-only): a cookie set
 * again replaces the earlier one.
 */
public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    public void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            String key = identity(cookie);
            // Re-inserting moves the newest cookie to the end.
            mCookies.remove(key);
            mCookies.put(key, cookie);
        }
    }

    public void clear() {
        mCookies.clear();
    }

    /** Iterates the cookies; its remove() drops the current one. */
    @Override
    public Iterator<Cookie> iterator() {
        return mCookies.values().iterator();
    }

    /** The key that tells two cookies apart; used by the persistor too. */
    public static String identity(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
                + (cookie.hostOnly() ? "|host" : "");
    }
}

/*
 * Stores cookies in a private SharedPreferences file, one JSON string per cookie keyed by
 * SetCookieCache.identity, so saveAll and removeAll hit the same entries. PersistentCookieJar
 * calls loadAll once when it is built, then calls saveAll for the persistent cookies of each
 * response and removeAll for expired ones. Writes use apply, so they reach disk asynchronously.
 */
package unicorn.wmzx.com.unicornlib.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.cache.SetCookieCache;

/**
 * Keeps cookies in the "CookiePersistence" SharedPreferences, one JSON entry per cookie.
 */
public class SharedPrefsCookiePersistor {
    private static final String FILE_NAME = "CookiePersistence";
    private final SharedPreferences mPrefs;

    public SharedPrefsCookiePersistor(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Every stored cookie (entries that cannot be read back are skipped). */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            // Every value in the file is treated as a cookie; a non-string value such as 5 becomes
            // "5", which decode rejects as null.
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            // A cookie set again under the same identity overwrites its stored entry instead of
            // adding a second one.
            editor.putString(SetCookieCache.identity(cookie), encode(cookie));
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        // An empty list returns before any editor is opened.
        if (cookies.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.identity(cookie));
        }
        editor.apply();
    }

    public void clear() {
        mPrefs.edit().clear().apply();
    }

    private static String encode(Cookie cookie) {
        try {
            JSONObject o = new JSONObject();
            o.put("name", cookie.name());
            o.put("value", cookie.value());
            o.put("expiresAt", cookie.expiresAt());
            o.put("domain", cookie.domain());
            o.put("path", cookie.path());
            o.put("secure", cookie.secure());
            o.put("httpOnly", cookie.httpOnly());
            o.put("hostOnly", cookie.hostOnly());
            return o.toString();
        } catch (JSONException e) {
            // A JSON error is rethrown unchecked, so saveAll needs no catch.
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String json) {
        try {
            JSONObject o = new JSONObject(json);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(o.getString("name"))
                    .value(o.getString("value"))
                    .expiresAt(o.getLong("expiresAt"))
                    .path(o.getString("path"));
            // hostOnly picks the domain setter, so a restored cookie keeps the identity key it was
            // saved under.
            if (o.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(o.getString("domain"));
            } else {
                builder.domain(o.getString("domain"));
            }
            if (o.getBoolean("secure")) {
                builder.secure();
            }
            if (o.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            // Missing fields, wrong types or values the builder rejects give null, which loadAll
            // skips.
            return null;
        }
    }
}

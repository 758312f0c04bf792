/* Stand-in for LitePal (org.litepal), not served by any registry: written from this app's callers. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.Crud;
import org.litepal.crud.LitePalSupport;

import java.util.Collection;
import java.util.List;

/**
 * Static entry point to the app's SQLite store of LitePalSupport entities.
 */
public class LitePal {
    private LitePal() {
    }

    public static void initialize(Context context) {
        Crud.initialize(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return Crud.findAll(modelClass, ids);
    }

    public static int delete(Class<?> modelClass, long id) {
        return Crud.delete(modelClass, id);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Crud.deleteAll(modelClass, conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Crud.updateAll(modelClass, values, conditions);
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        return Crud.saveAll(models);
    }
}

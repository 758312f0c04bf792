/* Stand-in for LitePal (org.litepal), not served by any registry: written from this app's callers. */
package org.litepal.crud;

import org.litepal.FluentQuery;

import java.util.List;

/**
 * The older entry point: an entity base like LitePalSupport plus the static queries that the old
 * code calls on it.
 */
public class DataSupport extends LitePalSupport {
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return Crud.findAll(modelClass, ids);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Crud.deleteAll(modelClass, conditions);
    }
}

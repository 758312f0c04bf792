/* Stand-in for LitePal (org.litepal), not served by any registry: written from this app's callers. */
package org.litepal;

import org.litepal.crud.Crud;

import java.util.List;

/**
 * A query with where conditions ("column = ? and ...", args...), run against one entity class.
 */
public class FluentQuery {
    private final String[] mConditions;

    public FluentQuery(String[] conditions) {
        this.mConditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Crud.find(modelClass, mConditions, null, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Crud.find(modelClass, mConditions, "id", "1");
        return list.isEmpty() ? null : list.get(0);
    }
}

/* Stand-in for LitePal (org.litepal), not served by any registry: written from this app's callers. */
package org.litepal.crud;

/**
 * Base of the app's stored entities: each instance is a row of its class's table (see Crud).
 */
public class LitePalSupport {
    long baseObjId;

    /** Inserts the row, or updates it when this object was saved before. */
    public boolean save() {
        return Crud.save(this);
    }

    /** Updates the rows matching the conditions ("column = ?", args...) or inserts when none match. */
    public boolean saveOrUpdate(String... conditions) {
        return Crud.saveOrUpdate(this, conditions);
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        return Crud.delete(this);
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    protected long getBaseObjId() {
        return baseObjId;
    }
}

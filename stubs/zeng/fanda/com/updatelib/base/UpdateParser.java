/* Stand-in for updatelib (zeng.fanda.com.updatelib), not served by any registry: written from this app's callers. */
package zeng.fanda.com.updatelib.base;

import zeng.fanda.com.updatelib.model.Update;

/** Turns the body answered by the check URL into an Update (null: nothing on offer). */
public interface UpdateParser {
    Update parse(String response) throws Exception;
}

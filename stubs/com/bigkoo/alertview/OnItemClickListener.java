/* Stand-in for AlertView (com.bigkoo.alertview), not served by any registry: written from this app's callers. */
package com.bigkoo.alertview;

/** Called when the user taps a button of an {@link AlertView}; {@code o} is that AlertView. */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}

/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served by any registry: written from this app's callers. */
package me.yokeyword.fragmentation;

/**
 * A support fragment whose lifecycle calls are forwarded to a SupportFragmentDelegate, which
 * reports when the fragment becomes visible to the user and when it stops being so.
 */
public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    /** The fragment is now resumed, not hidden, its user-visible hint is set and its parent is visible. */
    void onSupportVisible();

    /** The fragment was visible and no longer is. */
    void onSupportInvisible();

    boolean isSupportVisible();

    /** Return true when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}

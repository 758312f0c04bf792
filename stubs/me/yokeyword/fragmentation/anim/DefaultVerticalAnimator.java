/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served by any registry: written from this app's callers. */
package me.yokeyword.fragmentation.anim;

/**
 * The default transitions: fragments fade in and out (the framework has no vertical slide).
 */
public class DefaultVerticalAnimator extends FragmentAnimator {
    public DefaultVerticalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served by any registry: written from this app's callers. */
package me.yokeyword.fragmentation.anim;

/**
 * Sideways transitions. The framework's slide_in_left / slide_out_right serve the pop pair; the
 * framework has no right-to-left slide, so a new fragment appears without animation.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(0, 0, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}

/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served by any registry: written from this app's callers. */
package me.yokeyword.fragmentation.anim;

/**
 * The four animation resources of a fragment transition: entering, exiting, and re-entering and
 * exiting on a pop. 0 means no animation.
 */
public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}

/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served by any registry: written from this app's callers. */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * An activity that hosts support fragments through a SupportActivityDelegate. Its onBackPressed
 * goes to SupportActivityDelegate.onBackPressed().
 */
public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    /** Called once in onCreate; the result is the activity's default fragment animator. */
    FragmentAnimator onCreateFragmentAnimator();

    /** Called when no visible fragment consumed the back press. */
    void onBackPressedSupport();
}

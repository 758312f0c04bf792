/* Stand-in for NewbieGuide 1.x (com.app.hubert.library), not served by any registry: written from this app's callers. It runs on the 2.x stand-in (com.app.hubert.guide) with one page. */
package com.app.hubert.library;

import android.app.Activity;
import android.support.v4.app.Fragment;

/** Entry point: NewbieGuide.with(activity or fragment)...show(). */
public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}

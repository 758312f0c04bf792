/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * Something whose lifecycle can end the streams bound to it (see RxLifecycleUtils): the subject
 * emits when that lifecycle ends (an activity is destroyed, a fragment's view is destroyed).
 */
public interface Lifecycleable {
    @NonNull
    Subject<Object> provideLifecycleSubject();
}

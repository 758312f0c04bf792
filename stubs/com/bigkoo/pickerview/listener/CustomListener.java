/* Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served by any registry: written from this app's callers. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the view inflated from a picker's custom layout, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}

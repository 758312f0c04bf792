/* Stand-in for NewbieGuide 2.x (com.app.hubert.guide), not served by any registry: written from this app's callers. */
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

/** Called when the guide overlay appears and when the user has gone through it. */
public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}

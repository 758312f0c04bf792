/* Stand-in for NewbieGuide 1.x (com.app.hubert.library), not served by any registry: written from this app's callers. It runs on the 2.x stand-in (com.app.hubert.guide) with one page. */
package com.app.hubert.library;

/** Called when the guide overlay appears and when the user has tapped it away. */
public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}

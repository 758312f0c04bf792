/* Stand-in for NewbieGuide 1.x (com.app.hubert.library), not served by any registry: written from this app's callers. It runs on the 2.x stand-in (com.app.hubert.guide) with one page. */
package com.app.hubert.library;

/** A shown (or not shown, when its label had its turn) one-page guide. */
public class Controller {
    private final com.app.hubert.guide.core.Controller controller;

    Controller(com.app.hubert.guide.core.Controller controller) {
        this.controller = controller;
    }

    public void remove() {
        controller.remove();
    }
}

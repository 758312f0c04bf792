/*
 * Callback that AuthorHelper invokes once a client id exists or authorization succeeds.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

public interface AuthorView extends IBaseView {
    void onAuthorSuccessListener();
}

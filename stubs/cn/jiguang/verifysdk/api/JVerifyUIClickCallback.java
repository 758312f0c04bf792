/* Stand-in for JVerification (cn.jiguang.verifysdk): written from this app's callers. Click on a
 * custom view added to the auth page. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}

/* Stand-in for JVerification (cn.jiguang.verifysdk): written from this app's callers. Events of the
 * auth page (cmd 1: its back button). */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}

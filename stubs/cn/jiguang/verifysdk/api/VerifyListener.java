/* Stand-in for JVerification (cn.jiguang.verifysdk): written from this app's callers. content is
 * the login token on success, otherwise the failure message. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}

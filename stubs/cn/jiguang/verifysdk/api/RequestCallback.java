/* Stand-in for JVerification (cn.jiguang.verifysdk): written from this app's callers. */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}

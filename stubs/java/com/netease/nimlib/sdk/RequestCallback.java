// Stand-in for NetEase NIM SDK's RequestCallback (com.netease.nimlib.sdk), not served by any
// registry here. Written from the app's callers.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    /** The service refused the request with this code. */
    void onFailed(int code);

    void onException(Throwable exception);
}

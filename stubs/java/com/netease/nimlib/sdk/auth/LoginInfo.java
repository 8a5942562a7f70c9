// Stand-in for NetEase NIM SDK's LoginInfo (com.netease.nimlib.sdk.auth), not served by any
// registry here. Written from the app's callers: the IM account, its token and the app key.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {

    private final String account;
    private final String token;
    private final String appKey;

    public LoginInfo(String account, String token, String appKey) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }
}

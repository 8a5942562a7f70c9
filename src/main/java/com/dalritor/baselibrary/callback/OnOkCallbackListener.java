package com.dalritor.baselibrary.callback;

/**
 * Result of a request that is handed on unchecked: the answer, or an error text.
 */
public interface OnOkCallbackListener<T> {

    void onSuccess(T data);

    void onError(String msg);
}

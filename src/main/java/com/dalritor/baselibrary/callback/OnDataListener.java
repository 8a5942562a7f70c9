package com.dalritor.baselibrary.callback;

/**
 * Result of a model request: the parsed answer, or an error text.
 */
public interface OnDataListener<T> {

    void onSuceess(T data);

    void onError(String msg);
}

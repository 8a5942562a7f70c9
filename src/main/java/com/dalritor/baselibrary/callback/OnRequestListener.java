package com.dalritor.baselibrary.callback;

/**
 * Result of a request whose answer was checked for code 200. fail carries the answer when one was
 * read, else null.
 */
public interface OnRequestListener<T> {

    void success(T data);

    void fail(int code, String msg, T data);
}

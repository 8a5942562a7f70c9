/*
 * A single no-argument callback that signals a request succeeded.
 */
package com.dalritor.spider.ui.user;

public interface RequestListener{
    void success();
}

package com.dalritor.baselibrary.model;

import com.dalritor.baselibrary.callback.OnDataListener;

/**
 * GET request of a model; the answer goes to the listener.
 */
public interface ContractGetModel {

    void requstGetModel(String url, OnDataListener listener);
}

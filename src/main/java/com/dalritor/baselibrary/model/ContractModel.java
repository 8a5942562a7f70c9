package com.dalritor.baselibrary.model;

import com.dalritor.baselibrary.callback.OnDataListener;

import java.util.Map;

/**
 * POST requests of a model; the answer goes to the listener.
 */
public interface ContractModel {

    void requestPostHeadersModel(String url, String param, OnDataListener listener);

    void requestPostHeadersModel(String url, String param, Map<String, String> headers, OnDataListener listener);
}

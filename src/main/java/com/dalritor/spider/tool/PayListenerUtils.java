package com.dalritor.spider.tool;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a payment's result to the screens waiting for it. One instance for the whole process:
 * the Context given to getInstance is not used (callers may pass null or a never-started
 * activity).
 */
public class PayListenerUtils {

    private static final PayListenerUtils INSTANCE = new PayListenerUtils();
    private final List<PayResultListener> mListeners = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static PayListenerUtils getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void addListener(PayResultListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void removeListener(PayResultListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Each report goes over a copy, so a listener may remove itself while being told.
     */
    private synchronized List<PayResultListener> listeners() {
        return new ArrayList<>(mListeners);
    }

    public void addSuccess() {
        for (PayResultListener listener : listeners()) {
            listener.onPaySuccess();
        }
    }

    public void addCancel() {
        for (PayResultListener listener : listeners()) {
            listener.onPayCancel();
        }
    }

    public void addError() {
        for (PayResultListener listener : listeners()) {
            listener.onPayError();
        }
    }

    public interface PayResultListener {
        void onPaySuccess();

        void onPayError();

        void onPayCancel();
    }
}

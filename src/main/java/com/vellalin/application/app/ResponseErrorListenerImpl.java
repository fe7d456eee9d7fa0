/*
 * Receives errors handed on by the RxErrorHandler library and only logs them with the throwable's
 * toString, with no retry, recovery or message to the user.
 */
package com.vellalin.application.app;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import timber.log.Timber;

/**
 * Passes every error that reaches the error handler to Timber.i.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.i("handleResponseError: " + t);
    }
}

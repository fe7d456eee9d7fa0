package com.vellalin.application.app;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Passes every error that reaches the error handler to b.a.a_2.a.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        b.a.a_2.a("handleResponseError: " + t);
    }
}

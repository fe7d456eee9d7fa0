/*
 * Plugs into the framework's global HTTP hooks, but onHttpRequestBefore returns the request and
 * onHttpResultResponse returns the response exactly as received, so all traffic passes through
 * unchanged.
 */
package com.vellalin.application.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHandler implements GlobalHttpHandler {
    private Context context;
    public RequestHandler(Context context) {
        this.context = context;
    }
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}

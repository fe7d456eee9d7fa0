package com.vellalin.application.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.jess.arms.a.b.n;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GlobalConfiguration implements com.jess.arms.b.e {

    @Override
    public void a(Context context, n.a_2 builder) {

        // Level NONE keeps request and response contents out of the interceptor's log.
        builder.a(RequestInterceptor.Level.NONE);
        // The base URL and all hooks are registered on one builder chain. Each cast on a method
        // reference picks which overload of a receives it, because several overloads take a
        // functional interface. The base URL is the api.url setting, else the fixed address.
        builder.a(System.getProperty("api.url", "http://203.0.113.10:8001"))
                .a(new com.jess.arms.http.imageloader.glide.b_2())
                .a(new RequestHandler(context))
                .a(new ResponseErrorListenerImpl())
                .a((com.jess.arms.a.b.a_2.a_3) GlobalConfiguration::configureGson)
                .a((com.jess.arms.a.b.f.b_2) GlobalConfiguration::configureOkHttp)
                .a((com.jess.arms.a.b.f.a_2) GlobalConfiguration::configureRetrofit)
                .a(GlobalConfiguration::configureRxCache);
    }

    @Override
    public void a(Context context, List<com.jess.arms.base.a.e> lifecycles) {
        lifecycles.add(new LeakCanaryAppLifecycle());
    }

    @Override
    public void b(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }

    private static void configureGson(Context context, GsonBuilder gsonBuilder) {
        gsonBuilder.serializeNulls()
                .enableComplexMapKeySerialization();
    }

    private static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
       // Only the write timeout is set here, to 10 seconds. The other timeouts are left as the
       // builder has them.
       builder.writeTimeout(10, TimeUnit.SECONDS);
    }

    private static void configureRetrofit(Context context, Retrofit.Builder builder) {
    }

    private static io.rx_cache2.internal.RxCache configureRxCache(Context context, io.rx_cache2.internal.RxCache.Builder builder) {
       builder.useExpiredDataIfLoaderNotAvailable(true);
       return null;
    }

}

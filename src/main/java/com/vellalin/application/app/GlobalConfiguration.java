/*
 * Supplies app-wide settings to the framework through its ConfigModule hooks. applyOptions sets
 * network, image, JSON and cache options on the GlobalConfigModule builder, and the three inject
 * methods add this app's application, activity and fragment lifecycle callbacks to the framework's
 * lists. The private static methods are passed as method references, so they run only when the
 * framework invokes those callbacks, not during applyOptions.
 */
package com.vellalin.application.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // Level NONE turns off the request interceptor's HTTP logging, so no requests or responses
        // are printed.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // The base URL and all hooks are registered on one builder chain. The base URL is the
        // api.url setting, else the fixed address.
        builder.baseurl(System.getProperty("api.url", "http://203.0.113.10:8001"))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new RequestHandler(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration(GlobalConfiguration::configureGson)
                .okhttpConfiguration(GlobalConfiguration::configureOkHttp)
                .retrofitConfiguration(GlobalConfiguration::configureRetrofit)
                .rxCacheConfiguration(GlobalConfiguration::configureRxCache);
    }

    /**
     * The LeakCanaryAppLifecycle added here stores the RefWatcher that FragmentLifecycleLogger
     * reads when a fragment is destroyed.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new LeakCanaryAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }

    /**
     * serializeNulls writes null fields as JSON null instead of dropping them. Complex map key
     * serialization writes maps whose keys are objects as arrays of key-value pairs.
     */
    private static void configureGson(Context context, GsonBuilder gsonBuilder) {
        gsonBuilder.serializeNulls()
                .enableComplexMapKeySerialization();
    }

    /**
     * Only the write timeout is set here, to 10 seconds; the connect and read timeouts keep their
     * OkHttp defaults.
     */
    private static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
       builder.writeTimeout(10, TimeUnit.SECONDS);
    }

    /**
     * Leaves the Retrofit builder exactly as it was received.
     */
    private static void configureRetrofit(Context context, Retrofit.Builder builder) {
    }

    private static io.rx_cache2.internal.RxCache configureRxCache(Context context, io.rx_cache2.internal.RxCache.Builder builder) {
       // With this flag, RxCache returns cached data past its expiry when the loader cannot supply
       // fresh data, instead of failing.
       builder.useExpiredDataIfLoaderNotAvailable(true);
       return null;
    }

}

// Stand-in for the MVP framework's client module: holds the Retrofit, OkHttp and RxCache
// configuration callback types.
package com.jess.arms.di.module;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClientModule {
    private ClientModule() {}

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /** Returns the cache to use, or null to have it built from the builder. */
    public interface RxCacheConfiguration {
        io.rx_cache2.internal.RxCache configRxCache(Context context, io.rx_cache2.internal.RxCache.Builder builder);
    }
}

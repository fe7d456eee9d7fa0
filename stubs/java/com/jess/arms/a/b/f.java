// Stand-in for the MVP framework's client module: holds the Retrofit, OkHttp and RxCache
// configuration callback types.
package com.jess.arms.a.b;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class f {
    private f() {}

    public interface a_2 {
        void a(Context context, Retrofit.Builder builder);
    }

    public interface b_2 {
        void a(Context context, OkHttpClient.Builder builder);
    }

    /** Returns the cache to use, or null to have it built from the builder. */
    public interface c {
        io.rx_cache2.internal.RxCache a(Context context, io.rx_cache2.internal.RxCache.Builder builder);
    }
}

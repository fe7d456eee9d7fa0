// Stand-in for the MVP framework's global configuration module: the builder that the config modules
// fill, and from which the application builds the app component.
package com.jess.arms.a.b;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class n {
    private n() {}

    public static final class a_2 {
        private RequestInterceptor.Level printLevel;
        private String baseUrl;
        private com.jess.arms.http.imageloader.glide.b_2 loaderStrategy;
        private com.jess.arms.http.b_2 httpHandler;
        private ResponseErrorListener errorListener;
        private com.jess.arms.a.b.a_2.a_3 gsonConfiguration;
        private f.b_2 okHttpConfiguration;
        private f.a_2 retrofitConfiguration;
        private f.c rxCacheConfiguration;

        public a_2 a(RequestInterceptor.Level level) {
            this.printLevel = level;
            return this;
        }

        public a_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 a(com.jess.arms.http.imageloader.glide.b_2 strategy) {
            this.loaderStrategy = strategy;
            return this;
        }

        public a_2 a(com.jess.arms.http.b_2 handler) {
            this.httpHandler = handler;
            return this;
        }

        public a_2 a(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public a_2 a(com.jess.arms.a.b.a_2.a_3 configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public a_2 a(f.b_2 configuration) {
            this.okHttpConfiguration = configuration;
            return this;
        }

        public a_2 a(f.a_2 configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public a_2 a(f.c configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        /**
         * Gson, OkHttp, Retrofit and the cache, each configured by its callback; every call passes
         * the http handler's two hooks, the after-hook with the response body as text.
         */
        public com.jess.arms.a.a.a_2 build(Application application) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (gsonConfiguration != null) gsonConfiguration.a(application, gsonBuilder);
            Gson gson = gsonBuilder.create();

            OkHttpClient.Builder okHttp = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = httpHandler == null ? chain.request() : httpHandler.a(chain, chain.request());
                Response response = chain.proceed(request);
                return httpHandler == null ? response
                        : httpHandler.a(response.peekBody(Long.MAX_VALUE).string(), chain, response);
            });
            if (okHttpConfiguration != null) okHttpConfiguration.a(application, okHttp);

            Retrofit.Builder retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttp.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            if (retrofitConfiguration != null) retrofitConfiguration.a(application, retrofit);

            io.rx_cache2.internal.RxCache.Builder cacheBuilder = new io.rx_cache2.internal.RxCache.Builder();
            io.rx_cache2.internal.RxCache rxCache = rxCacheConfiguration == null ? null
                    : rxCacheConfiguration.a(application, cacheBuilder);
            if (rxCache == null) rxCache = cacheBuilder.build();

            return new com.jess.arms.a.a.a_2(application, new d(application), new i(retrofit.build(), rxCache),
                    new RxErrorHandler(application, errorListener),
                    new com.jess.arms.http.imageloader.b_2(loaderStrategy), gson);
        }
    }
}

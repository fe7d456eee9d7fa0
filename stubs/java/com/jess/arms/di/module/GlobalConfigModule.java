// Stand-in for the MVP framework's global configuration module: the builder that the config modules
// fill, and from which the application builds the app component.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GlobalConfigModule {
    private GlobalConfigModule() {}

    public static final class Builder {
        private RequestInterceptor.Level printLevel;
        private String baseUrl;
        private GlideImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler httpHandler;
        private ResponseErrorListener errorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.OkhttpConfiguration okHttpConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printLevel = level;
            return this;
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(GlideImageLoaderStrategy strategy) {
            this.loaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.httpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okHttpConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        /**
         * Gson, OkHttp, Retrofit and the cache, each configured by its callback; every call passes
         * the http handler's two hooks, the after-hook with the response body as text.
         */
        public com.jess.arms.a.a.a_2 build(Application application) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (gsonConfiguration != null) gsonConfiguration.configGson(application, gsonBuilder);
            Gson gson = gsonBuilder.create();

            OkHttpClient.Builder okHttp = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = httpHandler == null ? chain.request() : httpHandler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                return httpHandler == null ? response
                        : httpHandler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
            });
            if (okHttpConfiguration != null) okHttpConfiguration.configOkhttp(application, okHttp);

            Retrofit.Builder retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttp.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            if (retrofitConfiguration != null) retrofitConfiguration.configRetrofit(application, retrofit);

            io.rx_cache2.internal.RxCache.Builder cacheBuilder = new io.rx_cache2.internal.RxCache.Builder();
            io.rx_cache2.internal.RxCache rxCache = rxCacheConfiguration == null ? null
                    : rxCacheConfiguration.configRxCache(application, cacheBuilder);
            if (rxCache == null) rxCache = cacheBuilder.build();

            return new com.jess.arms.a.a.a_2(application, new d(application), new i(retrofit.build(), rxCache),
                    new RxErrorHandler(application, errorListener),
                    new com.jess.arms.http.imageloader.b_2(loaderStrategy), gson);
        }
    }
}

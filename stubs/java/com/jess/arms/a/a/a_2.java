// Stand-in for the MVP framework's app component: what the application built from the config
// modules, handed to the activities' components.
package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.http.imageloader.b_2;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class a_2 {
    private final Application application;
    private final d appManager;
    private final i repositoryManager;
    private final RxErrorHandler errorHandler;
    private final b_2 imageLoader;
    private final Gson gson;
    private final Cache<String, Object> extras = new Cache<>();

    public a_2(Application application, d appManager, i repositoryManager, RxErrorHandler errorHandler,
               b_2 imageLoader, Gson gson) {
        this.application = application;
        this.appManager = appManager;
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.imageLoader = imageLoader;
        this.gson = gson;
    }

    public Application a() {
        return application;
    }

    public d b() {
        return appManager;
    }

    public i c() {
        return repositoryManager;
    }

    public RxErrorHandler d() {
        return errorHandler;
    }

    public b_2 e() {
        return imageLoader;
    }

    public Gson g() {
        return gson;
    }

    /** Extras kept for the whole run of the app. */
    public Cache<String, Object> extras() {
        return extras;
    }
}

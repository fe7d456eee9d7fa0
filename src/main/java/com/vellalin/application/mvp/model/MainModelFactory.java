package com.vellalin.application.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

/**
 * Builds MainModel from three providers. Every get() returns a new instance, and nothing is cached
 * here.
 */
public final class MainModelFactory implements a.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public MainModelFactory(javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider,
                            javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public MainModel get() {
        return newMainModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object b() {
        return get();
    }

    public static MainModel newMainModel(javax.a.a_2<i> repositoryManagerProvider,
                                         javax.a.a_2<com.google.gson.e> gsonProvider,
                                         javax.a.a_2<Application> applicationProvider) {
        // The constructor takes only the repository manager. Gson and Application are set after it
        // returns, so both are null inside the constructor.
        MainModel instance = new MainModel(repositoryManagerProvider.b());
        MainModelInjector.injectGson(instance, gsonProvider.b());
        MainModelInjector.injectApplication(instance, applicationProvider.b());
        return instance;
    }

    /**
     * Static factory that only stores the providers. None is read until get() is called.
     */
    public static MainModelFactory create(javax.a.a_2<i> repositoryManagerProvider,
                                          javax.a.a_2<com.google.gson.e> gsonProvider,
                                          javax.a.a_2<Application> applicationProvider) {
        return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}

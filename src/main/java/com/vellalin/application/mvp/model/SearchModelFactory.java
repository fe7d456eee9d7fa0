package com.vellalin.application.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

/**
 * Builds SearchModel from three providers. Every get() returns a new instance, and nothing is
 * cached here.
 */
public final class SearchModelFactory implements a.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public SearchModelFactory(javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider,
                              javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public SearchModel get() {
        return newSearchModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object b() {
        return get();
    }

    public static SearchModel newSearchModel(javax.a.a_2<i> repositoryManagerProvider,
                                             javax.a.a_2<com.google.gson.e> gsonProvider,
                                             javax.a.a_2<Application> applicationProvider) {
        // The constructor takes only the repository manager. Gson and Application are set after it
        // returns, so both are null inside the constructor.
        SearchModel instance = new SearchModel(repositoryManagerProvider.b());
        SearchModelInjector.injectGson(instance, gsonProvider.b());
        SearchModelInjector.injectApplication(instance, applicationProvider.b());
        return instance;
    }

    /**
     * Static factory that only stores the providers. None is read until get() is called.
     */
    public static SearchModelFactory create(javax.a.a_2<i> repositoryManagerProvider,
                                            javax.a.a_2<com.google.gson.e> gsonProvider,
                                            javax.a.a_2<Application> applicationProvider) {
        return new SearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}

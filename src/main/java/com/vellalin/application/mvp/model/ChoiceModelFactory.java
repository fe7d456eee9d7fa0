package com.vellalin.application.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

/**
 * Builds ChoiceModel from three providers. Every get() returns a new instance, and nothing is
 * cached here.
 */
public final class ChoiceModelFactory implements a.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public ChoiceModelFactory(javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider,
                              javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public ChoiceModel get() {
        return newChoiceModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object b() {
        return get();
    }

    public static ChoiceModel newChoiceModel(javax.a.a_2<i> repositoryManagerProvider,
                                             javax.a.a_2<com.google.gson.e> gsonProvider,
                                             javax.a.a_2<Application> applicationProvider) {
        // The constructor takes only the repository manager. Gson and Application are assigned
        // afterwards, so both are still null while the constructor runs.
        ChoiceModel instance = new ChoiceModel(repositoryManagerProvider.b());
        ChoiceModelInjector.injectGson(instance, gsonProvider.b());
        ChoiceModelInjector.injectApplication(instance, applicationProvider.b());
        return instance;
    }

    /**
     * Static factory that only wraps the providers. No provider is read until get() is called.
     */
    public static ChoiceModelFactory create(javax.a.a_2<i> repositoryManagerProvider,
                                            javax.a.a_2<com.google.gson.e> gsonProvider,
                                            javax.a.a_2<Application> applicationProvider) {
        return new ChoiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}

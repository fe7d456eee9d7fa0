package com.vellalin.application.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

/**
 * Builds WelcomeModel from three providers. Every get() returns a new instance, and nothing is
 * cached by this factory.
 */
public final class WelcomeModelFactory implements a.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public WelcomeModelFactory(javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider,
                               javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public WelcomeModel get() {
        return newWelcomeModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object b() {
        return get();
    }

    public static WelcomeModel newWelcomeModel(javax.a.a_2<i> repositoryManagerProvider,
                                               javax.a.a_2<com.google.gson.e> gsonProvider,
                                               javax.a.a_2<Application> applicationProvider) {
        // The constructor takes only the repository manager. Gson and Application are set after it
        // returns, so both are still null inside the constructor.
        WelcomeModel instance = new WelcomeModel(repositoryManagerProvider.b());
        WelcomeModelInjector.injectGson(instance, gsonProvider.b());
        WelcomeModelInjector.injectApplication(instance, applicationProvider.b());
        return instance;
    }

    /**
     * Static factory that only stores the providers. None of them is read until get() is called.
     */
    public static WelcomeModelFactory create(javax.a.a_2<i> repositoryManagerProvider,
                                             javax.a.a_2<com.google.gson.e> gsonProvider,
                                             javax.a.a_2<Application> applicationProvider) {
        return new WelcomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}

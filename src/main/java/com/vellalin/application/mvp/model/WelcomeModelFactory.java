/*
 * Builds WelcomeModel instances for Dagger from three Providers. Each get() asks every Provider
 * for a value, constructs the model with the i instance, and then sets its Gson and Application
 * fields through WelcomeModelInjector. The constructor and the static create method only store the
 * providers, so nothing is resolved until get() or newWelcomeModel runs.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeModelFactory implements Factory {
    private final Provider<i> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WelcomeModelFactory(Provider<i> repositoryManagerProvider, Provider<Gson> gsonProvider,
                               Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WelcomeModel get() {
        return newWelcomeModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Fields are injected after construction, so gson and application are still null inside the
     * WelcomeModel constructor.
     */
    public static WelcomeModel newWelcomeModel(Provider<i> repositoryManagerProvider,
                                               Provider<Gson> gsonProvider,
                                               Provider<Application> applicationProvider) {
        WelcomeModel instance = new WelcomeModel(repositoryManagerProvider.get());
        WelcomeModelInjector.injectGson(instance, gsonProvider.get());
        WelcomeModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that stores the three providers without calling any of them.
     */
    public static WelcomeModelFactory create(Provider<i> repositoryManagerProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider) {
        return new WelcomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Builds ChoiceModel instances for Dagger from three Providers. Each get() asks every Provider for
 * a value, constructs the model with the i instance, and then sets its Gson and Application fields
 * through ChoiceModelInjector. The constructor and the static create method only store the
 * providers, so nothing is resolved until get() or newChoiceModel runs.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceModelFactory implements Factory {
    private final Provider<i> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChoiceModelFactory(Provider<i> repositoryManagerProvider, Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChoiceModel get() {
        return newChoiceModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Fields are set only after the constructor returns, so gson and application are still null
     * while the ChoiceModel constructor runs.
     */
    public static ChoiceModel newChoiceModel(Provider<i> repositoryManagerProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider) {
        ChoiceModel instance = new ChoiceModel(repositoryManagerProvider.get());
        ChoiceModelInjector.injectGson(instance, gsonProvider.get());
        ChoiceModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that stores the three providers without calling any of them.
     */
    public static ChoiceModelFactory create(Provider<i> repositoryManagerProvider,
                                            Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        return new ChoiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Builds SearchModel instances for Dagger from three Providers. Each get() asks every Provider for
 * a value, constructs the model with the i instance, and then sets its Gson and Application fields
 * through SearchModelInjector. The constructor and the static create method only store the
 * providers, so nothing is resolved until get() or newSearchModel runs.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory {
    private final Provider<i> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SearchModelFactory(Provider<i> repositoryManagerProvider, Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SearchModel get() {
        return newSearchModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Fields are injected after construction, so gson and application are still null while the
     * SearchModel constructor runs.
     */
    public static SearchModel newSearchModel(Provider<i> repositoryManagerProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider) {
        SearchModel instance = new SearchModel(repositoryManagerProvider.get());
        SearchModelInjector.injectGson(instance, gsonProvider.get());
        SearchModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that stores the three providers without calling any of them.
     */
    public static SearchModelFactory create(Provider<i> repositoryManagerProvider,
                                            Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        return new SearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}

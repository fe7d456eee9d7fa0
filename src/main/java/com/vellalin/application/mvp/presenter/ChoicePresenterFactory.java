/*
 * Builds ChoicePresenter instances for Dagger from six Providers. Each get() resolves the model
 * and view to call the constructor, then resolves the other four providers in a fixed order and
 * hands each value to ChoicePresenterInjector. The providers are stored once, by the constructor
 * or by the static create method, and none is called before get() or newChoicePresenter runs.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.vellalin.application.mvp.contract.ChoiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoicePresenterFactory implements Factory {
    /**
     * The model and view providers feed the constructor; the other four feed field injection.
     */
    private final Provider<ChoiceContract.Model> modelProvider;
    private final Provider<ChoiceContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.b_2> imageLoaderProvider;
    private final Provider<com.jess.arms.b.d> appManagerProvider;

    /**
     * Only stores the six providers; none is called here, so resolution waits until get().
     */
    public ChoicePresenterFactory(Provider<ChoiceContract.Model> modelProvider,
                                  Provider<ChoiceContract.View> viewProvider,
                                  Provider<RxErrorHandler> errorHandlerProvider,
                                  Provider<Application> applicationProvider,
                                  Provider<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
                                  Provider<com.jess.arms.b.d> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to newChoicePresenter, so every call builds a new presenter. Whether the injected
     * values are shared depends on what each provider returns.
     */
    public ChoicePresenter get() {
        return newChoicePresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Order matters here. The constructor needs the model and view, so those two are resolved
     * first. The four injected fields stay null until their inject call returns, so the
     * ChoicePresenter constructor cannot rely on any of them.
     */
    public static ChoicePresenter newChoicePresenter(Provider<ChoiceContract.Model> modelProvider,
                                                     Provider<ChoiceContract.View> viewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
                                                     Provider<com.jess.arms.b.d> appManagerProvider) {
        ChoicePresenter instance = new ChoicePresenter(modelProvider.get(), viewProvider.get());
        ChoicePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ChoicePresenterInjector.injectApplication(instance, applicationProvider.get());
        ChoicePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChoicePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor with the same six arguments, for callers that want a
     * factory object rather than a presenter.
     */
    public static ChoicePresenterFactory create(Provider<ChoiceContract.Model> modelProvider,
                                                Provider<ChoiceContract.View> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
                                                Provider<com.jess.arms.b.d> appManagerProvider) {
        return new ChoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

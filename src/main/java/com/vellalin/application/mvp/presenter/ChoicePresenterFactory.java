package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.vellalin.application.mvp.contract.ChoiceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChoicePresenter from six providers. Every get() returns a new presenter, and no instance
 * is cached.
 */
public final class ChoicePresenterFactory implements a.a.b_2 {
    private final javax.a.a_2<ChoiceContract.Model> modelProvider;
    private final javax.a.a_2<ChoiceContract.View2> viewProvider;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> applicationProvider;
    private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider;
    private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

    public ChoicePresenterFactory(javax.a.a_2<ChoiceContract.Model> modelProvider,
                                  javax.a.a_2<ChoiceContract.View2> viewProvider,
                                  javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                  javax.a.a_2<Application> applicationProvider,
                                  javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
                                  javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Reads each provider once per call, so a provider that is not scoped also yields fresh
     * dependencies.
     */
    public ChoicePresenter get() {
        return newChoicePresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object b() {
        return get();
    }

    public static ChoicePresenter newChoicePresenter(javax.a.a_2<ChoiceContract.Model> modelProvider,
                                                     javax.a.a_2<ChoiceContract.View2> viewProvider,
                                                     javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                                     javax.a.a_2<Application> applicationProvider,
                                                     javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
                                                     javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
        // Model and view go through the constructor. The other four are field-injected afterwards,
        // so they are null while the constructor runs.
        ChoicePresenter instance = new ChoicePresenter(modelProvider.b(), viewProvider.b());
        // The four injections are independent, and their order carries no meaning.
        ChoicePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        ChoicePresenterInjector.injectApplication(instance, applicationProvider.b());
        ChoicePresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
        ChoicePresenterInjector.injectAppManager(instance, appManagerProvider.b());
        return instance;
    }

    /**
     * Static factory that only stores the six providers. None is read until get() is called.
     */
    public static ChoicePresenterFactory create(javax.a.a_2<ChoiceContract.Model> modelProvider,
                                                javax.a.a_2<ChoiceContract.View2> viewProvider,
                                                javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                                javax.a.a_2<Application> applicationProvider,
                                                javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
                                                javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
        return new ChoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

/*
 * Builds MainPresenter objects on demand from six stored Providers. The constructor only keeps the
 * providers. Each get() call goes through newMainPresenter, which pulls a model and a view for the
 * constructor and then sets four more fields through MainPresenterMembersInjector. create is a
 * static shortcut for the constructor.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.vellalin.application.mvp.contract.MainContract;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.b_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;
  private final Provider<MainContract.View> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<b_2> imageLoaderProvider;
  private final Provider<d> appManagerProvider;

  /**
   * Stores references only and calls no provider here, so a null provider goes unnoticed until
   * get() dereferences it.
   */
  public MainPresenterFactory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<b_2> imageLoaderProvider,
      Provider<d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call asks all six providers again, so whether two presenters share a dependency
    // depends on how each provider is scoped, not on this class.
    return newMainPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MainPresenter newMainPresenter(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<b_2> imageLoaderProvider,
      Provider<d> appManagerProvider) {
    // Model and view go in through the constructor, and the other four fields are set only
    // afterwards, so they are still null while the MainPresenter constructor runs and must not be
    // used there.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Each injector call is a plain assignment with no null check, so a provider returning null
    // leaves that field null.
    MainPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<b_2> imageLoaderProvider,
      Provider<d> appManagerProvider) {
    // Same as calling the constructor directly; no caching or validation happens here.
    return new MainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

/*
 * Builds WelcomePresenter objects from six stored Providers. The constructor only keeps the
 * providers. Each get() goes through newWelcomePresenter, which feeds the model and view into the
 * WelcomePresenter constructor and then sets four more fields through
 * WelcomePresenterMembersInjector, producing a fully populated presenter.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.vellalin.application.mvp.contract.WelcomeContract;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.b_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final Provider<WelcomeContract.Model> modelProvider;
  private final Provider<WelcomeContract.View> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<b_2> imageLoaderProvider;
  private final Provider<d> appManagerProvider;

  /**
   * Only stores the providers; none is invoked here, so an invalid or null provider surfaces only
   * on the first get().
   */
  public WelcomePresenterFactory(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> viewProvider,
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
  public WelcomePresenter get() {
    // Every call creates a new WelcomePresenter and requests each dependency afresh from its
    // provider.
    return newWelcomePresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WelcomePresenter newWelcomePresenter(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<b_2> imageLoaderProvider,
      Provider<d> appManagerProvider) {
    // The constructor receives only the model and view; the remaining four fields are assigned on
    // the following lines, so they are not yet set while the WelcomePresenter constructor runs.
    WelcomePresenter instance = new WelcomePresenter(modelProvider.get(), viewProvider.get());
    // Each setter just assigns one field, so the order of these four calls does not change the
    // result; null values are stored as returned.
    WelcomePresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    WelcomePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    WelcomePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    WelcomePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WelcomePresenterFactory create(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<b_2> imageLoaderProvider,
      Provider<d> appManagerProvider) {
    // Convenience static factory, equivalent to calling the constructor with the same six
    // providers.
    return new WelcomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

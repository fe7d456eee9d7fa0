/*
 * Builds SearchPresenter objects from six stored Providers, with the same shape as the other
 * presenter factories. The constructor only keeps the providers. Each get() delegates to
 * newSearchPresenter, which passes the model and view from their providers to the SearchPresenter
 * constructor and then fills four further fields through SearchPresenterMembersInjector.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.vellalin.application.mvp.contract.SearchContract;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.b_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;
  private final Provider<SearchContract.View> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<b_2> imageLoaderProvider;
  private final Provider<d> appManagerProvider;

  /**
   * Nothing is resolved at construction time; a null provider only fails later, with a
   * NullPointerException inside newSearchPresenter.
   */
  public SearchPresenterFactory(
          Provider<SearchContract.Model> modelProvider,
          Provider<SearchContract.View> viewProvider,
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
  public SearchPresenter get() {
    // A fresh SearchPresenter is built on every call, and each provider is asked again, so sharing
    // of dependencies between presenters is decided by the providers' scoping.
    return newSearchPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SearchPresenter newSearchPresenter(
          Provider<SearchContract.Model> modelProvider,
          Provider<SearchContract.View> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<b_2> imageLoaderProvider,
          Provider<d> appManagerProvider) {
    // Constructor arguments come first; the four injected fields are assigned after this line, so
    // the SearchPresenter constructor sees them as null.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // Injection order has no dependencies between steps, since each call only assigns one field;
    // any value, including null, is stored unchanged.
    SearchPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(
          Provider<SearchContract.Model> modelProvider,
          Provider<SearchContract.View> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<b_2> imageLoaderProvider,
          Provider<d> appManagerProvider) {
    // Static equivalent of the constructor, keeping the same argument order.
    return new SearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

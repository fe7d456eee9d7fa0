/*
 * Static setters that write four dependencies into a WelcomePresenter's fields after it has been
 * constructed, relying on both classes sharing a package.
 */
package com.vellalin.application.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class WelcomePresenterMembersInjector {

  /**
   * Plain field assignment: calling it again replaces the earlier value, and null is stored
   * without complaint.
   */
  public static void injectMErrorHandler(WelcomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(WelcomePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(WelcomePresenter instance, b_2 mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(WelcomePresenter instance, d mAppManager) {
    instance.appManager = mAppManager;
  }
}

/*
 * Builds the object graph for WelcomeActivity: the Builder collects the app-wide component and the
 * welcome view, initialize wires providers from them, and inject sets the activity's presenter.
 * Values from the app-wide component are fetched through small Provider classes that each call one
 * accessor and reject null. The model and presenter providers are wrapped in DoubleCheck, so one
 * component hands out a single model and a single presenter however many times inject runs. Both
 * builder inputs must be set before build.
 */
package com.vellalin.application.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.vellalin.application.mvp.contract.WelcomeContract;
import com.vellalin.application.mvp.model.WelcomeModel;
import com.vellalin.application.mvp.model.WelcomeModelFactory;
import com.vellalin.application.mvp.presenter.WelcomePresenter;
import com.vellalin.application.mvp.presenter.WelcomePresenterFactory;
import com.vellalin.application.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.b.i;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  private AppManagerFactory appManagerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  /**
   * Passed to both WelcomeModelFactory and WelcomePresenterFactory, so the model and the presenter
   * draw from the same provider.
   */
  private ApplicationFactory applicationFactory;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  /**
   * The first get() builds the model from the repository, gson and application providers; later
   * calls return that same object.
   */
  private Provider<WelcomeContract.Model> welcomeModelProvider;

  /**
   * Always returns the exact view object given to Builder.welcomeModule.
   */
  private Provider<WelcomeContract.View> welcomeViewProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerWelcomeComponent(Builder builder) {
    initialize(builder);
  }

  public static WelcomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is created before any provider that takes it. The model needs the repository manager, gson and
   * application. The presenter needs the model, the view and all remaining factories, so it comes
   * last. Moving a line above its inputs would hand null to the factory.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);

    this.gsonFactory = new GsonFactory(builder.appComponent);

    this.applicationFactory = new ApplicationFactory(builder.appComponent);

    // DoubleCheck.provider caches the first result using double-checked locking, so the model is
    // built once even with concurrent callers, and the presenter built later receives that same
    // model.
    this.welcomeModelProvider =
        DoubleCheck.provider(
            WelcomeModelFactory.create(repositoryManagerFactory, gsonFactory, applicationFactory));

    // InstanceFactory requires a non-null value; build has already rejected a missing
    // welcomeModule.
    this.welcomeViewProvider = InstanceFactory.create(builder.welcomeModule);

    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);

    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);

    this.appManagerFactory = new AppManagerFactory(builder.appComponent);

    // Wrapped like the model, so calling inject twice on this component sets the same presenter
    // object both times.
    this.welcomePresenterProvider =
        DoubleCheck.provider(
            WelcomePresenterFactory.create(
                welcomeModelProvider,
                welcomeViewProvider,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
  }

  /**
   * Passes the activity and the presenter from welcomePresenterProvider to BaseActivity_MembersInjector.injectMPresenter,
   * then returns the same activity instance.
   */
  private WelcomeActivity injectActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, welcomePresenterProvider.get());
    return instance;
  }

  /**
   * The activity is filled in place by injectActivity; its return value is discarded.
   */
  @Override
  public void inject(WelcomeActivity activity) {
    injectActivity(activity);
  }

  /**
   * The setters may be called in any order and repeated, and the last value wins. A null argument
   * is rejected at once by checkNotNull with a NullPointerException.
   */
  public static final class Builder implements WelcomeComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private WelcomeContract.View welcomeModule;

    private Builder() {}

    @Override
    public Builder welcomeModule(WelcomeContract.View module) {
      this.welcomeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * appComponent is checked first, so when both inputs are missing the message names the app
     * component type.
     */
    @Override
    public WelcomeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (welcomeModule == null) {
        throw new IllegalStateException(WelcomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }
  }

  /**
   * This factory and the ones below ask appComponent again on every get() call. Nothing is held in
   * the factory itself.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNull turns a null from the component accessor into a NullPointerException with
      // this message at get(), rather than letting it fail later inside the model or presenter.
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerFactory implements Provider<i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.b_2 get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

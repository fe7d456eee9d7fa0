/*
 * Builds MainActivity's presenter by hand. The builder collects the app-level component and the
 * view, build() checks both, and the private constructor runs initialize once to create the
 * provider chain. The model provider feeds the presenter provider, and both are wrapped in
 * DoubleCheck. The first inject therefore creates one model and one presenter, and later injects
 * through the same component reuse them. inject only writes mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.vellalin.application.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.vellalin.application.mvp.contract.MainContract;
import com.vellalin.application.mvp.model.MainModelFactory;
import com.vellalin.application.mvp.presenter.MainPresenter;
import com.vellalin.application.mvp.presenter.MainPresenterFactory;
import com.vellalin.application.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives MainActivity its presenter, built like DaggerWelcomeComponent from the app-level component
 * and the view passed to the builder. Instances come only through builder().
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Assigned once in initialize. Through DoubleCheck it returns the same model for as long as this
   * component lives.
   */
  private Provider<MainContract.Model> mainModelProvider;

  /**
   * Also cached by DoubleCheck, so injecting two activities through one component gives both the
   * same presenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each app-level provider asks appComponent again on every get() call. The model comes before the
   * presenter that takes it.
   */
  private void initialize(final Builder builder) {
    final com.jess.arms.a.a.a_2 appComponent = builder.appComponent;
    // One message serves every check below. A null from appComponent becomes a
    // NullPointerException carrying it when get() runs, not when build() runs.
    final String nonNull = "Cannot return null from a non-@Nullable component method";
    // Shared by the model and presenter factories rather than built twice.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.a(), nonNull);

    this.mainModelProvider =
        DoubleCheck.provider(
            MainModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.c(), nonNull),
                () -> Preconditions.checkNotNull(appComponent.g(), nonNull),
                applicationProvider));

    // Receives mainModelProvider itself, so the presenter's model is the cached one created above.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                mainModelProvider,
                InstanceFactory.create(builder.mainModule),
                () -> Preconditions.checkNotNull(appComponent.d(), nonNull),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.e(), nonNull),
                () -> Preconditions.checkNotNull(appComponent.b(), nonNull)));
  }

  @Override
  public void inject(MainActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
  }

  /**
   * Both setters must be called before build(). Otherwise build() throws IllegalStateException
   * naming the type that is still missing.
   */
  public static final class Builder implements MainComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private MainContract.View mainModule;

    private Builder() {}

    @Override
    public Builder mainModule(MainContract.View view) {
      // A null view throws NullPointerException here, so build() sees null only when this setter
      // was never called.
      this.mainModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // appComponent is checked first, so when both are missing the message names the app-level
      // type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}

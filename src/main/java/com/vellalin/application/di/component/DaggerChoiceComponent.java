/*
 * Builds ChoiceActivity's presenter by hand. The builder gathers the app-level component and the
 * view, build() checks that both were given, and the private constructor calls initialize exactly
 * once to set up the providers. The model provider is passed into the presenter factory, and both
 * sit inside DoubleCheck. The first inject creates one model and one presenter, and further
 * injects through this component hand out the same pair. inject fills only mPresenter via
 * BaseActivity_MembersInjector.
 */
package com.vellalin.application.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.vellalin.application.mvp.contract.ChoiceContract;
import com.vellalin.application.mvp.model.ChoiceModelFactory;
import com.vellalin.application.mvp.presenter.ChoicePresenter;
import com.vellalin.application.mvp.presenter.ChoicePresenterFactory;
import com.vellalin.application.mvp.ui.activity.ChoiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives ChoiceActivity its presenter, built like DaggerWelcomeComponent from the app-level component
 * and the view passed to the builder. Instances come only through builder().
 */
public final class DaggerChoiceComponent implements ChoiceComponent {
  /**
   * Written once in initialize. Because of DoubleCheck, every get() after the first returns the
   * model created then.
   */
  private Provider<ChoiceContract.Model> choiceModelProvider;

  /**
   * Cached by DoubleCheck as well, so every ChoiceActivity injected through one component receives
   * the same presenter.
   */
  private Provider<ChoicePresenter> choicePresenterProvider;

  private DaggerChoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static ChoiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each app-level provider asks appComponent again on every get() call. The model comes before the
   * presenter that takes it.
   */
  private void initialize(final Builder builder) {
    final com.jess.arms.a.a.a_2 appComponent = builder.appComponent;
    // One message for every check below. A null returned by appComponent throws
    // NullPointerException with it only when a provider's get() runs.
    final String nonNull = "Cannot return null from a non-@Nullable component method";
    // Used by both the model and the presenter factory, so there is a single lookup.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.a(), nonNull);

    this.choiceModelProvider =
        DoubleCheck.provider(
            ChoiceModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.c(), nonNull),
                () -> Preconditions.checkNotNull(appComponent.g(), nonNull),
                applicationProvider));

    // Gets choiceModelProvider itself, so the presenter is always handed the single cached model.
    this.choicePresenterProvider =
        DoubleCheck.provider(
            ChoicePresenterFactory.create(
                choiceModelProvider,
                InstanceFactory.create(builder.view),
                () -> Preconditions.checkNotNull(appComponent.d(), nonNull),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.e(), nonNull),
                () -> Preconditions.checkNotNull(appComponent.b(), nonNull)));
  }

  @Override
  public void inject(ChoiceActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, choicePresenterProvider.get());
  }

  /**
   * Both setters must be called before build(). Otherwise build() throws IllegalStateException
   * naming the type that is still missing.
   */
  public static final class Builder implements ChoiceComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ChoiceContract.View view;

    private Builder() {}

    @Override
    public Builder view(ChoiceContract.View view) {
      // A null argument throws NullPointerException immediately, so build() sees null only when
      // view was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChoiceComponent build() {
      // The app-level component is checked before the view, so with both missing the message names
      // it.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ChoiceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoiceComponent(this);
    }
  }
}

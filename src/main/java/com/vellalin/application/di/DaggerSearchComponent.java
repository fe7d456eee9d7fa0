/*
 * Builds SearchActivity's presenter by hand. The builder takes the app-level component and the
 * view, build() refuses to proceed until both are present, and the private constructor calls
 * initialize once to lay out the providers. The model provider is handed to the presenter factory,
 * and each is wrapped in DoubleCheck. The first inject therefore makes a single model and
 * presenter, and every later inject through this component returns them again. inject sets only
 * mPresenter, through BaseActivity_MembersInjector.
 */
package com.vellalin.application.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.vellalin.application.mvp.contract.SearchContract;
import com.vellalin.application.mvp.model.SearchModelFactory;
import com.vellalin.application.mvp.presenter.SearchPresenter;
import com.vellalin.application.mvp.presenter.SearchPresenterFactory;
import com.vellalin.application.mvp.ui.activity.SearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives SearchActivity its presenter, built like DaggerWelcomeComponent from the app-level component
 * and the view passed to the builder. Instances come only through builder().
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Set only in initialize. DoubleCheck keeps the first model it builds and returns it on every
   * later get().
   */
  private Provider<SearchContract.Model> searchModelProvider;

  /**
   * DoubleCheck caches this too, so two SearchActivity instances injected through one component
   * share a presenter.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each app-level provider asks appComponent again on every get() call. The model comes before the
   * presenter that takes it.
   */
  private void initialize(final Builder builder) {
    final com.jess.arms.a.a.a_2 appComponent = builder.appComponent;
    // Shared by all the checks below. A null from appComponent fails with this message at get()
    // time, not while the component is built.
    final String nonNull = "Cannot return null from a non-@Nullable component method";
    // One lookup is used by both factories instead of two separate ones.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.a(), nonNull);

    this.searchModelProvider =
        DoubleCheck.provider(
            SearchModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.c(), nonNull),
                () -> Preconditions.checkNotNull(appComponent.g(), nonNull),
                applicationProvider));

    // The presenter factory is given searchModelProvider rather than a new model factory, so it
    // gets the one cached model.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenterFactory.create(
                searchModelProvider,
                InstanceFactory.create(builder.searchModule),
                () -> Preconditions.checkNotNull(appComponent.d(), nonNull),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.e(), nonNull),
                () -> Preconditions.checkNotNull(appComponent.b(), nonNull)));
  }

  @Override
  public void inject(SearchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, searchPresenterProvider.get());
  }

  /**
   * Both setters must be called before build(). Otherwise build() throws IllegalStateException
   * naming the type that is still missing.
   */
  public static final class Builder implements SearchComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private SearchContract.View searchModule;

    private Builder() {}

    @Override
    public Builder searchModule(SearchContract.View view) {
      // A null view fails at once with NullPointerException, so build() finds null only when
      // searchModule was never called.
      this.searchModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Checked before searchModule, so with both unset the exception names the app-level type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (searchModule == null) {
        throw new IllegalStateException(SearchContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  }
}

package com.vellalin.application.di;

import android.app.Application;

import com.vellalin.application.mvp.contract.SearchContract;
import com.vellalin.application.mvp.model.SearchModelFactory;
import com.vellalin.application.mvp.presenter.SearchPresenter;
import com.vellalin.application.mvp.presenter.SearchPresenterFactory;
import com.vellalin.application.mvp.ui.activity.SearchActivity;

/**
 * Gives SearchActivity its presenter, built like DaggerWelcomeComponent from the app-level component
 * and the view passed to the builder. Instances come only through builder().
 */
public final class DaggerSearchComponent implements SearchComponent {
  private javax.a.a_2<SearchContract.Model> searchModelProvider;

  private javax.a.a_2<SearchPresenter> searchPresenterProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each app-level provider asks appComponent again on every b() call. The model comes before the
   * presenter that takes it.
   */
  private void initialize(final Builder builder) {
    final com.jess.arms.a.a.a_2 appComponent = builder.appComponent;
    final String nonNull = "Cannot return null from a non-@Nullable component method";
    javax.a.a_2<Application> applicationProvider = () -> a.a.e.a(appComponent.a(), nonNull);

    this.searchModelProvider =
        a.a.a_2.a(
            SearchModelFactory.create(
                () -> a.a.e.a(appComponent.c(), nonNull),
                () -> a.a.e.a(appComponent.g(), nonNull),
                applicationProvider));

    this.searchPresenterProvider =
        a.a.a_2.a(
            SearchPresenterFactory.create(
                searchModelProvider,
                a.a.c.a(builder.searchModule),
                () -> a.a.e.a(appComponent.d(), nonNull),
                applicationProvider,
                () -> a.a.e.a(appComponent.e(), nonNull),
                () -> a.a.e.a(appComponent.b(), nonNull)));
  }

  @Override
  public void inject(SearchActivity activity) {
    com.jess.arms.base.c.a(activity, searchPresenterProvider.b());
  }

  /**
   * Both setters must be called before build(). Otherwise build() throws IllegalStateException
   * naming the type that is still missing.
   */
  public static final class Builder implements SearchComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private SearchContract.View2 searchModule;

    private Builder() {}

    @Override
    public Builder searchModule(SearchContract.View2 view) {
      this.searchModule = a.a.e.a(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.a.e.a(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (searchModule == null) {
        throw new IllegalStateException(SearchContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  }
}

package com.vellalin.application.di;

import android.app.Application;

import com.vellalin.application.mvp.contract.MainContract;
import com.vellalin.application.mvp.model.MainModelFactory;
import com.vellalin.application.mvp.presenter.MainPresenter;
import com.vellalin.application.mvp.presenter.MainPresenterFactory;
import com.vellalin.application.mvp.ui.activity.MainActivity;

/**
 * Gives MainActivity its presenter, built like DaggerWelcomeComponent from the app-level component
 * and the view passed to the builder. Instances come only through builder().
 */
public final class DaggerMainComponent implements MainComponent {
  private javax.a.a_2<MainContract.Model> mainModelProvider;

  private javax.a.a_2<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static MainComponent.Builder builder() {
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

    this.mainModelProvider =
        a.a.a_2.a(
            MainModelFactory.create(
                () -> a.a.e.a(appComponent.c(), nonNull),
                () -> a.a.e.a(appComponent.g(), nonNull),
                applicationProvider));

    this.mainPresenterProvider =
        a.a.a_2.a(
            MainPresenterFactory.create(
                mainModelProvider,
                a.a.c.a(builder.mainModule),
                () -> a.a.e.a(appComponent.d(), nonNull),
                applicationProvider,
                () -> a.a.e.a(appComponent.e(), nonNull),
                () -> a.a.e.a(appComponent.b(), nonNull)));
  }

  @Override
  public void inject(MainActivity activity) {
    com.jess.arms.base.c.a(activity, mainPresenterProvider.b());
  }

  /**
   * Both setters must be called before build(). Otherwise build() throws IllegalStateException
   * naming the type that is still missing.
   */
  public static final class Builder implements MainComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private MainContract.View2 mainModule;

    private Builder() {}

    @Override
    public Builder mainModule(MainContract.View2 view) {
      this.mainModule = a.a.e.a(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.a.e.a(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}

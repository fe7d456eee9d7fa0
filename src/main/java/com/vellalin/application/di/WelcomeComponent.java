/*
 * Declares the injector for WelcomeActivity. DaggerWelcomeComponent implements it, and its Builder
 * requires both the app-wide component and the welcome view before build succeeds.
 */
package com.vellalin.application.di;

import com.vellalin.application.mvp.contract.WelcomeContract;
import com.vellalin.application.mvp.ui.activity.WelcomeActivity;

public interface WelcomeComponent {
    void inject(WelcomeActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 component);

        Builder welcomeModule(WelcomeContract.View view);

        WelcomeComponent build();
    }
}

/*
 * Declares the injector for MainActivity: a Builder takes the app-wide component and the main
 * view, and build returns a component whose inject takes the activity.
 */
package com.vellalin.application.di;

import com.vellalin.application.mvp.contract.MainContract;
import com.vellalin.application.mvp.ui.activity.MainActivity;

public interface MainComponent {

    void inject(MainActivity mainActivity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 component);

        Builder mainModule(MainContract.View view);

        MainComponent build();
    }
}

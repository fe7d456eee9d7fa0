/*
 * Declares the injection entry point for ChoiceActivity and the builder DaggerChoiceComponent
 * implements. Here the view setter is named view, not after a module.
 */
package com.vellalin.application.di.component;

import com.vellalin.application.mvp.contract.ChoiceContract;
import com.vellalin.application.mvp.ui.activity.ChoiceActivity;

/**
 * Same contract as WelcomeComponent: set appComponent and view before build().
 */
public interface ChoiceComponent {
    void inject(ChoiceActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 component);

        Builder view(ChoiceContract.View view);

        ChoiceComponent build();
    }
}

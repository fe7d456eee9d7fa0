/*
 * Sets WelcomeModel's package-private gson and application fields directly, which only works from
 * the same package. WelcomeModelFactory calls both setters right after construction.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WelcomeModelInjector {
    public static void injectGson(WelcomeModel instance,
                                            Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WelcomeModel instance,
                                         Application application) {
        instance.application = application;
    }
}

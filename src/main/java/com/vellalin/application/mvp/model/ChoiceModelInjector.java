/*
 * Sets ChoiceModel's package-private gson and application fields directly, which only works from
 * the same package. ChoiceModelFactory calls both setters right after construction.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChoiceModelInjector {
    public static void injectGson(ChoiceModel instance,
                                            Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChoiceModel instance,
                                         Application application) {
        instance.application = application;
    }
}

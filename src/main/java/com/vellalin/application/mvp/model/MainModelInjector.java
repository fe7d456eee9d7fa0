/*
 * Writes MainModel's package-private gson and application fields directly, so it must stay in the
 * same package. MainModelFactory calls both setters right after construction.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainModelInjector {
    public static void injectGson(MainModel instance,
                                            Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MainModel instance,
                                         Application application) {
        instance.application = application;
    }
}

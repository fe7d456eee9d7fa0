/*
 * Sets SearchModel's package-private gson and application fields directly, which only works from
 * the same package. SearchModelFactory calls both setters right after construction.
 */
package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchModelInjector {
    public static void injectGson(SearchModel instance,
                                            Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SearchModel instance,
                                         Application application) {
        instance.application = application;
    }
}

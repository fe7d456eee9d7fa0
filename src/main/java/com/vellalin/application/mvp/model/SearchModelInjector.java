package com.vellalin.application.mvp.model;

import android.app.Application;

/**
 * Writes package-private fields directly, so it must stay in the same package as SearchModel.
 */
public final class SearchModelInjector {
    public static void injectGson(SearchModel instance,
                                            com.google.gson.e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SearchModel instance,
                                         Application application) {
        instance.application = application;
    }
}

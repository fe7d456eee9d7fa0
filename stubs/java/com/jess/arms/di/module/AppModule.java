// Stand-in for the MVP framework's app module: holds the Gson configuration callback type.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public final class AppModule {
    private AppModule() {}

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}

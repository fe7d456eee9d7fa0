// Stand-in for the MVP framework's application, named in the manifest: finds the config modules in
// the manifest's meta-data (value "ConfigModule"), builds the app component from the builder they
// fill, runs the app lifecycles and registers the activity and fragment callbacks. Like a debug
// build of the host, it plants Timber's debug tree (once per process), so the app's Timber calls
// reach the log.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BaseApplication extends Application {
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> lifecycles = new ArrayList<>();
    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            Bundle metaData = base.getPackageManager()
                    .getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA).metaData;
            for (String name : metaData.keySet()) {
                if ("ConfigModule".equals(metaData.get(name))) {
                    modules.add((ConfigModule) Class.forName(name).newInstance());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load the config modules", e);
        }
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, lifecycles);
        }
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        List<ActivityLifecycleCallbacks> activityCallbacks = new ArrayList<>();
        final List<FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks = new ArrayList<>();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
            module.injectActivityLifecycle(this, activityCallbacks);
            module.injectFragmentLifecycle(this, fragmentCallbacks);
        }
        appComponent = builder.build(this);
        for (ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
                        ((FragmentActivity) activity).getSupportFragmentManager()
                                .registerFragmentLifecycleCallbacks(callbacks, true);
                    }
                }
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    public com.jess.arms.a.a.a_2 getAppComponent() {
        return appComponent;
    }
}

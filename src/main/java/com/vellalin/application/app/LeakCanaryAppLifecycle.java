/*
 * At application start, stores a RefWatcher in the app component's extras under the keep key for
 * the RefWatcher class name, where FragmentLifecycleLogger looks it up. onTerminate and
 * attachBaseContext do nothing.
 */
package com.vellalin.application.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class LeakCanaryAppLifecycle implements AppLifecycles {
    @Override
    public void onCreate(@NonNull final Application application) {
        // LeakCanary runs its heap analysis in a separate process; returning here skips writing
        // the extras in that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        // RefWatcher.DISABLED is stored, so watch calls made through it perform no leak checks.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }
}

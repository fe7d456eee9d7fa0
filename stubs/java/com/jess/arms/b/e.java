// Stand-in for the MVP framework's config module: the application finds it through the manifest's
// meta-data and lets it fill the builder and the lifecycle lists.
package com.jess.arms.b;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.n;

import java.util.List;

public interface e {
    void a(Context context, n.a_2 builder);

    void a(Context context, List<com.jess.arms.base.a.e> lifecycles);

    void b(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}

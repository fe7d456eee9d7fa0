// Stand-in for the MVP framework's app lifecycle: attach, create and terminate of the application.
package com.jess.arms.base.a;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

public interface e {
    void a(@NonNull Context base);

    void a(@NonNull Application application);

    void b(@NonNull Application application);
}

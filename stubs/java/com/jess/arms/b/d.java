// Stand-in for the MVP framework's app manager: only created and handed on, no job calls it.
package com.jess.arms.b;

import android.app.Application;

public class d {
    private final Application application;

    public d(Application application) {
        this.application = application;
    }
}

// Stand-in for the MVP framework's base model: holds the repository manager; a() releases it.
package com.jess.arms.mvp;

import com.jess.arms.b.i;

public class BaseModel {
    protected i c;

    public BaseModel(i repositoryManager) {
        this.c = repositoryManager;
    }

    public void a() {
        this.c = null;
    }
}

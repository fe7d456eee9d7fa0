// Stand-in for the MVP framework's base model: holds the repository manager; onDestroy() releases it.
package com.jess.arms.mvp;

import com.jess.arms.b.i;

public class BaseModel {
    protected i mRepositoryManager;

    public BaseModel(i repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        this.mRepositoryManager = null;
    }
}

package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.vellalin.application.mvp.contract.WelcomeContract;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

public class WelcomeModel extends BaseModel implements WelcomeContract.Model {
    Gson gson;
    Application application;

    public WelcomeModel(i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs super.onDestroy() first, then drops the injected Gson and Application so this model stops
     * holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

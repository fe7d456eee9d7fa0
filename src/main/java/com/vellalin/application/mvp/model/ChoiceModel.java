package com.vellalin.application.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.vellalin.application.mvp.contract.ChoiceContract;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

public class ChoiceModel extends BaseModel implements ChoiceContract.Model {
    Gson gson;
    Application application;

    public ChoiceModel(i repositoryManager) {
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

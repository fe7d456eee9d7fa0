/*
 * Declares the empty view and model roles that WelcomePresenter and WelcomeModel are typed
 * against.
 */
package com.vellalin.application.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WelcomeContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}

package com.vellalin.application.mvp.contract;

/**
 * Contract for the choice screen. Neither the view nor the model declares members of its own yet.
 */
public interface ChoiceContract {
    interface View2 extends com.jess.arms.mvp.c {

    }

    interface Model extends com.jess.arms.mvp.a_2 {

    }
}

/*
 * Splash screen that waits three seconds, then opens MainActivity with an "area" extra and
 * finishes itself. A CountDownTimer started in initData drives the wait, and onDestroy stops it.
 */
package com.vellalin.application.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.vellalin.application.R;
import com.vellalin.application.di.DaggerWelcomeComponent;
import com.vellalin.application.mvp.contract.WelcomeContract;
import com.vellalin.application.mvp.presenter.WelcomePresenter;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;

/**
 * <pre>
 *     desc   : 欢迎页
 * </pre>
 */

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Set in initData; onDestroy calls cancel on it with no null check, so initData must have run
     * first.
     */
    private CountDownTimer timer;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void setupActivityComponent(@NonNull a_2 appComponent) {
        DaggerWelcomeComponent.builder()
                .appComponent(appComponent)
                .welcomeModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 3000 ms in all with a 1000 ms interval: onTick fires about once a second and does
        // nothing, so only onFinish acts.
        timer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                // The "area" extra carries a fixed prompt text for MainActivity to show until a
                // place is chosen.
                intent.putExtra("area", "选择地方");
                startActivity(intent);
                // Finishing takes the splash off the back stack, so Back in MainActivity does not
                // come back here.
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the 3000 ms are up opens no MainActivity.
        timer.cancel();
    }
}

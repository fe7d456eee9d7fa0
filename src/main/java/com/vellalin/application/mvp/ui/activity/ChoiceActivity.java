/*
 * Shows a two-button choice screen and passes the user's pick on to MainActivity. ButterKnife
 * binds the buttons in onCreate, and both buttons route to onViewClicked. That method turns the
 * clicked id into a label string and hands it to startMainActivity, which starts MainActivity with
 * the label under the extra key "area" and then closes this screen.
 */
package com.vellalin.application.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellalin.application.R;
import com.vellalin.application.di.component.DaggerChoiceComponent;
import com.vellalin.application.mvp.contract.ChoiceContract;
import com.vellalin.application.mvp.presenter.ChoicePresenter;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;

public class ChoiceActivity extends BaseActivity<ChoicePresenter> implements ChoiceContract.View {

    @BindView(R.id.module_activ_choice_skip)
    Button moduleActivChoiceSkip;
    @BindView(R.id.module_activ_choice_area)
    Button moduleActivChoiceArea;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the screen's layout as a resource id; this method inflates nothing itself.
        return R.layout.activity_choice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because this class never sets its content view itself,
        // and a required button missing from the view tree makes the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull a_2 appComponent) {
        // Builds a component from the shared a_2 component with this activity as the contract
        // view, then injects into this activity.
        DaggerChoiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @OnClick({R.id.module_activ_choice_area, R.id.module_activ_choice_skip})
    public void onViewClicked(View view) {
        String area;
        // Maps the button id to a label, for example tapping the area button sends "选择地方"; any
        // other id returns early and starts nothing.
        switch (view.getId()) {
            case R.id.module_activ_choice_area:
                area = "选择地方";
                break;
            case R.id.module_activ_choice_skip:
                area = "跳过";
                break;
            default:
                return;
        }
        startMainActivity(area);

    }

    // 打开主界面并传入所选地区
    public void startMainActivity(String area) {

        // Whatever reads this extra must use the key "area".
        Intent intent = new Intent(this, MainActivity.class);

        intent.putExtra("area", area);

        this.startActivity(intent);

        // 打开界面后关闭当前界面
        this.finish();

    }
}

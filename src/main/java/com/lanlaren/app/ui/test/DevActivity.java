/*
 * Developer screen for choosing which of three servers the app talks to, and for opening other
 * test screens. The choice is stored as an index 0, 1 or 2 under "currentServer" in the settings
 * preferences, and onCreate shows the user id and checks the matching radio button. Picking
 * another button saves the new index, logs the user out, clears cached config, server info and
 * key, then restarts the app after a one-second delay.
 */
package com.lanlaren.app.ui.test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.secret.Putils;
import com.lanlaren.app.util.SharedPreferenceUtils;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.concurrent.TimeUnit;

/**
 * 测试用
 */
public class DevActivity extends BaseActivity {
    /**
     * Radio buttons for the three servers; onCreate sets their labels in code, replacing any text
     * from the layout.
     */
    public RadioButton inLineRadio;
    public RadioButton lineRadio;
    public RadioButton testRadio;

    /**
     * Settings preferences holding the selected server under "currentServer"; onCreate reads it
     * and the radio group listener writes it.
     */
    public SharedPreferences preferences3;


    @Override
    public int getLayoutId() {
        return R.layout.dev_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences3 = SharedPreferenceUtils.Companion.getSettingPreferences(MyApplication.Companion.instance());

        ((TextView) findViewById(R.id.user_id)).setText(getString(R.string.dev_user_id) + userCenter.getUid());

        lineRadio = findViewById(R.id.radioLine);
        lineRadio.setText("线上（https://www.sample.example）");
        inLineRadio = findViewById(R.id.radioInLine);
        inLineRadio.setText("Sandbox（https://sandboxwww.sample.example）");
        testRadio = findViewById(R.id.radioTest);
        testRadio.setText("测试（https://testwww.sample.example）");


        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        // A missing key reads as 0, so a fresh install starts on the first server; a stored value
        // outside 0 to 2 leaves no button checked.
        switch (preferences3.getInt("currentServer", 0)) {
            case 0:
                ((RadioButton) findViewById(R.id.radioLine)).setChecked(true);
                break;
            case 1:
                ((RadioButton) findViewById(R.id.radioInLine)).setChecked(true);
                break;
            case 2:
                ((RadioButton) findViewById(R.id.radioTest)).setChecked(true);
                break;
        }


        // The listener is attached only after the initial check above, so restoring the saved
        // choice does not save, log out or restart.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button back to its index (radioLine 0, radioInLine 1, radioTest
                // 2), matching the switch above. An id outside these saves nothing, but the reset
                // below still runs.
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();

                if (checkedRadioButtonId == R.id.radioLine) {
                    // commit() writes synchronously, so the new index is stored before the app
                    // restarts.
                    preferences3.edit().putInt("currentServer", 0).commit();
                } else if (checkedRadioButtonId == R.id.radioInLine) {
                    preferences3.edit().putInt("currentServer", 1).commit();
                } else if (checkedRadioButtonId == R.id.radioTest) {
                    preferences3.edit().putInt("currentServer", 2).commit();
                }
                // 切换服务器后重置本地状态

                userCenter.logout();

                userCenter.clearConfig();

                userCenter.clearTransferCurrencies();

                userCenter.clearConfigLines();


                // Overwrites the stored server info and secret key with blank values so nothing
                // saved for the previous server carries over.
                Putils.saveServerInfo(getApplicationContext(), "", 0L, 0L);

                Putils.saveSecretKey(getApplicationContext(), "");

                // Waits one second, then finishes this screen and restarts the app; onNext and
                // onError are empty, so an error skips the restart.
                Flowable.timer(1L, TimeUnit.SECONDS).
                        compose(RxUtil.Companion.rxFlowableSchedulerIoHelper()).
                        subscribeWith(new ResourceSubscriber<Long>() {
                            @Override
                            public void onNext(Long aLong) {

                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {
                                finish();
                                MyApplication.Companion.instance().restartApp();
                            }
                        });

            }
        });

        // Each listed button is handled by onClick below.
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.scheme_test).setOnClickListener(this);
        findViewById(R.id.line_test).setOnClickListener(this);
        findViewById(R.id.rn_test).setOnClickListener(this);
        findViewById(R.id.d_test).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v.getId() == R.id.scheme_test) {
            // Routes through the router using the same path that SchemeTestActivity declares in
            // its Route annotation.
            RouterUtils.Companion.routeUrl("bano:///app/scheme_test", this);
        } else if (v.getId() == R.id.line_test) {
            startActivity(new Intent(this, LineActivity.class));
        } else if (v.getId() == R.id.rn_test) {
            startActivity(new Intent(this, RnTestActivity.class));
        } else if (v.getId() == R.id.d_test) {
            startActivity(new Intent(this, DomainTestActivity.class));
        }
    }
}

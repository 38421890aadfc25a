package com.lanlaren.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.push.PushFrowordReceiver;

public class PushForwordActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "msg" extra is passed unchanged in a broadcast to PushFrowordReceiver; either way
        // the activity finishes at once.
        if (getIntent() != null && getIntent().getSerializableExtra("msg") != null) {
            Intent intent = new Intent(this, PushFrowordReceiver.class);
            intent.putExtra("msg", getIntent().getSerializableExtra("msg"));
            sendBroadcast(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}

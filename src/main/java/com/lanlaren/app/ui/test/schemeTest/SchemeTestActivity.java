/*
 * Test screen for the app's URL routing, registered with ARouter under its own path. One label
 * opens BargainWebActivity with a fixed page address in the "url" extra. A button sends whatever
 * is typed in the field to RouterUtils.routeUrl.
 */
package com.lanlaren.app.ui.test.schemeTest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.web.BargainWebActivity;

/**
 * scheme 测试页面
 */
@Route(path = "/app/scheme_test")
public class SchemeTestActivity extends BaseActivity {

    /**
     * Kept as fields so the go button's listener can read the current text when it is clicked.
     */
    public EditText input;
    public Button goButton;


    @Override
    public int getLayoutId() {
        return R.layout.activity_scheme_test;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView hView = findViewById(R.id.test_html);
        hView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SchemeTestActivity.this, BargainWebActivity.class);
                intent.putExtra("url", "http://mobile.demo-h5.example/h5/index/detail?id=21");
                startActivity(intent);
            }
        });

        input = findViewById(R.id.edit_t);
        goButton = findViewById(R.id.edit_go);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = input.getText().toString();
                // An empty field returns early, so the router is never called with a blank string;
                // whitespace-only text is still passed on.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                RouterUtils.Companion.routeUrl(url, SchemeTestActivity.this);
            }
        });
    }


}

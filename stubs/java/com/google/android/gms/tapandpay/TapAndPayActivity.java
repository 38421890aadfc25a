// Stand-in for the wallet's own screens that TapAndPayClient opens for a result (Google's wallet is
// not here): it does the work the client gave it, accepting at once, and finishes with its result.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.function.Function;

public class TapAndPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        Function<Intent, Integer> job = getIntent().getData() == null ? null
                : TapAndPayClient.work.remove(getIntent().getData().getSchemeSpecificPart());
        setResult(job == null ? RESULT_CANCELED : job.apply(data), data);
        finish();
    }
}

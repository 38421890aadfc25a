package com.ixrerex.defaultui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrerex.sdk.result.IxrerexCredentialInfo;
import com.ixrerex.sdk.result.IxrerexCredentialResult;
import com.ixrerex.sdk.result.IxrerexError;
import com.ixrerex.sdk.result.IxrerexIDResult;
import com.ixrerex.sdk.result.IxrerexResult;

import java.util.Collections;
import java.util.UUID;

/**
 * Stand-in for the ID check SDK's own screen (the SDK's capture and reading are not in the tree):
 * it scans nothing and answers at once with a finished check holding one ID credential, whose
 * fields are unread (null), so the account-opening flow goes on; without a session token it answers
 * with an error.
 */
public class IxrerexActivity extends Activity {
    public static final String EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN";
    public static final String EXTRA_DATACENTER = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER";
    public static final String EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxrerexResult result;
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TOKEN))) {
            result = new IxrerexResult(new IxrerexError("token", "no session token"));
        } else {
            result = new IxrerexResult(Collections.<IxrerexCredentialInfo, IxrerexCredentialResult>singletonMap(
                    new IxrerexCredentialInfo(UUID.randomUUID().toString(), "ID"), new IxrerexIDResult()));
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }
}

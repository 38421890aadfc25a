/*
 * Screen the push SDK opens when a system-shown notification is tapped; it follows the route
 * inside the message and then closes. The notification summary is parsed as pushInfo JSON, and its
 * h field is taken as the route. A signed-out user is sent to the welcome screen instead, and a
 * signed-in user is routed through RouterUtils. The activity finishes on every path.
 */
package com.lanlaren.app.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.lanlaren.app.WelcomeActivity;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.router.RouterUtils;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        if (!TextUtils.isEmpty(summary)) {
            // Parse errors are logged, and the activity still finishes without opening
            // anything.
            try {
                // A new Gson is built on each tap; only its parsing is used.
                PushInfo.pushInfo  pi = new GsonBuilder().serializeNulls().create().fromJson(summary, PushInfo.pushInfo.class);
                if (pi != null && !TextUtils.isEmpty(pi.h)) {
                    String mRouteUrl = pi.h;

                    UserCenter mUserCenter = new UserCenter(this);
                    // The login check happens only when the message carries a route. A message
                    // without a route just closes the screen.
                    if (!mUserCenter.isLoggedIn()) {
                        Intent intent = new Intent(this, WelcomeActivity.class);
                        // NEW_TASK lets the welcome screen start in its own task, since this
                        // screen finishes right away.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    if (!TextUtils.isEmpty(mRouteUrl)) {
                        RouterUtils.Companion.routeUrl(mRouteUrl, this);
                    }
                }

            } catch (Exception e) {
                Log.w("PopupPushActivity", "Failed to open notification", e);
            }
        }
        // Also reached after a parse failure or a missing route, so the screen never stays open.
        finish();
    }


}

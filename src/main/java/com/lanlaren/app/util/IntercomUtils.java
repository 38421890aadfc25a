/*
 * Connects the app's user state to the Intercom SDK. initialize sets up the client, registers an
 * anonymous user and hides in-app messages; the other methods all act on Intercom.client().
 * loginUser chooses an identified or unidentified login from the UserCenter uid, and
 * updateUserAttributes sends a display name, user id and language override taken from UserCenter
 * and ChangeLanguageHelper. Every status callback is empty, so the success or failure of these
 * calls is never observed.
 */
package com.lanlaren.app.util;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.model.UserInfoData;
import com.lanlaren.app.ui.language.ChangeLanguageHelper;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

public class IntercomUtils {
    public static void logout() {
        Intercom.client().logout();
    }

    public static void loginUser(UserCenter userCenter) {

        // A null center or an empty uid falls back to an anonymous login; otherwise the uid alone
        // identifies the user, with no other fields.
        if (userCenter == null || TextUtils.isEmpty(userCenter.getUid())) {
            Intercom.client().loginUnidentifiedUser(new IntercomStatusCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(@NonNull IntercomError intercomError) {

                }
            });
        } else {
            Registration registration = Registration.create().withUserId(userCenter.getUid());
            Intercom.client().loginIdentifiedUser(registration, new IntercomStatusCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(@NonNull IntercomError intercomError) {

                }
            });
        }

    }

    public static void initialize(Application ctx) {
        // Initialization comes first so that the registration and visibility calls below have a
        // client to act on.
        Intercom.initialize(ctx, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
        Intercom.client().registerUnidentifiedUser();
        //隐藏应用内消息
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE);
    }

    public static void displayMessenger() {
        Intercom.client().displayMessenger();
    }

    /**
     * Eight branches reduce to three rules. The name is first_name when it is not empty, else
     * "DemoClient". The language override is "zh-CN" when ChangeLanguageHelper reports Chinese,
     * else "en-US". The user id is set whenever userCenter is non-null, even without user info.
     * Example: a center with uid "42", no first_name and an English setting sends name
     * "DemoClient", id "42" and "en-US".
     */
    public static void updateUserAttributes(UserCenter userCenter) {
        UserAttributes userAttributes = null;
        if (userCenter != null) {
            UserInfoData userInfo = userCenter.getUserInfo();
            if (userInfo != null) {
                if (ChangeLanguageHelper.INSTANCE.isChinese()) {
                    if (TextUtils.isEmpty(userInfo.getFirst_name())) {
                        userAttributes = new UserAttributes.Builder()
                                .withName("DemoClient")
                                .withUserId(userCenter.getUid())
                                .withLanguageOverride("zh-CN")
                                .build();
                    } else {
                        userAttributes = new UserAttributes.Builder()
                                .withName(userInfo.getFirst_name())
                                .withUserId(userCenter.getUid())
                                .withLanguageOverride("zh-CN")
                                .build();
                    }
                } else {
                    if (TextUtils.isEmpty(userInfo.getFirst_name())) {
                        userAttributes = new UserAttributes.Builder()
                                .withName("DemoClient")
                                .withUserId(userCenter.getUid())
                                .withLanguageOverride("en-US")
                                .build();
                    } else {
                        userAttributes = new UserAttributes.Builder()
                                .withName(userInfo.getFirst_name())
                                .withUserId(userCenter.getUid())
                                .withLanguageOverride("en-US")
                                .build();
                    }
                }

            } else {
                // Without user info the uid is still sent as it is, even when empty.
                if (ChangeLanguageHelper.INSTANCE.isChinese()) {
                    userAttributes = new UserAttributes.Builder()
                            .withName("DemoClient")
                            .withUserId(userCenter.getUid())
                            .withLanguageOverride("zh-CN")
                            .build();
                } else {
                    userAttributes = new UserAttributes.Builder()
                            .withName("DemoClient")
                            .withUserId(userCenter.getUid())
                            .withLanguageOverride("en-US")
                            .build();
                }
            }


        } else {
            // No user center: only name and language are sent, with no user id at all.
            if (ChangeLanguageHelper.INSTANCE.isChinese()) {
                userAttributes = new UserAttributes.Builder()
                        .withName("DemoClient")
                        .withLanguageOverride("zh-CN")
                        .build();
            } else {
                userAttributes = new UserAttributes.Builder()
                        .withName("DemoClient")
                        .withLanguageOverride("en-US")
                        .build();
            }
        }
        // The result is ignored, so a failed update is neither retried nor logged.
        Intercom.client().updateUser(userAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(@NonNull IntercomError intercomError) {

            }
        });

    }
}

/*
 * Broadcast receiver that acts on a tapped push. It reads the pushInfo stored under the extra
 * "msg", the same key FilterNotificationManger puts on its tap intent, and copies its fields into
 * this receiver. A signed-out user gets the welcome screen. For a signed-in user, it marks the
 * message read and sends a click statistic when a message id is present. When a route is present,
 * it then opens the main tab, the welcome flow or the route itself, depending on the target user
 * and the app's activity stack. All of this runs later, in a Runnable posted to a Handler.
 */
package com.lanlaren.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.WelcomeActivity;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.model.BaseResult;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.biometric.BanoPasswordSetActivity;
import com.lanlaren.app.ui.biometric.BiometricActivity;
import com.lanlaren.app.util.BankUtil;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import okhttp3.ResponseBody;

public class PushFrowordReceiver extends BroadcastReceiver {

    /**
     * Holds the values copied from the last tapped push. Only route, messageId and userId are read
     * back; route and type are reset to null after routing.
     */
    public String type;
    public String pageName;
    public String route;
    public String pushId;
    public String messageId;
    public String payload;
    public String subType;
    public String userId;

    /**
     * Plain static getters and setters. They let the anonymous Runnable in handlePushClick read
     * and write the outer instance's fields.
     */
    public static String access$getRoute$p(PushFrowordReceiver $this) {
        return $this.route;
    }

    public static String access$getMessageId$p(PushFrowordReceiver $this) {
        return $this.messageId;
    }

    public static String access$getUserId$p(PushFrowordReceiver $this) {
        return $this.userId;
    }

    public static void access$setPageName$p(PushFrowordReceiver $this, String pageName) {
        $this.pageName = pageName;
    }

    public static void access$setRoute$p(PushFrowordReceiver $this, String route) {
        $this.route = route;
    }

    public static void access$setMessageId$p(PushFrowordReceiver $this, String messageId) {
        $this.messageId = messageId;
    }

    public static void access$setPayload$p(PushFrowordReceiver $this, String payload) {
        $this.payload = payload;
    }

    public static void access$setPushId$p(PushFrowordReceiver $this, String pushId) {
        $this.pushId = pushId;
    }

    public static void access$setSubType$p(PushFrowordReceiver $this, String subType) {
        $this.subType = subType;
    }

    public static void access$setType$p(PushFrowordReceiver $this, String type) {
        $this.type = type;
    }

    public static void access$setUserId$p(PushFrowordReceiver $this, String userId) {
        $this.userId = userId;
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so that thread must have one. The
     * work runs after onReceive has returned, not inside it.
     */
    public final void handlePushClick(final Intent intent, final Context context) {
        (new Handler()).post(new Runnable() {
            public final void run() {
                // With no "msg" extra this is null and the fields keep their earlier values, which
                // are null for a fresh instance. The login check below still runs.
                PushInfo.pushInfo pi = (PushInfo.pushInfo) intent.getSerializableExtra("msg");
                // Fields are copied only when the push has a non-empty id, matching the id check
                // applied before the notification was shown.
                if (pi != null && !TextUtils.isEmpty(pi.id)) {
                    access$setType$p(PushFrowordReceiver.this, pi.t);
                    access$setPageName$p(PushFrowordReceiver.this, pi.c);
                    access$setRoute$p(PushFrowordReceiver.this, pi.h);
                    access$setPushId$p(PushFrowordReceiver.this, pi.id);
                    access$setMessageId$p(PushFrowordReceiver.this, pi.i);
                    access$setPayload$p(PushFrowordReceiver.this, pi.n);
                    access$setSubType$p(PushFrowordReceiver.this, pi.s);
                    access$setUserId$p(PushFrowordReceiver.this, pi.u);
                }

                UserCenter mUserCenter = new UserCenter(context);
                // A signed-out user only sees the welcome screen; the push data is not used.
                if (!mUserCenter.isLoggedIn()) {
                    Intent intent = new Intent(context, WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // A message id triggers two background requests: markMessageRead, and a
                    // "push_page_click_message" statistic built from the user id and the message
                    // id. Both subscribers ignore every result and error.
                    if (!TextUtils.isEmpty(access$getMessageId$p(PushFrowordReceiver.this))) {
                        MyApplication.Companion application = MyApplication.companion;
                        Flowable flowable = application.instance().getRetrofitHelper().markMessageRead(access$getMessageId$p(PushFrowordReceiver.this));
                        RxUtil.Companion rxUtil = RxUtil.Companion;
                        flowable.compose(rxUtil.rxFlowableSchedulerIoHelper()).subscribeWith(new ResourceSubscriber<BaseResult>() {
                            public void onError(Throwable throwable) {
                            }

                            public void onComplete() {
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {

                            }
                        });
                        application = MyApplication.companion;
                        // Reuses the scheduler helper fetched for the first request.
                        application.instance().getRetrofitHelper().sendStat(BankUtil.buildStatUrlWithData(mUserCenter.getUid(), "push_page_click_message", access$getMessageId$p(PushFrowordReceiver.this))).compose(rxUtil.rxFlowableSchedulerIoHelper()).subscribeWith(new ResourceSubscriber<ResponseBody>() {
                            public void onError(Throwable throwable) {
                            }

                            public void onComplete() {
                            }

                            @Override
                            public void onNext(ResponseBody baseResult) {

                            }
                        });
                    }

                    if (!TextUtils.isEmpty(access$getRoute$p(PushFrowordReceiver.this))) {
                        // a push addressed to another user only opens the main tab
                        if (!TextUtils.isEmpty(access$getUserId$p(PushFrowordReceiver.this)) && !mUserCenter.getUid().equals(access$getUserId$p(PushFrowordReceiver.this))) {
                            RouterUtils.Companion.openTab();
                        } else {
                            try {
                                MyApplication.Companion application = MyApplication.companion;
                                // With no activities, or with only the push-forward screen on top,
                                // the route goes to the welcome flow via openWelcome. For example,
                                // a count of 1 with isPushForwardOnTop true goes there, while a
                                // count of 3 routes directly.
                                if (application.instance().getActivityCount() != 0 && (application.instance().getActivityCount() != 1 || !application.instance().isPushForwardOnTop())) {
                                    // While a password-setup or biometric screen is pending, the
                                    // route is dropped, though it is still cleared below.
                                    if (!BanoPasswordSetActivity.Companion.getPending() && !BiometricActivity.Companion.getPending()) {
                                        RouterUtils.Companion.routeUrl(access$getRoute$p(PushFrowordReceiver.this), context);
                                    }
                                } else {
                                    RouterUtils.Companion.openWelcome(access$getRoute$p(PushFrowordReceiver.this));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                RouterUtils.Companion.routeUrl(access$getRoute$p(PushFrowordReceiver.this), context);
                            }
                        }
                        // Clearing route and type stops a later run without new push data from
                        // routing again.
                        access$setRoute$p(PushFrowordReceiver.this, null);
                        access$setType$p(PushFrowordReceiver.this, null);
                    }

                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handlePushClick(intent, context);
    }

}

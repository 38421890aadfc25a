package com.lanlaren.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.FacebookSdk;
import com.lanlaren.app.base.BaseConfig;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.db.BanoAppDataBase;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.di.DaggerBankAppComponent;
import com.lanlaren.app.googleplay.GoogleReferrerHelper;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.secret.Putils;
import com.lanlaren.app.ui.announcement.AnnouncementUtils;
import com.lanlaren.app.ui.login.LoginActivity;
import com.lanlaren.app.ui.serverState.ServerDownUtils;
import com.lanlaren.app.util.IntercomUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroid;
import io.sentry.protocol.User;

/**
 * The application: builds the Dagger graph, starts ARouter and the SDKs, and keeps the list of
 * open activities that the screens and the push receiver ask about.
 */
public class MyApplication extends Application implements HasAndroidInjector {

    public static final Companion companion = new Companion();

    private static MyApplication instance;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    RetrofitHelper retrofitHelper;

    private AnnouncementUtils announcementUtils;

    /** Activities in the order they were created; BaseActivity adds and removes itself. */
    private final List<Activity> activities = new ArrayList<>();

    /** How many welcome screens were opened in this process. */
    private int activeCount;

    /** How many times the app came back to the foreground. */
    private int backCount;

    private int startedCount;

    private boolean wentToBackground;

    public static MyApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        BaseConfig.INSTANCE.initAppInfo(this);
        // The client's RSA key pair, which the server wraps its answers' keys with.
        try {
            if (TextUtils.isEmpty(Putils.getPublicKey(this))) {
                Putils.generateKeyPair(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
        DaggerBankAppComponent.builder().setApplication(this).build().inject(this);
        SentryAndroid.init(this);
        FacebookSdk.sdkInitialize(this);
        IntercomUtils.initialize(this);
        GoogleReferrerHelper.getInstance().connect(this);
        ServerDownUtils.getInstance().startMonitoring();
        // The welcome screen waits for the token of the saved session.
        Constants.INSTANCE.setToken(UserCenterFactory.getInstance(this).getAccessToken());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (startedCount++ == 0) {
                    if (wentToBackground && !activities.isEmpty()) {
                        backCount++;
                    }
                    wentToBackground = false;
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (--startedCount == 0 && !activity.isChangingConfigurations()) {
                    wentToBackground = true;
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public RetrofitHelper getRetrofitHelper() {
        return retrofitHelper;
    }

    public BanoAppDataBase getDatabase() {
        return BanoAppDataBase.Companion.getInstance(this);
    }

    public AnnouncementUtils getAnnouncementUtils() {
        return announcementUtils;
    }

    public void setAnnouncementUtils(AnnouncementUtils announcementUtils) {
        this.announcementUtils = announcementUtils;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public int getActivityCount() {
        return activities.size();
    }

    public boolean isPushForwardOnTop() {
        return !activities.isEmpty() && activities.get(activities.size() - 1) instanceof PushForwordActivity;
    }

    public boolean isMainActivityOpen() {
        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                return true;
            }
        }
        return false;
    }

    public void incrementActiveCount() {
        activeCount++;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public int getBackCount() {
        return backCount;
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void finishActivitiesExceptLogin() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof LoginActivity)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public void exitApp() {
        finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Closes every screen and opens the app again from its launcher activity. */
    public void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        finishAllActivities();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /** Static members as the Kotlin callers see them: MyApplication.Companion.instance(). */
    public static final class Companion {
        private Companion() {
        }

        public static MyApplication instance() {
            return instance;
        }

        /** Tags Sentry events with the logged-in user's id. */
        public static void setSentryUser() {
            UserCenter userCenter = UserCenterFactory.getInstance(instance);
            User user = new User();
            user.setId(userCenter.getUid());
            Sentry.setUser(user);
        }
    }
}

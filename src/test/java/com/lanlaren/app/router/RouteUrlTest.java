package com.lanlaren.app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.google.gson.Gson;
import com.lanlaren.app.AppDeepLinkActivity;
import com.lanlaren.app.JumpUrlActivity;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.model.RegisterBean;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.setting.VerifySuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteUrlTest {
    private Application app;

    @Before
    public void loggedIn() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        // A new UserCenter is built directly instead of through UserCenterFactory; saving the
        // token is all the tests need.
        new UserCenter(app).saveTokens(new Gson().fromJson(
                "{\"code\":0,\"msg\":\"\",\"data\":{\"access_token\":\"token-1\"}}", RegisterBean.class));
    }

    @Test
    public void deepLinkOpensTheScreenOfItsPathWithItsExtras() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bano://gate/app/verify_success?type=2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // With flags 0, the match comes from the manifest's intent filters.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(JumpUrlActivity.class.getName(), handler.activityInfo.name);
        // create() alone is enough for JumpUrlActivity to start the target screen.
        Robolectric.buildActivity(JumpUrlActivity.class, link).create();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VerifySuccessActivity.class.getName(), started.getComponent().getClassName());
        VerifySuccessActivity screen = Robolectric.buildActivity(VerifySuccessActivity.class, started).setup().get();
        // The query's type=2 arrives as the integer 2 in verifyType.
        assertEquals(2, screen.verifyType);
    }

    @Test
    public void httpsLinksOpenTheAppOnlyFromTheBanksSite() {
        Intent bank = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.finapp.example/?target=bano%3A%2F%2Fgate%2Fapp%2Fverify_success"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(AppDeepLinkActivity.class.getName(), app.getPackageManager().resolveActivity(bank, 0).activityInfo.name);
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example.org/today?target=bano%3A%2F%2Fgate%2Fapp%2Fverify_success"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // null means no activity's filter accepts this host, so the link stays outside the app.
        assertNull(app.getPackageManager().resolveActivity(other, 0));
    }

    @Test
    public void unknownPathStartsNoScreen() {
        RouterUtils.Companion.routeUrl("bano://gate/app/no_such_page?type=2", app);

        // No route means no intent is recorded, so the queue is empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

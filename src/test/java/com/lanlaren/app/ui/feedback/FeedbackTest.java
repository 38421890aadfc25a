/*
 * Sends one piece of feedback and one complaint with a picture from the settings screen, then
 * reads what the stub server stored for the sender. Both go through FeedBackActivity, opened from
 * different settings rows, and each must finish itself after its send button is clicked. The
 * picture is a blank PNG written to the cache folder and handed back as the image picker's result,
 * so no real picker runs. The server must keep the two messages in send order, with their words
 * capitalised and the complaint's file ID appended.
 */
package com.lanlaren.app.ui.feedback;

import static com.lanlaren.app.testing.Screens.click;
import static com.lanlaren.app.testing.Screens.logIn;
import static com.lanlaren.app.testing.Screens.opened;
import static com.lanlaren.app.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.testing.TestAndroidKeyStore;
import com.lanlaren.app.ui.imgePreview.ImagePreviewActivity;
import com.lanlaren.app.ui.setting.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.BankServer;

/** Job 19: feedback and a complaint with a picture, sent from the settings screen, reach the bank, which keeps them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final BankServer server = new BankServer();

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void feedbackAndComplaintAreKeptByTheBank() throws Exception {
        TestAndroidKeyStore.install();
        ShadowARouterClassUtils.restartARouter(RuntimeEnvironment.getApplication());
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        logIn(server, "61-412000001");
        RouterUtils.Companion.openUserCenter();
        UserCenterActivity settings = opened(UserCenterActivity.class);

        click(settings.findViewById(R.id.feedback_layout));
        FeedBackActivity feedback = opened(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback_edit1)).setText("Please add dark mode");
        ((EditText) feedback.findViewById(R.id.feedback_edit2)).setText("ava.chen@mail.test");
        click(feedback.findViewById(R.id.feedback_button));
        // Finishing is the sign that the send went through; the same settings screen then opens
        // the complaint.
        waitFor("the feedback screen closed", feedback::isFinishing);

        click(settings.findViewById(R.id.complaint_layout));
        FeedBackActivity complaint = opened(FeedBackActivity.class);
        ((EditText) complaint.findViewById(R.id.feedback_edit1)).setText("My transfer took three days");
        File receipt = new File(complaint.getCacheDir(), "receipt.png");
        // ImageIO, from desktop Java, writes a 64×64 black PNG that the app can later read through
        // a file URI.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", receipt);
        // The add tile exists only once the picture grid has been laid out.
        waitFor("the add tile", () -> complaint.findViewById(R.id.place_add) != null);
        click(complaint.findViewById(R.id.place_add));
        // The picker intent is captured, not run, and it must allow up to 5 pictures.
        Intent picker = shadowOf(complaint).getNextStartedActivity();
        assertEquals(5, picker.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        // Delivers the file URI as a successful picker result, just as if the user had chosen it.
        shadowOf(complaint).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        GridView grid = complaint.findViewById(R.id.feedback_gridView);
        // Two children: the chosen picture, then the add tile after it.
        waitFor("the picture before the add tile", () -> grid.getChildCount() == 2);
        click(complaint.findViewById(R.id.id_item_image));
        ImagePreviewActivity preview = opened(ImagePreviewActivity.class);
        // The preview pages over the one picture only, without the add tile.
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.viewPager)).getAdapter().getCount());
        preview.finish();
        click(complaint.findViewById(R.id.feedback_button));
        waitFor("the complaint screen closed", complaint::isFinishing);
        // The complaint screen must set result code 1010 before it finishes; the feedback screen's
        // result is not checked.
        assertEquals(1010, shadowOf(complaint).getResultCode());

        // The server keys messages by the number with a leading "+"; the feedback comes first and
        // the complaint second.
        List<String> kept = server.messagesFrom("+61-412000001");
        assertEquals(2, kept.size());
        assertEquals("feedback: Please Add Dark Mode", kept.get(0));
        // \\d+ accepts whatever file number the server assigned to the uploaded picture.
        assertTrue(kept.get(1), kept.get(1).matches("complaint: My Transfer Took Three Days \\(files F\\d+\\)"));
    }
}

/*
 * Walks the onboarding screens with Robolectric: get started, the gender choice, the continue
 * screen with its rating dialog, the exit prompt and the closing screen. Each test checks which
 * screen or Intent a button leads to. Tests that depend on the ad config choose it with
 * useNoConfig or useConfig before setup builds the screen.
 */
package com.application.n_smartwatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.application.n_smartwatch4.adsntegration.AdsModel;
import com.application.n_smartwatch4.adsntegration.uismart.Continue_Activitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.Gender_Activitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.GetStart_Activitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.finishsmart;
import com.application.n_smartwatch4.adsntegration.uismart.popActivitysmart;

import org.junit.Test;

import java.time.Duration;

/** Get started, gender, continue with the rating dialog, exit and finish. */
public class OnboardingTest extends AppTest {

    @Test
    public void getStartedContinuesSharesAndBackOpensExit() throws Exception {
        useNoConfig();
        GetStart_Activitysmart screen = setup(GetStart_Activitysmart.class);
        screen.findViewById(R.id.btn_continue).performClick();
        assertOpened(Gender_Activitysmart.class);
        // Share starts an ACTION_SEND of plain text; only the fixed opening of its body is
        // checked.
        screen.findViewById(R.id.c_share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out my app"));
        // Back on this screen opens the exit prompt.
        screen.onBackPressed();
        assertOpened(popActivitysmart.class);
    }

    @Test
    public void getStartedOpensWithAConfigThatHasNoNativeCounter() throws Exception {
        // useConfig returns the config, so a field can be cleared before setup; a null native
        // counter must not stop Continue from opening the gender screen.
        useConfig().setNativeCounter(null);
        setup(GetStart_Activitysmart.class).findViewById(R.id.btn_continue).performClick();
        assertOpened(Gender_Activitysmart.class);
    }

    @Test
    public void eitherGenderOpensContinue() throws Exception {
        useNoConfig();
        Gender_Activitysmart screen = setup(Gender_Activitysmart.class);
        screen.findViewById(R.id.c_male).performClick();
        assertOpened(Continue_Activitysmart.class);
        // Both gender buttons lead to the same screen, and back then finishes this one.
        screen.findViewById(R.id.c_female).performClick();
        assertOpened(Continue_Activitysmart.class);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * Clicks rate us, takes the dialog that appears and sets its first RatingBar; setRating fires
     * the rating listener, so the dialog has already reacted when this returns.
     */
    private static Dialog rate(Continue_Activitysmart screen, float stars) {
        screen.findViewById(R.id.c_rateus).performClick();
        Dialog dialog = shownDialog();
        find(dialog.getWindow().getDecorView(), RatingBar.class, null).setRating(stars);
        return dialog;
    }

    @Test
    public void continueOpensMainAndAHighRatingOpensTheStore() throws Exception {
        useNoConfig();
        Continue_Activitysmart screen = setup(Continue_Activitysmart.class);
        screen.findViewById(R.id.btn_continue).performClick();
        assertOpened(MainActivitysmart.class);
        // Four stars opens the store, while three in the next test asks for feedback, so the
        // threshold the app gives the dialog lies above 3 and at or below 4.
        Dialog dialog = rate(screen, 4);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URL ends with this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        // Back on this screen finishes it.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLowRatingAsksForFeedbackThatMustNotBeEmpty() {
        Continue_Activitysmart screen = setup(Continue_Activitysmart.class);
        Dialog dialog = rate(screen, 3);
        View root = dialog.getWindow().getDecorView();
        EditText feedback = find(root, EditText.class, null);
        // Below the threshold the hidden feedback field becomes visible.
        assertEquals(View.VISIBLE, feedback.getVisibility());
        // Submit with empty text does nothing, so the dialog stays.
        find(root, TextView.class, "Submit").performClick();
        assertTrue(dialog.isShowing());
        feedback.setText("The strap icon is hard to find");
        // With text entered, Submit closes the dialog.
        find(root, TextView.class, "Submit").performClick();
        assertFalse(dialog.isShowing());
        // Sending feedback starts no Intent; only a high rating opens the store.
        assertNull(nextStarted());
    }

    @Test
    public void exitBelowTheCountOpensFinishAndTheQurekaLinkAndCancelGoesBack() throws Exception {
        // useConfig returns the served config, so the test can compare its qureka link with the
        // Intent that is started.
        AdsModel config = useConfig();
        popActivitysmart exit = setup(popActivitysmart.class);
        // Exit both starts the config's qureka link and opens the finish screen.
        exit.findViewById(R.id.btnExit).performClick();
        assertEquals(Uri.parse(config.getQureka()), nextStarted().getData());
        assertOpened(finishsmart.class);
        exit.findViewById(R.id.btnCancel).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitWithoutConfigStillOpensFinish() throws Exception {
        useNoConfig();
        // Without config, exit still opens finish and starts no link.
        setup(popActivitysmart.class).findViewById(R.id.btnExit).performClick();
        assertOpened(finishsmart.class);
        assertNull(nextStarted());
    }

    @Test
    public void finishClosesTheTaskAfterTwoSecondsAndIgnoresBack() {
        finishsmart finish = setup(finishsmart.class);
        // Back on the finish screen is ignored.
        finish.onBackPressed();
        // Still open at 1.9 s and finished by 2.1 s, which brackets the delay at two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(finish.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(finish.isFinishing());
    }
}

/*
 * Launches the app from its launcher Intent and follows the chain of started screens, printing the
 * name of each one it builds. For each screen it waits up to ten seconds of wall time for the next
 * started Intent, closing any dialog that has a Close button in the meantime. It stops after five
 * screens or when no Intent comes.
 */
package com.application.n_smartwatch4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.application.n_smartwatch4.stubs.AdConfigServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric from its launcher, against the ad-config stand-in, and prints each
 * screen that it reaches; a shown ad is closed. Run by the README's start command.
 */
public class StartApp extends AppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        server = new AdConfigServer(CONFIGS);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        for (int screen = 0; intent != null && screen < 5; screen++) {
            // The Intent's component names the next class; the unchecked cast holds because
            // launcher and screen Intents target Activities.
            Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildActivity(activity, intent).setup();
            System.out.println("Screen: " + activity.getSimpleName());
            long end = System.currentTimeMillis() + 10_000;
            // Polls every 20 ms; a screen that starts nothing within 10 s leaves intent null,
            // which ends the outer loop.
            while ((intent = nextStarted()) == null && System.currentTimeMillis() < end) {
                Dialog ad = shownDialog();
                if (ad != null && find(ad.getWindow().getDecorView(), TextView.class, "Close") != null) {
                    System.out.println("Ad shown, closed");
                    closeAd(ad);
                }
                Thread.sleep(20);
            }
        }
    }
}

/*
 * Base class for the tests, run under Robolectric. Before each test it puts the static ad state of
 * SplashActivitysmart, CustomInterstitialAds and spleshOpenManager back to launch values. After
 * each test it closes any config server the test started. Helpers load a config from the data
 * file, run screens through their lifecycle, and poll the main looper for ads, dialogs and started
 * screens that arrive from other threads.
 */
package com.application.n_smartwatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.n_smartwatch4.adsntegration.AdsModel;
import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;
import com.application.n_smartwatch4.adsntegration.spleshOpenManager;
import com.application.n_smartwatch4.adsntegration.uismart.SplashActivitysmart;
import com.application.n_smartwatch4.stubs.AdConfigServer;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: the screens' static state as a fresh process has it, the ad-config
 * stand-in, and waiting for the main looper and the network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Resolved against the working directory of the test run.
     */
    protected static final Path CONFIGS = Paths.get("stubs/adconfig.json");
    protected AdConfigServer server;

    /**
     * Static fields outlive a test in the shared JVM, so without this reset one test's loaded ad,
     * count or fallback key would carry into the next.
     */
    @Before
    public void freshProcess() {
        SplashActivitysmart.res_ads = true;
        SplashActivitysmart.adsModel = null;
        SplashActivitysmart.addtype = "";
        SplashActivitysmart.app = true;
        SplashActivitysmart.openads = false;
        SplashActivitysmart.increment = 1;
        SplashActivitysmart.exit_int = 0;
        SplashActivitysmart.splashAds = 0;
        SplashActivitysmart.key_openads = 1;
        SplashActivitysmart.key_InterstitialAds = 1;
        SplashActivitysmart.key_nativeAds = 1;
        CustomInterstitialAds.ginterstitialAd = null;
        CustomInterstitialAds.fbinterstitialAd = null;
        spleshOpenManager.appOpenAd = null;
        spleshOpenManager.isShowingAd = false;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    /** Sets the config that the launch screen would fetch from the stand-in data file: ads on. */
    protected static AdsModel useConfig() throws Exception {
        String configs = Files.readString(CONFIGS);
        // The file maps package names to configs; only this app's entry is parsed into AdsModel.
        AdsModel config = new Gson().fromJson(JsonParser.parseString(configs).getAsJsonObject()
                .get(RuntimeEnvironment.getApplication().getPackageName()), AdsModel.class);
        SplashActivitysmart.adsModel = config;
        // res_ads stays true from freshProcess, so ads count as on.
        SplashActivitysmart.addtype = config.getAdtype();
        return config;
    }

    /** What the launch screen leaves when no config arrives: ads off. */
    protected static void useNoConfig() {
        SplashActivitysmart.res_ads = false;
        SplashActivitysmart.adsModel = null;
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to ten seconds. Each round drains the main looper so callbacks posted from
        // ad or network threads run, then sleeps briefly to let those threads work.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T setup(Class<T> screen) {
        // setup runs the screen through create, start and resume, so onStart code such as the
        // network check runs too.
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes the next started intent off the queue, so a second call returns the one
        // after it, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen that the app starts, and checks that it is this one. */
    protected static Intent assertOpened(Class<?> screen) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it took, since each intent can be read
        // only once.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = nextStarted()) != null);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    protected static Dialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog gives null, so a closed ad or dialog counts as none shown.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The first view under root of the type, showing the text when one is given, or null. */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth first, the root before its children; the text check casts to TextView, so
        // text is passed only when looking for text views.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Closes a shown stand-in ad with its close control. */
    protected static void closeAd(Dialog ad) {
        find(ad.getWindow().getDecorView(), TextView.class, "Close").performClick();
        // Idling runs the callbacks the close posted, such as the load of the next ad, before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

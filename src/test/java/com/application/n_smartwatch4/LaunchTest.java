/*
 * Starts SplashActivitysmart against a config server fed from the data file or a changed copy of
 * it. It then follows the app-open ad, consent, the play screen and the no-internet dialog through
 * shown dialogs and started screens. A stored firstTime preference marks earlier consent and sends
 * the launch straight to PlayActivitysmart.
 */
package com.application.n_smartwatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.application.n_smartwatch4.adsntegration.spleshOpenManager;
import com.application.n_smartwatch4.adsntegration.uismart.AcceptPrivacyPolicysmart;
import com.application.n_smartwatch4.adsntegration.uismart.GetStart_Activitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.SplashActivitysmart;
import com.application.n_smartwatch4.stubs.AdConfigServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

/** Launch, consent and play. */
public class LaunchTest extends AppTest {

    /**
     * Changed configs go to a temp file, so the shared data file stays as it is.
     */
    private void serve(JsonObject configs) throws Exception {
        Path file = Files.createTempFile("adconfig", ".json");
        Files.writeString(file, configs.toString());
        server = new AdConfigServer(file);
    }

    @Test
    public void launchFetchesTheConfigShowsTheAppOpenAdThenConsent() throws Exception {
        server = new AdConfigServer(CONFIGS);
        setup(SplashActivitysmart.class);
        waitFor(() -> shownDialog() != null);
        assertTrue(SplashActivitysmart.res_ads);
        assertEquals("admob", SplashActivitysmart.addtype);
        // The launch holds back the next screen until the app-open ad is closed.
        assertNull(nextStarted());
        closeAd(shownDialog());
        assertOpened(AcceptPrivacyPolicysmart.class);
    }

    @Test
    public void launchTriesTheSecondAppOpenUnitBeforeGoingOn() throws Exception {
        JsonObject configs = JsonParser.parseString(Files.readString(CONFIGS)).getAsJsonObject();
        // Only this app's app_open_ads entry changes; the launch must still show an ad and wait
        // for its close before consent.
        configs.getAsJsonObject(RuntimeEnvironment.getApplication().getPackageName()).addProperty("app_open_ads", "");
        serve(configs);
        setup(SplashActivitysmart.class);
        waitFor(() -> shownDialog() != null);
        assertNull(nextStarted());
        closeAd(shownDialog());
        assertOpened(AcceptPrivacyPolicysmart.class);
    }

    @Test
    public void launchGoesOnWhenTheAppOpenAdCannotShowAndDropsIt() throws Exception {
        server = new AdConfigServer(CONFIGS);
        // The user left before the ad came, so the screen is not started and the ad cannot show.
        Robolectric.buildActivity(SplashActivitysmart.class).create();
        assertOpened(AcceptPrivacyPolicysmart.class);
        // The ad that could not show is dropped, so no later start shows it.
        assertNull(spleshOpenManager.appOpenAd);
    }

    @Test
    public void launchWithConsentAndNoConfigForTheAppOpensPlayWithAdsOff() throws Exception {
        // An empty object has no entry for this package, so the launch gets no config.
        serve(new JsonObject());
        // firstTime true is what Accept stores, so the launch skips consent.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("firstTime", true).commit();
        setup(SplashActivitysmart.class);
        assertOpened(PlayActivitysmart.class);
        // Without a config the launch turns ads off.
        assertFalse(SplashActivitysmart.res_ads);
    }

    @Test
    public void launchWithoutNetworkRetriesUntilTheNetworkIsBack() throws Exception {
        server = new AdConfigServer(CONFIGS);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network, as isConnected reads it, so the no-internet dialog shows at setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        setup(SplashActivitysmart.class);
        // Retrying while still offline keeps the dialog up.
        shownDialog().findViewById(R.id.retry_1).performClick();
        Dialog noInternet = shownDialog();
        assertNotNull(noInternet);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Back online, the retry dismisses the dialog and the launch goes on to fetch the config.
        noInternet.findViewById(R.id.retry_1).performClick();
        assertFalse(noInternet.isShowing());
        waitFor(() -> SplashActivitysmart.adsModel != null);
    }

    @Test
    public void acceptNeedsTheTickThenStoresConsentAndOpensPlayEvenWithoutConfig() throws Exception {
        useNoConfig();
        AcceptPrivacyPolicysmart consent = setup(AcceptPrivacyPolicysmart.class);
        consent.findViewById(R.id.btnAccept).performClick();
        // Without the tick, Accept starts nothing and the screen stays open.
        assertNull(nextStarted());
        assertFalse(consent.isFinishing());
        consent.findViewById(R.id.checkbox).performClick();
        consent.findViewById(R.id.btnAccept).performClick();
        // Accept stores consent before opening the play screen.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(consent).getBoolean("firstTime", false));
        assertOpened(PlayActivitysmart.class);
        assertTrue(consent.isFinishing());
    }

    @Test
    public void policyLinkOpensThePolicyAndOkayClosesIt() {
        AcceptPrivacyPolicysmart consent = setup(AcceptPrivacyPolicysmart.class);
        TextView message = consent.findViewById(R.id.tv_accept_privacy_policy);
        Spanned text = (Spanned) message.getText();
        // The message's first link span must cover the words Privacy Policy.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(message);
        Dialog policy = shownDialog();
        policy.findViewById(R.id.btn_okay).performClick();
        assertFalse(policy.isShowing());
    }

    @Test
    public void playOpensGetStarted() throws Exception {
        useNoConfig();
        // useNoConfig keeps the click's interstitial call from doing anything.
        setup(PlayActivitysmart.class).findViewById(R.id.btn_play).performClick();
        assertOpened(GetStart_Activitysmart.class);
    }
}

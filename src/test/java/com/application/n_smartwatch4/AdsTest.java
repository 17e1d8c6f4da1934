/*
 * Drives real screens through the shared ad statics. Each test sets a config with useConfig or
 * useNoConfig and lets screen setup start the loads. It then clicks or presses back, and checks
 * the shown dialog and the next started screen. The admob tests wait on
 * CustomInterstitialAds.ginterstitialAd, which is set only when a load succeeds.
 */
package com.application.n_smartwatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;
import com.application.n_smartwatch4.adsntegration.uismart.Continue_Activitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.Gender_Activitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.GetStart_Activitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.SplashActivitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.finishsmart;
import com.application.n_smartwatch4.adsntegration.uismart.popActivitysmart;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;

/** Interstitials and native ads between screens. */
public class AdsTest extends AppTest {

    private static void waitForInterstitial() throws InterruptedException {
        waitFor(() -> CustomInterstitialAds.ginterstitialAd != null);
    }

    @Test
    public void theInterstitialShowsWhenTheCountMeetsAndTheNextLoadsOnClose() throws Exception {
        useConfig();
        GetStart_Activitysmart screen = setup(GetStart_Activitysmart.class);
        waitForInterstitial();
        InterstitialAd shown = CustomInterstitialAds.ginterstitialAd;
        // The first click only raises increment from 1 to 2; the second meets the counter and
        // shows the ad.
        screen.findViewById(R.id.btn_continue).performClick();
        assertNull(shownDialog());
        screen.findViewById(R.id.btn_continue).performClick();
        Dialog ad = shownDialog();
        assertNotNull(ad);
        closeAd(ad);
        waitForInterstitial();
        // A different object proves the close started a new load rather than leaving the old ad.
        assertNotSame(shown, CustomInterstitialAds.ginterstitialAd);
    }

    @Test
    public void theInterstitialFallsBackToTheSecondUnitAfterAFailure() throws Exception {
        useConfig().setInterstitialKey("");
        // PlayActivitysmart loads no interstitial itself, so this call is the only load under
        // test.
        new CustomInterstitialAds(setup(PlayActivitysmart.class)).loadInterstitialAds();
        waitForInterstitial();
        // Only onAdFailedToLoad with key 1 sets 2, so this shows that the first unit failed and
        // the retry ran.
        assertEquals(2, SplashActivitysmart.key_InterstitialAds);
    }

    @Test
    public void exitAtTheCountShowsTheInterstitialAndItsCloseFinishes() throws Exception {
        useConfig();
        setup(GetStart_Activitysmart.class);
        waitForInterstitial();
        // Makes the count meet on the Exit click itself.
        SplashActivitysmart.increment = 2;
        setup(popActivitysmart.class).findViewById(R.id.btnExit).performClick();
        // finishsmart waits for adClosed, so nothing starts while the ad is up.
        assertNull(nextStarted());
        closeAd(shownDialog());
        assertOpened(finishsmart.class);
    }

    @Test
    public void facebookExitAtTheCountWithNoLoadedAdGoesOnToFinish() throws Exception {
        useConfig();
        SplashActivitysmart.addtype = "facebook";
        setup(GetStart_Activitysmart.class);
        // The field is set when the load starts, whatever the outcome.
        assertNotNull(CustomInterstitialAds.fbinterstitialAd);
        SplashActivitysmart.increment = 2;
        setup(popActivitysmart.class).findViewById(R.id.btnExit).performClick();
        // The facebook ad never loaded, so isAdLoaded is false and no ad shows.
        assertNull(shownDialog());
        nextStarted();
        assertOpened(finishsmart.class);
    }

    @Test
    public void theNativeAdShowsInTheFrameAndNothingLoadsWithAdsOff() throws Exception {
        useConfig();
        FrameLayout frame = setup(GetStart_Activitysmart.class).findViewById(R.id.native_ad_frame);
        waitFor(() -> frame.getChildCount() > 0);
        assertTrue(((TextView) frame.getChildAt(0)).getText().toString().startsWith("Ad"));
        useNoConfig();
        FrameLayout offFrame = setup(popActivitysmart.class).findViewById(R.id.native_ad_frame);
        assertNull(shownDialog());
        // With res_ads false the loaders return before any request, so the frame stays empty.
        assertEquals(0, offFrame.getChildCount());
    }

    @Test
    public void backShowsTheInterstitialWhenIronUserIdIsOne() throws Exception {
        useConfig().setIronUserId("1");
        setup(GetStart_Activitysmart.class);
        for (Class<? extends Activity> screen : new Class[]{GetStart_Activitysmart.class, Gender_Activitysmart.class, Continue_Activitysmart.class}) {
            // Each close starts a new load, so every round waits for it before the next back
            // press.
            waitForInterstitial();
            SplashActivitysmart.increment = 2;
            setup(screen).onBackPressed();
            closeAd(shownDialog());
        }
    }
}

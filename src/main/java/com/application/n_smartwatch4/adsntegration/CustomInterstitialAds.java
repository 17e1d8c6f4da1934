/*
 * Keeps one interstitial per network in static fields, so each screen's instance loads into and
 * shows from the same slot. ShowInterstitialAds counts its calls in SplashActivitysmart.increment
 * and shows only when the count meets the config's counter and an ad is loaded. Closing the ad
 * runs adClosed, which loads the next one. Both public methods need res_ads true and a config in
 * adsModel. An addtype other than facebook or admob loads and shows nothing.
 */
package com.application.n_smartwatch4.adsntegration;

import android.app.Activity;
import android.content.Intent;

import com.application.n_smartwatch4.adsntegration.uismart.SplashActivitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.finishsmart;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows the interstitial of SplashActivitysmart.addtype with the config's keys. The
 * loaded ads are static, so popActivitysmart shows whichever screen loaded them.
 */
public class CustomInterstitialAds {
    /**
     * Replaced by each facebook load and left set even when that load fails, so the show also
     * checks isAdLoaded.
     */
    public static com.facebook.ads.InterstitialAd fbinterstitialAd;
    /**
     * Set only once an admob load succeeds and cleared on close or failure, so non-null means
     * ready to show.
     */
    public static InterstitialAd ginterstitialAd;
    /**
     * Used to load, to show the admob ad and to start finishsmart, so the ad appears on this
     * instance's screen.
     */
    Activity activity;

    public CustomInterstitialAds(Activity activity) {
        this.activity = activity;
    }

    public void loadInterstitialAds() {
        if (!SplashActivitysmart.res_ads || SplashActivitysmart.adsModel == null) {
            return;
        }
        if (SplashActivitysmart.addtype.equals("facebook")) {
            fbinterstitialAd = new com.facebook.ads.InterstitialAd(activity, SplashActivitysmart.adsModel.getFbInterstitial());
            // Only dismissal is handled; a failed facebook load leaves the ad unloaded, and
            // ShowInterstitialAds then skips it.
            fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adClosed();
                }
            }).build());
        } else if (SplashActivitysmart.addtype.equals("admob")) {
            // key_InterstitialAds picks the ad unit as key_openads does for the app-open ad: 1 uses
            // getInterstitialKey, and after one failure 2 uses getInterstitialKey1.
            String key = SplashActivitysmart.key_InterstitialAds == 1
                    ? SplashActivitysmart.adsModel.getInterstitialKey() : SplashActivitysmart.adsModel.getInterstitialKey1();
            InterstitialAd.load(activity, key, spleshOpenManager.getAdRequest(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    ginterstitialAd = interstitialAd;
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            ginterstitialAd = null;
                            adClosed();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show runs the dismiss path, so the slot is cleared, an Exit
                            // still reaches finishsmart and a new ad loads.
                            onAdDismissedFullScreenContent();
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    ginterstitialAd = null;
                    // The retry happens once: key_InterstitialAds stays 2 for later loads, and a
                    // second failure leaves the slot null.
                    if (SplashActivitysmart.key_InterstitialAds == 1) {
                        SplashActivitysmart.key_InterstitialAds = 2;
                        loadInterstitialAds();
                    }
                }
            });
        }
    }

    /**
     * Counts calls against the config's counter, as popActivitysmart does for Exit, and shows the
     * loaded ad when they meet.
     */
    public void ShowInterstitialAds() {
        if (!SplashActivitysmart.res_ads || SplashActivitysmart.adsModel == null) {
            return;
        }
        // Example with a counter of 2: increment starts at 1, so the first call only raises it to
        // 2 and the second call shows the ad.
        if (SplashActivitysmart.adsModel.getCounter().intValue() == SplashActivitysmart.increment) {
            if (SplashActivitysmart.addtype.equals("facebook")) {
                if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    // Reset only when an ad really shows; if the counter is met but nothing is
                    // loaded, increment stays and the next call tries again.
                    SplashActivitysmart.increment = 1;
                    fbinterstitialAd.show();
                }
            } else if (SplashActivitysmart.addtype.equals("admob")) {
                if (ginterstitialAd != null) {
                    SplashActivitysmart.increment = 1;
                    ginterstitialAd.show(activity);
                }
            }
        } else {
            SplashActivitysmart.increment++;
        }
    }

    /**
     * Loads the next ad; an ad shown from Exit (exit_int 1) goes on to the closing screen.
     */
    private void adClosed() {
        if (SplashActivitysmart.exit_int == 1) {
            // Cleared before finishsmart starts, so a later close of an ordinary ad does not open
            // it again.
            SplashActivitysmart.exit_int = 0;
            activity.startActivity(new Intent(activity, finishsmart.class));
        }
        loadInterstitialAds();
    }
}

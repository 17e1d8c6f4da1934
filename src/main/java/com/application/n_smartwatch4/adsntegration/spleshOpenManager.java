/*
 * Shows an app open ad during the splash flow, then sends the stored activity on to the next
 * screen. open_ads checks the splash flags and calls showAdIfAvailable, which either shows a held
 * ad or calls fetchAd. fetchAd's load callback stores the new ad and calls showAdIfAvailable
 * again, so a successful load is shown at once. The state lives in static fields shared with
 * SplashActivitysmart: key_openads picks between two ad unit ids, and splashAds keeps the next
 * screen from being started twice. The constructor must run first, because it sets the static
 * activity that every load, show and startActivity call uses.
 */
package com.application.n_smartwatch4.adsntegration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.application.n_smartwatch4.PlayActivitysmart;
import com.application.n_smartwatch4.adsntegration.uismart.AcceptPrivacyPolicysmart;
import com.application.n_smartwatch4.adsntegration.uismart.SplashActivitysmart;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class spleshOpenManager extends Application {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so every instance shares the held ad. Null means none is loaded, or the last one was
     * used up on dismiss.
     */
    public static AppOpenAd appOpenAd = null;
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static boolean open1=false;
    public static Activity activity;
    /**
     * Set when the ad appears and cleared on dismiss, so a second show cannot start while one is
     * on screen.
     */
    public static boolean isShowingAd=false;
    private long loadTime=0;
    /**
     * Overwrites the static activity, so the most recently built instance decides where every
     * later callback shows the ad and starts screens.
     */
    public spleshOpenManager(Activity activity1) {
        activity=activity1;
    }

    public void open_ads(){
        // Ads run only when res_ads is true and adsModel is present; otherwise no show or fetch
        // starts here.
        if(!SplashActivitysmart.res_ads || SplashActivitysmart.adsModel==null){
        }else {
            showAdIfAvailable();
        }

    }

    public void showAdIfAvailable() {
        // Any other case goes to fetchAd, including while an ad is on screen. fetchAd then returns
        // early, because appOpenAd is still set.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad makes isAdAvailable false, so the next call loads a
                            // fresh one.
                            appOpenAd = null;
                            isShowingAd = false;
                            if(SplashActivitysmart.splashAds==0){
                                SplashActivitysmart.splashAds=1;

                                    // A true firstTime_Boolean goes to PlayActivitysmart, and
                                    // false goes to the privacy policy screen.
                                    if(SplashActivitysmart.firstTime_Boolean) {
                                        activity.startActivity(new Intent(activity, PlayActivitysmart.class));
                                    }else {
                                        activity.startActivity(new Intent(activity, AcceptPrivacyPolicysmart.class));
                                    }

                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // An ad that could not show is spent too: drop it and go on as on close.
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(activity);

        } else {
            fetchAd();
        }
    }



    public void fetchAd(){
        // Prevents a second load while an ad is already held.
        if(isAdAvailable()){
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // A successful load is shown straight away, with no separate wait.
                showAdIfAvailable();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // Retry once with the secondary app open ad unit
                if(SplashActivitysmart.key_openads==1){
                    // Set before reloading, so if the secondary unit also fails, the callback
                    // takes the other branch instead of retrying again.
                    SplashActivitysmart.key_openads=2;
                    AppOpenAd.load(activity, SplashActivitysmart.adsModel.getAppOpenAds1(), getAdRequest(),
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                }else if(SplashActivitysmart.splashAds==0){
                    // After the secondary unit failed too, the app goes on. splashAds acts as a
                    // one-shot latch shared with the dismiss callback, so whichever path runs first
                    // starts the next screen and later calls do nothing.
                    SplashActivitysmart.splashAds=1;
                    if(SplashActivitysmart.firstTime_Boolean) {
                        activity.startActivity(new Intent(activity, PlayActivitysmart.class));
                    }else {
                        activity.startActivity(new Intent(activity, AcceptPrivacyPolicysmart.class));
                    }
                }


            }

        };
        // A value of 1 loads the primary unit (getAppOpenAds) and 2 loads the secondary
        // (getAppOpenAds1). Any other value starts no load and leaves the flow where it is.
        if(SplashActivitysmart.key_openads==1){
            AppOpenAd.load(activity, SplashActivitysmart.adsModel.getAppOpenAds(), getAdRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }else if(SplashActivitysmart.key_openads==2){
            AppOpenAd.load(activity, SplashActivitysmart.adsModel.getAppOpenAds1(), getAdRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        // Whether an ad is held is the only test.
        return appOpenAd != null;
    }


}

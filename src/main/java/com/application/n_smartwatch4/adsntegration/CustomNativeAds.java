package com.application.n_smartwatch4.adsntegration;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.application.n_smartwatch4.R;
import com.application.n_smartwatch4.adsntegration.uismart.SplashActivitysmart;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a native ad with the config's native key and shows its headline and body in the screen's
 * native_ad_frame.
 */
public class CustomNativeAds {
    Activity activity;

    public CustomNativeAds(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every caller passes false; the flag is kept for their calls.
     */
    public void loadNativeAds(boolean small) {
        // With ads off or no config, the frame stays empty.
        if (!SplashActivitysmart.res_ads || SplashActivitysmart.adsModel == null) {
            return;
        }
        // key_nativeAds picks the ad unit: 1 uses getNativeKey, and after one failure 2 uses
        // getNativeKey1.
        String key = SplashActivitysmart.key_nativeAds == 1
                ? SplashActivitysmart.adsModel.getNativeKey() : SplashActivitysmart.adsModel.getNativeKey1();
        new AdLoader.Builder(activity, key)
                .forNativeAd(nativeAd -> {
                    // Looked up when the ad arrives. Every screen that loads a native ad needs a
                    // native_ad_frame.
                    FrameLayout frame = activity.findViewById(R.id.native_ad_frame);
                    TextView adView = new TextView(activity);
                    // Only the headline and body are shown, as plain text.
                    adView.setText(nativeAd.getHeadline() + "\n" + nativeAd.getBody());
                    // Clearing first means a later ad replaces the earlier one instead of
                    // stacking.
                    frame.removeAllViews();
                    frame.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // One fallback only. key_nativeAds is static, so after one failure every
                        // screen uses getNativeKey1.
                        if (SplashActivitysmart.key_nativeAds == 1) {
                            SplashActivitysmart.key_nativeAds = 2;
                            loadNativeAds(small);
                        }
                    }
                })
                .build()
                .loadAd(spleshOpenManager.getAdRequest());
    }
}

// Stand-in for Google Mobile Ads, as FullScreenAd.java says; the README names it.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** A filled native ad reads "Ad" and names its ad unit. */
    public void loadAd(AdRequest adRequest) {
        FullScreenAd.deliver(builder.adUnitId,
                () -> builder.onLoaded.onNativeAdLoaded(new NativeAd("Ad", "Ad unit " + builder.adUnitId)),
                error -> builder.adListener.onAdFailedToLoad(error));
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            // The context is dropped here, whereas the library keeps it to load the ad.
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

// Stand-in for Google Mobile Ads, as FullScreenAd.java says; the README names it.
package com.google.android.gms.ads;

/**
 * The real callback also has onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

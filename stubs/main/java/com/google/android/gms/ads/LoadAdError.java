// Stand-in for Google Mobile Ads, as FullScreenAd.java says; the README names it.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

// Stand-in for Google Mobile Ads, as FullScreenAd.java says; the README names it.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String toString() {
        return code + ": " + message;
    }
}

/*
 * Loads the hello-jni native library when the class is first used and exposes its myapi() string,
 * which ApiClient uses as its base URL.
 */
package com.application.n_smartwatch4.adsntegration;

public class CommonUtils {

  static {
        System.loadLibrary("hello-jni");
    }

    public static native String myapi();
}

// Stand-in for the app's native library hello-jni, which no JVM can load: a Robolectric shadow of
// CommonUtils.myapi(), named in robolectric.properties. It answers the base URL of the ad-config
// stand-in (AdConfigServer) on this machine. The README names it.
package com.application.n_smartwatch4.stubs;

import com.application.n_smartwatch4.adsntegration.CommonUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CommonUtils.class)
public class ShadowCommonUtils {
    @Implementation
    protected static String myapi() {
        return "http://localhost:" + AdConfigServer.port() + "/";
    }
}

/*
 * Exit-confirmation screen with a native ad and Exit and Cancel buttons. Cancel acts as Back. Exit
 * runs refresh_exit, which reads and updates static state on SplashActivitysmart (res_ads,
 * adsModel, increment, addtype, exit_int) to choose between showing an interstitial from
 * CustomInterstitialAds and calling open_finish. open_finish starts finishsmart and, when a link
 * is configured, opens it in a custom tab. The connectivity checker is built in onCreate and again
 * in every onStart.
 */
package com.application.n_smartwatch4.adsntegration.uismart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.application.n_smartwatch4.R;
import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;
import com.application.n_smartwatch4.adsntegration.CustomNativeAds;
import com.application.n_smartwatch4.adsntegration.NoInternetDialogsmart.InternetStateCheckersmart;

public class popActivitysmart extends AppCompatActivity {
    CustomNativeAds customNativeAds;
    TextView exitView;

    TextView cancelView;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_popsmart);
        new InternetStateCheckersmart.Builder(this).build();
        customNativeAds = new CustomNativeAds(this);
        exitView = findViewById(R.id.btnExit);
        cancelView = findViewById(R.id.btnCancel);
        customNativeAds.loadNativeAds(false);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popActivitysmart.this.onBackPressed();
            }
        });
        exitView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popActivitysmart.this.refresh_exit();
            }
        });
    }

    /**
     * The ad is tried only when increment equals the configured counter. For example, with counter
     * 3 and increment 1, the first Exit tap raises increment to 2 and goes to open_finish. The
     * second tap raises it to 3 and also goes to open_finish. The third tap tries the ad. If no ad
     * is ready, increment is left unchanged, so the next tap tries again.
     */
    private void refresh_exit() {
        if (SplashActivitysmart.res_ads) {
            if (SplashActivitysmart.adsModel.getCounter().intValue() == SplashActivitysmart.increment) {
                if (SplashActivitysmart.addtype.equals("facebook")) {
                    if (CustomInterstitialAds.fbinterstitialAd.isAdLoaded()) {
                        // The state is reset before show, so the next interstitial waits another
                        // full counter cycle. This branch does not call open_finish itself.
                        SplashActivitysmart.increment = 1;
                        SplashActivitysmart.exit_int = 1;
                        CustomInterstitialAds.fbinterstitialAd.show();
                    } else {
                        open_finish();
                    }
                } else if (SplashActivitysmart.addtype.equals("admob")) {
                    // For admob, a non-null ginterstitialAd counts as loaded, while the facebook
                    // branch asks isAdLoaded.
                    if (CustomInterstitialAds.ginterstitialAd != null) {
                        SplashActivitysmart.increment = 1;
                        SplashActivitysmart.exit_int = 1;
                        CustomInterstitialAds.ginterstitialAd.show(this);
                    } else {
                        open_finish();
                    }
                }

            } else {
                SplashActivitysmart.increment++;
                open_finish();
            }
        } else {
            // With no ad config, Exit goes straight on to the closing screen.
            open_finish();
        }

    }

    protected void onStart() {
        super.onStart();
        new InternetStateCheckersmart.Builder(this).build();
    }

    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * finishsmart is started first, so a custom tab launched afterwards opens on top of it.
     */
    private void open_finish() {
        startActivity(new Intent(this, finishsmart.class));
        // A null adsModel or an empty getQureka value skips the tab, and only finishsmart opens.
        if (SplashActivitysmart.adsModel != null && !SplashActivitysmart.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.addDefaultShareMenuItem();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.customdark));
            CustomTabsIntent customTabsIntent = builder.build();
            // setPackage limits the tab to the browser with this package name instead of letting
            // the system choose one.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivitysmart.adsModel.getQureka()));
        }
    }
}

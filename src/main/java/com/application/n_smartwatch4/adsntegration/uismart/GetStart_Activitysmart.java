/*
 * First onboarding screen after the splash. When the config loaded and its native counter is not
 * 1, it loads the native ad, preloads an interstitial and creates the app-open manager. The
 * manager is created at most once per process, guarded by the static openads flag. onStart and
 * onResume adjust the shared static flags app and open that SplashActivitysmart sets up. Back
 * opens popActivitysmart instead of finishing.
 */
package com.application.n_smartwatch4.adsntegration.uismart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.application.n_smartwatch4.R;
import com.application.n_smartwatch4.adsntegration.AppOpenManager;
import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;
import com.application.n_smartwatch4.adsntegration.CustomNativeAds;
import com.application.n_smartwatch4.adsntegration.NoInternetDialogsmart.InternetStateCheckersmart;

public class GetStart_Activitysmart extends AppCompatActivity
{
    Button btn_continue,c_share;
    CustomNativeAds customNativeAds;
    CustomInterstitialAds customInterstitialAds;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_get_startsmart);
    customNativeAds = new CustomNativeAds(this);
    customInterstitialAds = new CustomInterstitialAds(this);
    new InternetStateCheckersmart.Builder(GetStart_Activitysmart.this).build();
    btn_continue = findViewById(R.id.btn_continue);
    c_share = findViewById(R.id.c_share);

      if (SplashActivitysmart.res_ads){

          customNativeAds.loadNativeAds(false);
          // A null counter skips the interstitial preload and the app-open setup, but the native
          // ad above has already been requested.
          if (SplashActivitysmart.adsModel.getNativeCounter()!=null) {
              // The Integer is unboxed for the comparison. A counter of 1 turns off the
              // interstitial preload and app-open ads. For example, a counter of 2 enables both.
              if (!(SplashActivitysmart.adsModel.getNativeCounter() == 1)) {
                  customInterstitialAds.loadInterstitialAds();
                  // openads is static, so after the first visit sets it, returning to this screen
                  // in the same process does not create a second AppOpenManager.
                  if (!SplashActivitysmart.openads) {
                      SplashActivitysmart.openads = true;
                      new AppOpenManager(this);
                  }
              }
          }
      }

      btn_continue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          startActivity(new Intent(GetStart_Activitysmart.this,Gender_Activitysmart.class));
          customInterstitialAds.ShowInterstitialAds();
      }
    });

      c_share.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is a fixed store link and does not depend on this app's package
            // name.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.bt.notifier.all.notification");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        }
    });

  }

  @Override
  protected void onStart() {
    super.onStart();
    new InternetStateCheckersmart.Builder(GetStart_Activitysmart.this).build();
    // Under the same counter condition as onCreate, starting this screen clears the static app
    // flag. onResume checks that flag.
    if (SplashActivitysmart.res_ads && SplashActivitysmart.adsModel.getNativeCounter() != null) {
        if (!(SplashActivitysmart.adsModel.getNativeCounter() == 1)) {
            if (SplashActivitysmart.app) {
                SplashActivitysmart.app = false;
            }
        }
    }
  }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen stays alive under popActivitysmart.
        startActivity(new Intent(GetStart_Activitysmart.this, popActivitysmart.class));
        if (SplashActivitysmart.adsModel != null && "1".equals(SplashActivitysmart.adsModel.getIronUserId())) {
            customInterstitialAds.ShowInterstitialAds();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once app has been cleared, open goes back from 2 to 1. For example, after the splash is
        // destroyed (open=2) and a counter of 3, the next resume here sets open to 1.
        if (SplashActivitysmart.res_ads && SplashActivitysmart.adsModel.getNativeCounter() != null) {
                if (!(SplashActivitysmart.adsModel.getNativeCounter() == 1)) {
                    if (!SplashActivitysmart.app) {
                        if (SplashActivitysmart.open == 2) {
                            SplashActivitysmart.open = 1;
                        }
                    }
                }
        }
    }
}

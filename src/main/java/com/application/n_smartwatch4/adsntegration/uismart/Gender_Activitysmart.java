/*
 * Gender choice screen in the onboarding flow. Both buttons lead to Continue_Activitysmart with an
 * interstitial, and the chosen gender is not stored anywhere. The screen reads the ad state that
 * SplashActivitysmart keeps in static fields, and it rebuilds the connectivity checker on each
 * start.
 */
package com.application.n_smartwatch4.adsntegration.uismart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.application.n_smartwatch4.R;
import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;
import com.application.n_smartwatch4.adsntegration.CustomNativeAds;
import com.application.n_smartwatch4.adsntegration.NoInternetDialogsmart.InternetStateCheckersmart;

public class Gender_Activitysmart extends AppCompatActivity
{
    Button c_male,c_female;
    CustomNativeAds customNativeAds;
    CustomInterstitialAds customInterstitialAds;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gendersmart);
    customNativeAds = new CustomNativeAds(this);
    customInterstitialAds = new CustomInterstitialAds(this);
    new InternetStateCheckersmart.Builder(Gender_Activitysmart.this).build();
    c_male = findViewById(R.id.c_male);
    c_female = findViewById(R.id.c_female);

      // The native ad loads only while the splash ad config has not been marked missing.
      if (SplashActivitysmart.res_ads){
          customNativeAds.loadNativeAds(false);
      }

      // The target screen is started before the interstitial is shown, so the ad appears over
      // Continue_Activitysmart.
      c_male.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          startActivity(new Intent(Gender_Activitysmart.this,Continue_Activitysmart.class));
          customInterstitialAds.ShowInterstitialAds();

      }
    });

      // This does the same as the male button: same destination and same ad call.
      c_female.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Gender_Activitysmart.this,Continue_Activitysmart.class));
            customInterstitialAds.ShowInterstitialAds();
        }
      });

  }

  @Override
  protected void onStart() {
    super.onStart();
    // Rebuilding the checker here repeats the connectivity check whenever the screen comes back
    // into view.
    new InternetStateCheckersmart.Builder(Gender_Activitysmart.this).build();
  }

      @Override
      public void onBackPressed() {
          // The activity finishes first, and only after that is the interstitial considered.
          super.onBackPressed();
          // No config (the splash request failed) or no iron user id shows no ad.
          if (SplashActivitysmart.adsModel != null && "1".equals(SplashActivitysmart.adsModel.getIronUserId())) {
              customInterstitialAds.ShowInterstitialAds();
          }
      }
}

/*
 * Onboarding step that opens MainActivitysmart and shows an interstitial. It also offers a rating
 * dialog. It reads the static ad state left by SplashActivitysmart to decide whether to load a
 * native ad and whether back shows an interstitial. A connectivity checker is built again on every
 * start.
 */
package com.application.n_smartwatch4.adsntegration.uismart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.application.n_smartwatch4.MainActivitysmart;
import com.application.n_smartwatch4.R;
import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;
import com.application.n_smartwatch4.adsntegration.CustomNativeAds;
import com.application.n_smartwatch4.adsntegration.NoInternetDialogsmart.InternetStateCheckersmart;
import com.codemybrainsout.ratingdialog.RatingDialog;

public class Continue_Activitysmart extends AppCompatActivity
{
    Button btn_continue,c_rateus;
    CustomNativeAds customNativeAds;
    CustomInterstitialAds customInterstitialAds;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_continuesmart);
    customNativeAds = new CustomNativeAds(this);
    customInterstitialAds = new CustomInterstitialAds(this);
    // Built here in onCreate and again in onStart, so the check also runs when the screen returns
    // to the foreground.
    new InternetStateCheckersmart.Builder(Continue_Activitysmart.this).build();
    btn_continue = findViewById(R.id.btn_continue);
    c_rateus = findViewById(R.id.c_rateus);

      // res_ads starts out true and is set false only when the splash request fails or returns no
      // body, so a native ad loads only in the other cases.
      if (SplashActivitysmart.res_ads){
          customNativeAds.loadNativeAds(false);
      }

      btn_continue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // MainActivitysmart starts before the interstitial is shown, and this screen stays on
          // the back stack underneath.
          startActivity(new Intent(Continue_Activitysmart.this,MainActivitysmart.class));
          customInterstitialAds.ShowInterstitialAds();
      }
    });

      c_rateus.setOnClickListener(new View.OnClickListener()
      {
          @Override
          public void onClick(View v) {
              // session(1) lets the dialog appear on the first tap. Ratings at or above the
              // threshold of 4 go to the Play Store page built from this app's package name, and
              // lower ratings get the feedback form.
              new RatingDialog.Builder(Continue_Activitysmart.this)
                      .session(1)
                      .threshold(4)
                      .ratingBarColor(R.color.blue)
                      .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                      .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                          @Override
                          public void onFormSubmitted(String feedback) {

                          }
                      }).build().show();
          }
      });

  }

  @Override
  protected void onStart() {
    super.onStart();
    new InternetStateCheckersmart.Builder(Continue_Activitysmart.this).build();
  }

      @Override
      public void onBackPressed() {
          // super.onBackPressed finishes this activity first, so any interstitial is shown over
          // the previous screen.
          super.onBackPressed();
          // adsModel is only set after a splash response; with no config or no iron user id,
          // back shows no ad.
          if (SplashActivitysmart.adsModel != null && "1".equals(SplashActivitysmart.adsModel.getIronUserId())) {
              customInterstitialAds.ShowInterstitialAds();
          }
      }
}

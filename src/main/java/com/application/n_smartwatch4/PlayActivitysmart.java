/*
 * Starts GetStart_Activitysmart on the play button, then asks the shared interstitial helper for
 * its counted show. This screen loads no ad itself, so only an ad already loaded by another screen
 * can appear.
 */
package com.application.n_smartwatch4;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;
import com.application.n_smartwatch4.adsntegration.NoInternetDialogsmart.InternetStateCheckersmart;
import com.application.n_smartwatch4.adsntegration.uismart.GetStart_Activitysmart;

/**
 * First screen after launch and consent; its one button starts the onboarding.
 */
public class PlayActivitysmart extends AppCompatActivity {
    CustomInterstitialAds customInterstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playsmart);
        customInterstitialAds = new CustomInterstitialAds(this);
        // Checks the network at once and shows the no-internet dialog on this screen while
        // offline.
        new InternetStateCheckersmart.Builder(this).build();
        Button btn_play = findViewById(R.id.btn_play);
        btn_play.setOnClickListener(v -> {
            startActivity(new Intent(PlayActivitysmart.this, GetStart_Activitysmart.class));
            customInterstitialAds.ShowInterstitialAds();
        });
    }
}

/*
 * Launch screen. It initialises Mobile Ads, checks for a network connection and posts the package
 * name to the ads API. The result is stored in static fields that every later screen reads. With
 * no network, a non-cancelable dialog keeps retrying refresh_check until a connection exists. A
 * failed or empty response marks ads unavailable and routes by the saved consent flag. A
 * successful response records the ad type and hands off to the app-open manager and the
 * interstitial preload.
 */
package com.application.n_smartwatch4.adsntegration.uismart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.application.n_smartwatch4.PlayActivitysmart;
import com.application.n_smartwatch4.R;
import com.application.n_smartwatch4.adsntegration.AdsModel;
import com.application.n_smartwatch4.adsntegration.ApiClient;
import com.application.n_smartwatch4.adsntegration.ApiInterface;
import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;
import com.application.n_smartwatch4.adsntegration.spleshOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivitysmart extends AppCompatActivity {
    /**
     * Defaults to true and is set false only when the API call fails or returns no body. Other
     * screens treat it as a signal that adsModel is usable.
     */
    public static boolean res_ads = true;
    public static boolean custom_url;
    /**
     * Cleared by GetStart_Activitysmart.onStart and read in its onResume.
     */
    public static boolean app = true;
    /**
     * Set the first time GetStart_Activitysmart creates an AppOpenManager, so the manager is
     * created at most once per process.
     */
    public static boolean openads = false;
    public static boolean firstTime_Boolean;
    public static int exit=0;
    public static int splashAds;
    public static int increment;
    public static int key_openads = 1;
    /**
     * Set to 2 when this activity is destroyed, then reset to 1 in
     * GetStart_Activitysmart.onResume.
     */
    public static int open =1;
    public static int key_InterstitialAds = 1;
    public static int key_InterstitialAds1 = 1;
    public static int key_nativeAds = 1;
    public static int exit_int = 0;
    public static String addtype;
    /**
     * Stays null until a response with a body arrives. It also stays null after a failure, which
     * is why back handlers check it for null.
     */
    public static AdsModel adsModel;
    AlertDialog alertDio;
    ApiInterface apiInterface;
    private final String tag = SplashActivitysmart.class.getSimpleName();
    CustomInterstitialAds customInterstitialAds;
    spleshOpenManager appOpenManager;
    FloatingActionButton fabStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splashsmart);

        // Static fields outlive this activity inside the process, so each launch resets these
        // counters and flags explicitly.
        exit = 0;
        custom_url = true;
        exit_int = 0;
        increment = 1;
        splashAds = 0;
        addtype = "";

        // Initialisation runs asynchronously. The callback only logs each adapter's state and
        // latency, and nothing waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }}
        });

        // True once the user accepted the privacy policy. It decides where the no-ads path goes.
        firstTime_Boolean = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("firstTime", false);
        customInterstitialAds = new CustomInterstitialAds(SplashActivitysmart.this);
        appOpenManager = new spleshOpenManager(this);

        try {
            apiInterface = ApiClient.getClient().create(ApiInterface.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        refresh_check();
    }


    /**
     * Shows the retry dialog while no active network exists, and otherwise calls the ads API.
     * Retry closes the dialog and calls this method again, so the loop continues until a network
     * appears.
     */
    public void refresh_check() {

        ConnectivityManager cm =
                (ConnectivityManager) SplashActivitysmart.this.
                        getSystemService(Context.CONNECTIVITY_SERVICE);
        // a null active network info means there is no network
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            View confirmation = getLayoutInflater().inflate(R.layout.no_internet_dialogsmart, null);
            // Not cancelable, so the only way out of the dialog is the retry button.
            alertDio = new AlertDialog.Builder(SplashActivitysmart.this)
                    .setView(confirmation)
                    .setCancelable(false)
                    .show();
            alertDio.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout retry_btn = confirmation.findViewById(R.id.retry_1);
            retry_btn.setVisibility(View.VISIBLE);

            retry_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dismiss the dialog and check the connection again
                    alertDio.dismiss();
                    refresh_check();
                }
            });
        } else {
            // Closes a retry dialog that is still showing once a network is found.
            if (alertDio != null && alertDio.isShowing()) {
                alertDio.dismiss();
            }
            callAds();
        }

    }


    private void callAds() {
        // The form has a single field, named "package name" with a space, that carries this app's
        // package name.
        MultipartBody sentRequest = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("package name", getApplicationContext().getPackageName())
                .build();

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks back on the main thread.
        apiInterface.getAds(sentRequest).enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {

                adsModel = response.body();
                if (adsModel != null) {
                    Log.d("response", adsModel.getAdtype());
                }

                // A response without a body, for example an error status, is handled like a
                // failure: ads are marked unavailable and the user goes to PlayActivitysmart or to
                // the consent screen.
                if (adsModel == null) {
                    res_ads = false;
                    if (firstTime_Boolean) {
                        startActivity(new Intent(SplashActivitysmart.this, PlayActivitysmart.class));
                    } else {
                        startActivity(new Intent(SplashActivitysmart.this, AcceptPrivacyPolicysmart.class));
                    }

                } else {
                    // This branch starts no activity itself. What happens next is left to
                    // appOpenManager.open_ads() and the interstitial preload.
                    res_ads = true;
                    addtype = adsModel.getAdtype();
                    appOpenManager.open_ads();
                    customInterstitialAds.loadInterstitialAds();
                }
            }

            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {
                // A network or parsing failure takes the same route as a missing body, based on
                // whether consent was already given.
                res_ads = false;

                if (firstTime_Boolean) {
                    startActivity(new Intent(SplashActivitysmart.this, PlayActivitysmart.class));
                } else {
                    startActivity(new Intent(SplashActivitysmart.this, AcceptPrivacyPolicysmart.class));
                }
            }


        });

    }

    protected void onDestroy() {
        super.onDestroy();
        // Marks that the splash has been destroyed. GetStart_Activitysmart.onResume later turns
        // this back to 1.
        open=2;
    }

    /**
     * The override is empty and does not call super, so back does nothing while the splash is
     * loading.
     */
    public void onBackPressed() {

    }

}

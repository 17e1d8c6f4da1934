/*
 * Shows the closing layout, then after 2000 ms calls finishAffinity to close this activity and the
 * ones below it in the same task. Back does nothing, so the screen stays until the timer fires.
 */
package com.application.n_smartwatch4.adsntegration.uismart;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.application.n_smartwatch4.R;

public class finishsmart extends AppCompatActivity {
    private Handler timeoutHandler;

    public finishsmart() {
        this.timeoutHandler = new Handler();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_finishsmart);
        this.timeoutHandler.postDelayed(new Runnable() {
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }

    public void onBackPressed() {
    }
}

/*
 * Keeps one checker per screen in a static map, and build reuses it. A new checker registers a
 * connectivity broadcast receiver and a destroy observer. Every check, whether from build, a
 * broadcast or the dialog's retry button, passes a fresh reading of the active network to
 * onNetworkConnectionChanged, so the dialog follows the state at that moment.
 */
package com.application.n_smartwatch4.adsntegration.NoInternetDialogsmart;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.application.n_smartwatch4.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches the network for one screen: when it drops, the no-internet dialog shows on that screen
 * until the network is back. Screens build it in onCreate and again in onStart; one checker serves
 * each screen until it is destroyed.
 */
public class InternetStateCheckersmart implements ConnectivityReceiverListenersmart {
    /**
     * Weak keys let a screen's entry go once the screen is unreachable; the destroy observer also
     * removes it.
     */
    private static final Map<Activity, InternetStateCheckersmart> checkers = new WeakHashMap<>();
    private final Activity activity;
    private AlertDialog alertDio;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's extras are not read; the state is queried again.
            onNetworkConnectionChanged(isConnected());
        }
    };

    private InternetStateCheckersmart(Activity activity) {
        this.activity = activity;
        activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // AppCompatActivity screens are LifecycleOwners, so for them the receiver is unregistered
        // and the entry removed on destroy.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.unregisterReceiver(receiver);
                    checkers.remove(activity);
                }
            });
        }
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as disconnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Shows the dialog while there is no network and closes it when there is.
     */
    @Override
    public boolean onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            if (alertDio != null && alertDio.isShowing()) {
                alertDio.dismiss();
            }
        } else if (alertDio == null || !alertDio.isShowing()) {
            View confirmation = activity.getLayoutInflater().inflate(R.layout.no_internet_dialogsmart, null);
            // Not cancelable, so back or an outside tap cannot close it; only a connected check
            // does.
            alertDio = new AlertDialog.Builder(activity)
                    .setView(confirmation)
                    .setCancelable(false)
                    .show();
            alertDio.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout retry_btn = confirmation.findViewById(R.id.retry_1);
            retry_btn.setVisibility(View.VISIBLE);
            // Offline, the retry finds the dialog showing and changes nothing; online, it
            // dismisses the dialog.
            retry_btn.setOnClickListener(view -> onNetworkConnectionChanged(isConnected()));
        }
        return isConnected;
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Checks the network at once, and then on each change.
         */
        public InternetStateCheckersmart build() {
            // Reusing the checker keeps one receiver per screen even though build runs in both
            // onCreate and onStart.
            InternetStateCheckersmart checker = checkers.get(activity);
            if (checker == null) {
                checker = new InternetStateCheckersmart(activity);
                checkers.put(activity, checker);
            }
            checker.onNetworkConnectionChanged(checker.isConnected());
            return checker;
        }
    }
}

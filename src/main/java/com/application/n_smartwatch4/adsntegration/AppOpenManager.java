package com.application.n_smartwatch4.adsntegration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.application.n_smartwatch4.adsntegration.uismart.SplashActivitysmart;

/**
 * Shows the app-open ad when the app comes back to the foreground. The lifecycle library reaches
 * onStart through AppOpenManager_LifecycleAdapter. The ad shows on the screen last started.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * The ad shows over this screen. It starts as the screen that built the manager.
     */
    private Activity currentActivity;

    public AppOpenManager(Activity activity) {
        currentActivity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        // Process ON_START fires each time the app comes back to the foreground, not once for each
        // screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Also called at registration while the process is started; SplashActivitysmart.app is still
     * true then, so nothing shows. The launch's manager loads and shows the ad; its latch has
     * already sent the app on, so closing it stays on the current screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // While app is true, which covers launch, no app-open ad is requested.
        if (!SplashActivitysmart.app) {
            new spleshOpenManager(currentActivity).open_ads();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Kept current so the ad opens over the screen in front, not the one that built the
        // manager.
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

package com.application.n_smartwatch4.utilssmart;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public class UIUtil {
    /**
     * SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR asks for dark navigation bar icons, readable on the light
     * bar colour; both are skipped below API 26, where the flag is not read.
     */
    public static void setLightNavigationBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().setNavigationBarColor(Color.parseColor("#FAFAFA"));
        }
    }

    /**
     * Same as setLightNavigationBar except the bar is pure white.
     */
    public static void setWhiteNavigationBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
    }
}

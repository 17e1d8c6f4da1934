package com.application.n_smartwatch4.utilssmart;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public class UIUtil {
    /**
     * Flag 16 asks for dark navigation bar icons, readable on the light bar colour; both are
     * skipped below API 26, where the flag is not read.
     */
    public static void setLightNavigationBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 16);
            activity.getWindow().setNavigationBarColor(Color.parseColor("#FAFAFA"));
        }
    }

    /**
     * Same as setLightNavigationBar except the bar is pure white.
     */
    public static void setWhiteNavigationBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 16);
            activity.getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
    }
}

/*
 * Privacy-policy consent screen. The accept button moves on only while the checkbox is ticked, and
 * it saves consent in the default shared preferences before opening PlayActivitysmart. Part of the
 * policy message is a clickable span that opens a full-screen dialog with the policy. Taps reach
 * that span only through the LinkMovementMethod set on the TextView.
 */
package com.application.n_smartwatch4.adsntegration.uismart;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.application.n_smartwatch4.PlayActivitysmart;
import com.application.n_smartwatch4.R;

public class AcceptPrivacyPolicysmart extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accept_privacy_policy_will_devsmart);
        TextView tv = findViewById(R.id.tv_accept_privacy_policy);
        final TextView btnAccept = findViewById(R.id.btnAccept);
        CheckBox checkBox = findViewById(R.id.checkbox);

        // Both branches set the same drawable, so ticking the box leaves the accept button's look
        // unchanged.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    btnAccept.setBackground(getResources().getDrawable(R.drawable.btn));
                } else {
                    btnAccept.setBackground(getResources().getDrawable(R.drawable.btn));
                }
            }
        });

        // An unticked checkbox makes this tap a no-op, so the user stays here until consent is
        // given.
        btnAccept.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AcceptPrivacyPolicysmart.this).edit();
                // SplashActivitysmart reads this "firstTime" flag at startup and, once it is true,
                // skips this screen and goes straight to PlayActivitysmart.
                editor.putBoolean("firstTime", true);
                editor.apply();

                // The next screen opens whether or not the ad config loaded.
                startActivity(new Intent(AcceptPrivacyPolicysmart.this, PlayActivitysmart.class));
                // Finishing removes this screen from the back stack, so pressing back in
                // PlayActivitysmart does not return to consent.
                finish();
            }

        });

        SpannableString ss = new SpannableString(getResources().getString(R.string.privacy_policy_msg));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onClick(View widget) {
                final Dialog d = new Dialog(AcceptPrivacyPolicysmart.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                d.setContentView(R.layout.dialog_privacysmart);
                d.setCanceledOnTouchOutside(false);
                d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // This runs after the earlier setCanceledOnTouchOutside(false), so the dialog does
                // close on an outside touch, and back also closes it.
                d.setCanceledOnTouchOutside(true);
                d.setCancelable(true);
                d.show();
                // The button is looked up after setContentView and show, because its view only
                // exists in the dialog's inflated layout.
                RelativeLayout btnOkay = d.findViewById(R.id.btn_okay);
                btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    }
                });
            }
        };
        // The span covers characters 44 through 57, since the end index is exclusive. If the
        // string resource is shorter than 58 characters, setSpan throws IndexOutOfBoundsException.
        ss.setSpan(clickableSpan, 44, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ss);
    }
}

// Stand-in for the rating dialog library (not served): a small working dialog with only the builder
// members that the app calls. The README names it.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

/**
 * A rating bar; a rating at or above the threshold opens the store page and closes, a lower one
 * shows a feedback field whose submit hands the text to the listener and closes. It shows from the
 * session-th call of show() on, counted across runs.
 */
public class RatingDialog extends Dialog {
    private static final String SHOWS = "rating_dialog_shows";
    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarColor)));
        EditText feedback = new EditText(context);
        feedback.setHint("Tell us what to improve");
        Button submit = new Button(context);
        submit.setText("Submit");
        feedback.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(feedback);
        layout.addView(submit);
        setContentView(layout);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl));
                context.startActivity(intent);
                dismiss();
            } else {
                feedback.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            }
        });
        submit.setOnClickListener(v -> {
            String text = feedback.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (builder.formListener != null) {
                builder.formListener.onFormSubmitted(text);
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        int shows = PreferenceManager.getDefaultSharedPreferences(builder.context).getInt(SHOWS, 0) + 1;
        PreferenceManager.getDefaultSharedPreferences(builder.context).edit().putInt(SHOWS, shows).apply();
        // Once the count reaches session, this stub shows the dialog on every later call and never
        // stops, whereas the library keeps a never-show flag once the user has rated.
        if (shows >= builder.session) {
            super.show();
        }
    }

    public static class Builder {
        private final Context context;
        private int session = 1;
        private float threshold = 1;
        private int ratingBarColor = android.R.color.holo_orange_light;
        private String playstoreUrl;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}

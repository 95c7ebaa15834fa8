/*
 * Shows one centred white message full-screen and, after a set time, finishes with RESULT_OK. The
 * duration and message come from the intent extras "bastard" and "galileo". The result carries one
 * empty-string extra whose key is read from the "porter" preference. On create it writes the
 * "maximize" value into "conceived", which babes.onResume treats as a reason to stay open.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class jaswant extends Activity {
    long durationMs;
    String message;
    String resultKey;
    Bundle extras;
    SharedPreferences prefs;
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();
        // Without extras the duration is 0, so no timer starts and the screen stays until the user
        // leaves it.
        if (extras == null) {
            durationMs = 0;
            message = "";
        } else {
            durationMs = extras.getLong("bastard");
            message = extras.getString("galileo");
        }

        prefs = getSharedPreferences("artist", MODE_PRIVATE);
        resultKey = prefs.getString("porter", "");
        prefs.edit().putString("conceived", prefs.getString("maximize", "")).apply();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout = new RelativeLayout(this);
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        layout.setLayoutParams(layoutParams);
        textView.setText(message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(textView, textParams);
        setContentView(layout);

        if (durationMs > 0) {
            // The interval equals the total time, so onTick does no real work and onFinish fires
            // once. For example, 3000 ms finishes the screen after three seconds.
            timer = new CountDownTimer(durationMs, durationMs) {

                public void onTick(long millisUntilFinished) {
                    // simple wait
                }

                public void onFinish() {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(resultKey, "");
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            }.start();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from setting a result and calling finish after the user has
        // already left.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }
}

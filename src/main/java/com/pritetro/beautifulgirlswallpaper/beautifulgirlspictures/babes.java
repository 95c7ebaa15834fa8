/*
 * Drives a screen whose labels, links and ad settings are all read from the "artist" shared
 * preferences, plus a JSON config stored under "zyban" that Gson turns into a bedroom. onCreate
 * decides whether to show a rating bar or the primary interstitial through stroll, and preloads
 * the secondary ad. The three button listeners then open a rating or promo link, show the
 * preloaded ad, or finish. The "conceived" preference is shared state. It is reset to homeTag on
 * create, on destroy and on every later resume. jaswant and MainButtonListener overwrite it, and
 * onResume reads it to choose between staying and finishing.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class babes extends Activity {

    private InterstitialAd interstitialAd;

    Button proceedButton, mainButton;

    /**
     * Counters loaded from preferences in onCreate. rateCount and centredCount are also bumped in
     * memory next to their stored values, so later checks in this same instance see the change.
     */
    long saveCount, setCount, centredCount, rateCount, tapCountB, tapCountA, launchCount;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    String homeTag, primaryTarget, secondaryTarget, maximizeTag, beginningsTag, sensoryTag, goldsteinTarget, intensityName, lacksName, arialPackage, blank, lokranjanValue, tannedValue, pumaValue, lukeValue, seekValue, wisconsinValue, pictorialValue, parserUrl, otherUrl, promoUrl, abbyValue, perhapsDefault, hemisphereName;
    /**
     * Extra intent flags added to the promo link intent in MainButtonListener.
     */
    int higginsFlags;

    /**
     * Counts onResume calls on this instance. It is reset to 0 in onCreate, so the resume right
     * after creation gives 1 and is ignored.
     */
    long resumeCount;
    bedroom cfg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resumeCount = 0;
        cfg = new bedroom();
        prefs = getSharedPreferences("artist", MODE_PRIVATE);
        homeTag = prefs.getString("presley", "");
        primaryTarget = prefs.getString("dennis", "");
        secondaryTarget = prefs.getString("soul", "");
        maximizeTag = prefs.getString("maximize", "");
        beginningsTag = prefs.getString("beginnings", "");
        sensoryTag = prefs.getString("sensory", "");
        goldsteinTarget = prefs.getString("goldstein", "");
        intensityName = prefs.getString("intensity", "");
        lacksName = prefs.getString("lacks", "");
        arialPackage = prefs.getString("arial", "");
        blank = "";
        lokranjanValue = prefs.getString("lokranjan", "");
        tannedValue = prefs.getString("tanned", "");
        pumaValue = prefs.getString("puma", "");
        lukeValue = prefs.getString("luke", "");
        seekValue = prefs.getString("seek", "");
        wisconsinValue = prefs.getString("wisconsin", "");
        pictorialValue = prefs.getString("pictorial", "");
        parserUrl = prefs.getString("parser", "");
        otherUrl = prefs.getString("other", "");
        promoUrl = prefs.getString("umashankar", "");
        abbyValue = prefs.getString("abby", "");
        perhapsDefault = prefs.getString("perhaps", "");
        hemisphereName = prefs.getString("hemisphere", "");
        // parseInt throws NumberFormatException when neither "higgins" nor the "perhaps" fallback
        // holds a number, which would abort onCreate here.
        higginsFlags = Integer.parseInt(prefs.getString("higgins", perhapsDefault));

        // Seeds "conceived" with this screen's own tag, so a later resume with nothing else
        // written in between counts as a reason to stay.
        getSharedPreferences("artist", MODE_PRIVATE).edit().putString("conceived", homeTag).apply();

        Gson gson = new Gson();
        // "zyban" must hold a JSON object, because config is dereferenced below without a null
        // check.
        bedroom config = gson.fromJson(prefs.getString("zyban", ""), bedroom.class);

        setCount = prefs.getLong("twentieth", 0);
        saveCount = prefs.getLong("beds", 0);
        tapCountA = prefs.getLong("firearm", 0);
        tapCountB = prefs.getLong("swell", 0);
        launchCount = prefs.getLong("died", 0);
        rateCount = prefs.getLong("buddy", 0);
        centredCount = prefs.getLong("stresses", 0);

        setContentView(R.layout.raksha);

        mainButton = findViewById(R.id.faaris);
        mainButton.setText(prefs.getString("bonuses", ""));

        proceedButton = findViewById(R.id.fort);
        proceedButton.setText(prefs.getString("boutique", ""));

        // The listeners get this activity, and as inner classes they also read and write its
        // fields directly. MainButtonListener parses prefs while it is being built, so prefs must
        // be set before this line.
        mainButton.setOnClickListener(new MainButtonListener(this));

        proceedButton.setOnClickListener(new ProceedListener(this));

        Button closeButton = findViewById(R.id.princes);
        final RatingBar ratingBar = findViewById(R.id.mumbai);
        // Hidden by default; it is made visible only in the allowRate branch.
        ratingBar.setVisibility(View.GONE);

        closeButton.setOnClickListener(new CloseListener(this));

        // Replacing null with "" means RecordParser always receives a string.
        if (config.uniformly31 == null) config.uniformly31 = "";
        stroll.loadSettings(this);
        RecordParser primary = new RecordParser(config.uniformly31);

        boolean capOk = (stroll.showsToday(this, primaryTarget) < primary.maxShows);
        boolean clicksOk = (stroll.clicksToday(this, primaryTarget) < primary.maxClicks);
        boolean rateOk = (prefs.getLong("buddy", 0) < 1);
        boolean sessionOk = prefs.getBoolean("oppilmani", false);
        // All five must hold: shows and clicks today under their caps, no rating recorded in
        // "buddy", "oppilmani" true, and the cycle check. Because && short-circuits, isOnCycle is
        // only called when the first four pass.
        boolean doInterstitial = (capOk && clicksOk && rateOk && sessionOk && stroll.isOnCycle(this, primaryTarget, primary.minAdCycleCount, primary.displayEveryXCycles, primary.maxDraw));

        // Excluding doInterstitial means the rating prompt and the primary interstitial never both
        // happen in one onCreate. After five centred layouts, centredCount reaches 5 and this
        // stays false.
        boolean allowRate = (stroll.showsToday(this, goldsteinTarget) == 0 && !doInterstitial && rateCount < 1 && centredCount < 5);

        if (allowRate) {
            final TextView commented = findViewById(R.id.commented);
            commented.setText(prefs.getString("nishanath", ""));
            ratingBar.setVisibility(View.VISIBLE);

            bedroom secCfg = new Gson().fromJson(prefs.getString("zyban", ""), bedroom.class);

            boolean notEnabledOrUnused = (!prefs.getBoolean("oppilmani", false) || (stroll.showsToday(this, goldsteinTarget) == 0));
            // Example: setCount 2 + saveCount 1 = 3, which is above floors 2, so this is true.
            boolean aboveRequired = (setCount + saveCount) > secCfg.floors;

            // Single centered button once the thresholds are reached
            if ((notEnabledOrUnused && aboveRequired && secCfg.pilot.equals(hemisphereName)) ||
                    ((tapCountA + tapCountB) > 15 && (setCount + saveCount) > 1)) {

                // Hides the proceed button and moves the main button to the centre. addRule with 0
                // removes ALIGN_PARENT_RIGHT. The second condition alone also gets here, e.g. taps
                // 10 + 6 = 16 > 15 with set + save = 2 > 1. secCfg.pilot is only read when the
                // first two checks pass.
                Button btnSet = findViewById(R.id.fort);
                btnSet.setVisibility(View.GONE);
                Button main = findViewById(R.id.faaris);
                RelativeLayout.LayoutParams lm = (RelativeLayout.LayoutParams) main.getLayoutParams();
                lm.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                lm.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                main.setLayoutParams(lm);

                editor = prefs.edit();
                // The stored and in-memory counts both rise together, and the in-memory count
                // feeds the centredCount < 5 limit in allowRate and in MainButtonListener.
                editor.putLong("stresses", prefs.getLong("stresses", 0) + 1);
                editor.apply();
                prefs = getSharedPreferences("artist", MODE_PRIVATE);

                centredCount = centredCount + 1;
            }
        } else {
            // When no rating is offered, the caption comes from "pipeline" instead.
            final TextView commented = findViewById(R.id.commented);
            commented.setText(prefs.getString("pipeline", ""));
        }

        TextView bijalText = findViewById(R.id.bijal);
        bijalText.setText(prefs.getString("padminish", ""));

        TextView lindenText = findViewById(R.id.linden);
        lindenText.setText(prefs.getString("datasets", ""));

        if (doInterstitial) {
            stroll.setAdType(primary.network);
            stroll.loadAndShow(primary.adUnitId, this, primary.countdownMs, primaryTarget);
        }

        // The secondary slot uses the same checks as the primary one except isOnCycle. That check
        // is left to ProceedListener, when the ad is actually shown.
        if (config.uniformly32 == null) config.uniformly32 = "";
        RecordParser secondary = new RecordParser(config.uniformly32);

        boolean capOk2 = (stroll.showsToday(this, secondaryTarget) < secondary.maxShows);
        boolean clicksOk2 = (stroll.clicksToday(this, secondaryTarget) < secondary.maxClicks);
        boolean rateOk2 = (prefs.getLong("buddy", 0) < 1);
        boolean sessionOk2 = prefs.getBoolean("oppilmani", false);

        if (capOk2 && clicksOk2 && rateOk2 && sessionOk2) {
            stroll.setAdType(secondary.network);
            stroll.preload(secondary.adUnitId, this, secondaryTarget);
        }

    }

    @Override
    protected void onDestroy() {
        // Leaves "conceived" at homeTag for whichever screen reads it next.
        getSharedPreferences("artist", MODE_PRIVATE).edit().putString("conceived", homeTag).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeCount++;

        boolean stay = false;

        // Only handled when coming back to this screen, not on the first resume
        if (resumeCount > 1) {
            // The value written by the last screen decides the outcome. maximizeTag, written by
            // jaswant on create, means stay. beginningsTag means stay only when stroll.shownSuffix
            // equals primaryTarget. homeTag means stay. Any other value, such as sensoryTag
            // written before a promo link opens, leads to finish().
            if (getSharedPreferences("artist", MODE_PRIVATE).getString("conceived", "").equals(maximizeTag)) {
                stay = true;
            } else if (getSharedPreferences("artist", MODE_PRIVATE).getString("conceived", "").equals(beginningsTag)) {
                if (!stroll.shownSuffix.equals(primaryTarget)) {
                    stay = false;
                } else {
                    stay = true;
                }
            } else if (getSharedPreferences("artist", MODE_PRIVATE).getString("conceived", "").equals(homeTag)) {
                stay = true;
            }

            if (stay) {

                bedroom config = new Gson().fromJson(prefs.getString("zyban", ""), bedroom.class);

                if (config.uniformly32 == null) config.uniformly32 = "";
                RecordParser secondary = new RecordParser(config.uniformly32);

                boolean capOk = (stroll.showsToday(this, secondaryTarget) < secondary.maxShows);
                boolean clicksOk = (stroll.clicksToday(this, secondaryTarget) < secondary.maxClicks);
                boolean rateOk = (prefs.getLong("buddy", 0) < 1);
                boolean sessionOk = prefs.getBoolean("oppilmani", false);

                if (capOk && clicksOk && rateOk && sessionOk) {
                    // A preload made for a different target is released and replaced. One already
                    // made for secondaryTarget is kept, so no second request is made for it.
                    if (stroll.isPreloaded(this)) {
                        if (!stroll.preloadSuffix.equals(secondaryTarget)) {
                            stroll.release(this);
                            stroll.setAdType(secondary.network);
                            stroll.preload(secondary.adUnitId, this, secondaryTarget);
                        }
                    } else {
                        stroll.setAdType(secondary.network);
                        stroll.preload(secondary.adUnitId, this, secondaryTarget);
                    }
                }
            }

            // Both branches reset "conceived" to homeTag, so each return is judged only by what
            // was written since the previous resume.
            if (!stay) {
                getSharedPreferences("artist", MODE_PRIVATE).edit().putString("conceived", homeTag).apply();
                finish();
            } else {
                getSharedPreferences("artist", MODE_PRIVATE).edit().putString("conceived", homeTag).apply();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed unchanged to stroll.onCountdownResult.
        stroll.onCountdownResult(requestCode, resultCode, data);
    }

    /**
     * Builds parserUrl + package and looks for a resolving activity whose package equals
     * arialPackage. If it finds one, it launches that activity explicitly and stops at the first
     * match. Otherwise it opens otherUrl + package with a plain VIEW intent. startActivity can
     * throw ActivityNotFoundException, which MainButtonListener catches.
     */
    public void rateApp(Context context, String appPackageName) {
        final Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(parserUrl + appPackageName));
        boolean marketFound = false;

        final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(rateIntent, 0);
        for (ResolveInfo otherApp : otherApps) {
            if (otherApp.activityInfo.applicationInfo.packageName.equals(arialPackage)) {

                final ActivityInfo otherAppActivity = otherApp.activityInfo;
                final ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // Opens the target in its own task, resetting that task if needed and clearing
                // activities above the target.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rateIntent.setComponent(componentName);
                context.startActivity(rateIntent);
                marketFound = true;
                break;

            }
        }

        if (!marketFound) {
            final Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(otherUrl + appPackageName));
            context.startActivity(webIntent);
        }
    }

    /**
     * Handles the main button. It either starts a rating, opens a promo link or opens litter.
     */
    class MainButtonListener implements View.OnClickListener {

        Gson gson = new Gson();
        bedroom config;

        {
            // The instance initializer runs once when the listener is built. Later changes to
            // "zyban" are not seen by this listener.
            config = gson.fromJson(prefs.getString("zyban", ""), bedroom.class);
        }

        final babes source;

        MainButtonListener(babes activity) {
            this.source = activity;
        }

        @Override
        public void onClick(View v) {
            // Same rating conditions as allowRate, without the interstitial check.
            boolean askRating = (stroll.showsToday(source, goldsteinTarget) == 0 && source.rateCount < 1 && source.centredCount < 5);
            if (askRating) {
                try {
                    babes.this.rateApp(source, source.getPackageName());
                    editor = source.prefs.edit();
                    // Once "buddy" reaches 1, every rateOk check in this class fails. That stops
                    // both interstitial paths and the secondary preloads.
                    editor.putLong("buddy", source.prefs.getLong("buddy", 0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("artist", MODE_PRIVATE);
                    source.rateCount = source.rateCount + 1;
                } catch (ActivityNotFoundException a) {
                    source.finish();
                }
            } else {
                // Example: setCount 3 + saveCount 1 = 4, which is even. nabhanyu is lowercased
                // before the compare and must not be null. A match with lacksName is enough on its
                // own, while a match with intensityName also needs an even sum.
                boolean evenSessions = (((source.setCount + source.saveCount) % 2) == 0);
                boolean matchesFirst = (config.nabhanyu.toLowerCase().equals(intensityName));
                boolean matchesSecond = (config.nabhanyu.toLowerCase().equals(lacksName));
                boolean eligible = (evenSessions && matchesFirst) || matchesSecond;
                if (eligible) {
                    final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(promoUrl + source.prefs.getString("warez", "")));
                    // The URL is promoUrl followed by the "warez" value, with higginsFlags added
                    // to the intent.
                    viewIntent.addFlags(higginsFlags);
                    try {
                        // Written before leaving, so on return onResume finishes this screen
                        // unless sensoryTag equals maximizeTag, beginningsTag or homeTag.
                        getSharedPreferences("artist", MODE_PRIVATE).edit().putString("conceived", sensoryTag).apply();
                        source.startActivity(viewIntent);
                    } catch (ActivityNotFoundException a) {
                        source.finish();
                    }
                } else {
                    source.startActivity(new Intent(source, litter.class));
                }
            }
        }
    }

    /**
     * Re-parses the config on every click. It shows the preloaded secondary ad only when all caps
     * and the cycle check pass and a preload exists. Every other path finishes the activity.
     */
    class ProceedListener implements View.OnClickListener {

        final babes source;

        ProceedListener(babes activity) {
            this.source = activity;
        }

        public void onClick(View v) {
            bedroom config = new Gson().fromJson(prefs.getString("zyban", ""), bedroom.class);

            if (config.uniformly32 == null) config.uniformly32 = "";
            RecordParser secondary = new RecordParser(config.uniformly32);

            boolean capOk = (stroll.showsToday(source, secondaryTarget) < secondary.maxShows);
            boolean clicksOk = (stroll.clicksToday(source, secondaryTarget) < secondary.maxClicks);
            boolean rateOk = (prefs.getLong("buddy", 0) < 1);
            boolean sessionOk = prefs.getBoolean("oppilmani", false);

            if (capOk && clicksOk && rateOk && sessionOk && stroll.isOnCycle(source, secondaryTarget, secondary.minAdCycleCount, secondary.displayEveryXCycles, secondary.maxDraw)) {
                if (stroll.isPreloaded(source)) {
                    stroll.showPreloaded(source, secondary.countdownMs, secondaryTarget);
                } else {
                    source.finish();
                }
            } else {
                source.finish();
            }
        }
    }

    /**
     * Closes the screen with no other effect.
     */
    class CloseListener implements View.OnClickListener {

        final babes source;

        CloseListener(babes activity) {
            this.source = activity;
        }

        public void onClick(View v) {
            source.finish();
        }
    }
}

package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.function.Consumer;

/** The shared launch helper: starts litter as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static so the static helpers reach it; a fresh one is set before every test.
     */
    static PausedExecutorService decodes;

    @Before
    public void holdDecodes() {
        decodes = new PausedExecutorService();
        // AsyncTasks queue here until finishDecodes, so a test can look at or cancel a decode
        // before it runs.
        ShadowPausedAsyncTask.overrideExecutor(decodes);
    }

    /** Lets the gallery's decode tasks run, then delivers their results. */
    static void finishDecodes() {
        decodes.runAll();
        idle();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return context().getSharedPreferences("artist", 0);
    }

    static String setting(String key) {
        // Null when the key is absent, for instance before the first launch.
        return prefs().getString(key, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<litter> launched;

    static litter launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        launched = Robolectric.buildActivity(litter.class, intent).setup();
        // The first decode runs before the activity is returned, so its image is already shown.
        finishDecodes();
        return launched.get();
    }

    /**
     * Launches once to load the settings, stores a changed copy of the default record remotely
     * under another stamp, then launches again so that the app downloads it.
     */
    static litter launchWith(Consumer<bedroom> change) {
        launch();
        hamid record = new hamid();
        record.attempt = new Gson().fromJson(setting("zyban"), bedroom.class);
        change.accept(record.attempt);
        // A stamp one above the applied one, so the next launch sees a record it has not applied
        // yet.
        record.kevin = prefs().getLong("pager", 0) + 1;
        store(record);
        return launch();
    }

    /** Writes the record to the remote store through the stand-in's own API, as the app does. */
    static void store(hamid record) {
        FirebaseDatabase.getInstance().getReference(remotePath()).setValue(record);
    }

    /** Sets the selected wallpaper, then opens the follow-up screen that it starts. */
    static ActivityController<babes> followUp(litter activity) {
        activity.findViewById(R.id.assured).performClick();
        return Robolectric.buildActivity(babes.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    static String remotePath() {
        return setting("string") + setting("drawer");
    }

    static hamid remoteRecord() {
        final hamid[] found = new hamid[1];
        FirebaseDatabase.getInstance().getReference(remotePath()).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                found[0] = snapshot.getValue(hamid.class);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        // Read at once: this is non-null only if the value arrived during the call above.
        return found[0];
    }

    @After
    public void clearRemoteStore() {
        // Without the path settings no launch ran and there is nothing to clear.
        if (setting("string") != null) {
            store(null);
        }
    }
}

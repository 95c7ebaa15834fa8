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

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The shared launch helper: starts litter as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static PausedExecutorService decodes;

    @Before
    public void holdDecodes() {
        decodes = new PausedExecutorService();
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
        return context().getSharedPreferences("artist", 0);
    }

    static String setting(String key) {
        return prefs().getString(key, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static litter launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        litter activity = Robolectric.buildActivity(litter.class, intent).setup().get();
        finishDecodes();
        return activity;
    }

    static String remotePath() {
        return setting("string") + setting("drawer");
    }

    static <T> T remote(String path, Class<T> type) {
        final Object[] found = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                found[0] = snapshot.getValue(type);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        return type.cast(found[0]);
    }

    @After
    public void clearRemoteStore() {
        if (setting("string") != null) {
            FirebaseDatabase.getInstance().getReference(remotePath()).setValue(null);
        }
    }
}

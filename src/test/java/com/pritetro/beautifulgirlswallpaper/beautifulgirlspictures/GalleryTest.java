/*
 * Robolectric tests of the gallery activity litter: launch bookkeeping, browsing, set as
 * wallpaper, save to Downloads, and share. Decodes run on AppTest's paused executor, so a selected
 * image reaches the view only after finishDecodes. Images are told apart by the top-left pixel of
 * the three drawables in WALLPAPERS. Save and share need the storage permission, granted up front
 * with grantStorage or later through onRequestPermissionsResult. Save and set as wallpaper then
 * start the follow-up screen.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

public class GalleryTest extends AppTest {

    /**
     * Three drawables, matching the adapter count of 3 checked at launch; position i shows
     * WALLPAPERS[i].
     */
    static final int[] WALLPAPERS = {R.drawable.wallpaper_red, R.drawable.wallpaper_green, R.drawable.wallpaper_blue};

    static int color(int wallpaper) {
        return BitmapFactory.decodeResource(context().getResources(), wallpaper).getPixel(0, 0);
    }

    /**
     * Reads the pixel back from the bitmap the activity put in its image view, for comparison with
     * color().
     */
    static int shownColor(litter activity) {
        ImageView view = activity.findViewById(R.id.colon);
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static byte[] bytes(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    static byte[] wallpaperBytes(int i) throws IOException {
        return bytes(context().getResources().openRawResource(WALLPAPERS[i]));
    }

    static void grantStorage() {
        // Granted on the application, so checkSelfPermission, which ContextCompat passes to the
        // framework, reports it as granted before any request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    }

    /** Selects a gallery position and lets its decode reach the view. */
    static litter select(litter activity, int position) {
        ((Gallery) activity.findViewById(R.id.grasp)).setSelection(position);
        // idle() lets the selection listener run and queue its decode; finishDecodes then runs
        // that decode and delivers the result to the view.
        idle();
        finishDecodes();
        return activity;
    }

    @Test
    public void launchLoadsSettingsCountsCachesSyncsAndShowsTheFirstImage() {
        litter activity = launch();

        // A first launch counts 1 under "died" and stores the "bhumi" stamp that the record checks
        // below compare with.
        assertEquals(1L, prefs().getLong("died", 0));
        assertNotNull(setting("bhumi"));
        assertEquals(3, ((Gallery) activity.findViewById(R.id.grasp)).getAdapter().getCount());
        assertEquals(color(WALLPAPERS[0]), shownColor(activity));
        long stamp = Long.parseLong(setting("bhumi"));
        assertEquals(stamp, prefs().getLong("pager", 0));
        assertEquals(setting("continuum"), new Gson().fromJson(setting("zyban"), bedroom.class).burundi);
        // With no newer remote record, launch uploads its own: the stored stamp equals "bhumi" and
        // its payload is the cached JSON.
        hamid stored = remoteRecord();
        assertEquals(stamp, stored.kevin);
        assertEquals(setting("zyban"), new Gson().toJson(stored.attempt));
    }

    @Test
    public void browsingShowsEachSelectedImage() {
        litter activity = select(launch(), 1);
        assertEquals(color(WALLPAPERS[1]), shownColor(activity));

        select(activity, 2);
        assertEquals(color(WALLPAPERS[2]), shownColor(activity));
    }

    @Test
    public void aLaterSelectionCancelsTheDecodeStillRunning() throws ReflectiveOperationException {
        litter activity = launch();
        Gallery gallery = activity.findViewById(R.id.grasp);
        gallery.setSelection(1);
        idle();
        // The running decode is read from a private field by reflection; it is still pending
        // because the paused executor has not run it.
        Field running = litter.class.getDeclaredField("decodeTask");
        running.setAccessible(true);
        AsyncTask<?, ?, ?> earlier = (AsyncTask<?, ?, ?>) running.get(activity);
        gallery.setSelection(2);
        idle();
        assertTrue(earlier.isCancelled());
        finishDecodes();
        // Only the later task reaches the view, so the third image shows rather than the second.
        assertEquals(color(WALLPAPERS[2]), shownColor(activity));
    }

    @Test
    public void setAsWallpaperCountsAndOpensTheFollowUpScreen() throws IOException {
        litter activity = select(launch(), 1);
        activity.findViewById(R.id.assured).performClick();

        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        // Robolectric's wallpaper shadow keeps the bitmap set as the system wallpaper, so its
        // pixel shows which image was applied.
        assertEquals(color(WALLPAPERS[1]), shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals(1L, prefs().getLong("twentieth", 0));
        assertEquals(1L, prefs().getLong("firearm", 0));
        // The message stored under "datasets" is what the follow-up screen shows in its linden
        // text, as checked below.
        assertEquals(setting("potato"), setting("datasets"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(babes.class.getName(), next.getComponent().getClassName());
        babes followUp = Robolectric.buildActivity(babes.class, next).setup().get();
        assertEquals(setting("potato"), ((TextView) followUp.findViewById(R.id.linden)).getText().toString());
    }

    @Test
    public void saveCopiesTheWallpaperToDownloads() throws IOException {
        grantStorage();
        litter activity = select(launch(), 2);
        activity.findViewById(R.id.meters).performClick();

        String message = setting("datasets");
        assertTrue(message.startsWith(setting("sutejas") + setting("massage")));
        // The message is "sutejas" followed by the file name, which itself starts with "massage";
        // removing the prefix gives the file's name under Downloads.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                message.substring(setting("sutejas").length()));
        // Byte equality with the raw resource shows the file was copied as is, not re-encoded from
        // a bitmap.
        assertArrayEquals(wallpaperBytes(2), Files.readAllBytes(saved.toPath()));
        assertEquals(1L, prefs().getLong("beds", 0));
        assertEquals(1L, prefs().getLong("swell", 0));
        assertEquals(babes.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.meters).performClick();
        assertArrayEquals(wallpaperBytes(2), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void saveAsksForStorageAndGoesOnOnlyWhenGranted() {
        litter activity = launch();
        activity.findViewById(R.id.meters).performClick();
        // Without the permission the click is kept as pending action 1 and a permission request is
        // made.
        assertEquals(1, activity.pendingAction);
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Takes an already started activity off the queue, so the null check after the denial is
        // not fooled by it.
        shadowOf(activity).getNextStartedActivity();

        activity.onRequestPermissionsResult(0, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(setting("datasets"));

        activity.onRequestPermissionsResult(0, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1L, prefs().getLong("beds", 0));
        assertEquals(babes.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws IOException {
        litter activity = launch();
        activity.findViewById(R.id.bakery).performClick();
        // Share is kept as pending action 2, which the granted result below carries out.
        assertEquals(2, activity.pendingAction);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        shadowOf(activity).getNextStartedActivity();

        activity.onRequestPermissionsResult(0, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(setting("pulmonary"), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The provider types the file by its extension, so the type must match the MIME type of
        // the "wisconsin" extension.
        assertEquals(MimeTypeMap.getSingleton().getMimeTypeFromExtension(setting("wisconsin")), activity.getContentResolver().getType(uri));
        // The URI path is relative to the cache folder, so the file sits in its "detective" folder
        // under the URI's last segment.
        File cached = new File(new File(activity.getCacheDir(), setting("detective")), uri.getLastPathSegment());
        byte[] written = Files.readAllBytes(cached.toPath());
        assertArrayEquals(written, bytes(activity.getContentResolver().openInputStream(uri)));
        // No other image was selected, so the shared image is the first wallpaper.
        assertEquals(color(WALLPAPERS[0]), BitmapFactory.decodeByteArray(written, 0, written.length).getPixel(0, 0));
    }
}

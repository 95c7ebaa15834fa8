/*
 * Shows the app's bundled images in a horizontal gallery with a full-size preview, and lets the
 * user set the selected image as wallpaper, save it to the Downloads folder or share it. On create
 * it decodes a packaged raw resource into key/value pairs in the "artist" preferences and copies
 * many of them into fields used as keys, path pieces and tags. It then picks a config record: the
 * JSON cached under "zyban" with its stamp under "pager", checked against a remote Firebase stamp
 * when online, then downloaded or created remotely as needed. applyConfig() uses that record to
 * decide whether the stroll helper loads, preloads or shows units, each gated by daily show and
 * click limits. Selecting an item starts a DecodeTask for the preview, while the adapter's
 * getView() counts bound views to trigger gallery shows.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * One activity instance is both the gallery's selection listener and the click listener for its
 * three buttons, and its fields are shared with the two inner classes.
 */
public class litter extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private Gallery gallery;
    private ImageView fullImage;
    private Bitmap shownBitmap;
    /**
     * The decode now in flight, if any; DecodeTask clears it when it finishes so onItemSelected()
     * knows whether anything needs cancelling.
     */
    private DecodeTask decodeTask;
    /**
     * thumbIds feeds the adapter and imageIds the preview, wallpaper, save and share paths; both
     * are filled by buildGallery() during onCreate().
     */
    private ArrayList<Integer> thumbIds;
    private ArrayList<Integer> imageIds;
    /**
     * 1 means a save and 2 a share was waiting on the storage permission request.
     */
    int pendingAction;
    bedroom mLocalConfig;
    SharedPreferences prefs;
    bedroom config;
    /**
     * While this is true, onItemSelected() starts no decode.
     */
    boolean paranjay;
    String savedName, fileSeparator, dot, savedExtension;
    SharedPreferences.Editor editor;
    /**
     * All of these strings are copied from preferences in onCreate(), with blank as the fallback
     * for an absent key.
     */
    String blank = "", perhapsDefault, cctvDefault, velcroTag, disksTarget, fileTarget, guineaTag, launchTarget, galleryTarget, presleyTag, primaryTarget, secondaryTarget, shinyValue, haltTarget, yieldingTarget, recordPathStart, pathSeparator, imageType, sharedExtension, debugMarker, shareFolder, maximizeTag, lukeValue, defaultBurundi, lokranjanValue, pathogensValue, deceasedValue, hemisphereName;
    String chooserTitle, resourceType, beginningsTag, attendant;
    boolean answered;
    /**
     * downloaded holds the last record read by downloadRecord().
     */
    hamid downloaded, seoul;
    /**
     * Counts adapter getView() calls since the last gallery show was triggered or the gallery was
     * built.
     */
    int galleryViews = 0;

    FirebaseDatabase database;
    /**
     * Stamp of the locally cached config; 0 means nothing was cached when onCreate() looked.
     */
    Long cachedStamp;
    hamid cachedRecord;
    bedroom defaultConfig;
    Long remoteStamp;
    DatabaseReference stampRef;
    boolean boats;
    /**
     * resumeCount counts onResume() calls on this instance, galleryAdCount counts gallery shows
     * triggered from the adapter, and launchDraw is the random draw made once per onCreate().
     */
    long resumeCount = 0, galleryAdCount = 0, gameboyValue, launchDraw, defaultStamp;
    int drawBound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All values read below come from this preferences file, which loadPackagedSettings() fills first;
        // reading before it runs would return only the empty default.
        prefs = getSharedPreferences("artist", MODE_PRIVATE);
        // loadPackagedSettings() makes its own editor, so this one is replaced before any write.
        editor = prefs.edit();
        loadPackagedSettings();
        // Several of these strings serve later as preference-key suffixes ("toxicity" + target),
        // as pieces of file paths, or as tags compared with other stored values.
        cctvDefault = prefs.getString("cctv", blank);
        perhapsDefault = prefs.getString("perhaps", blank);
        velcroTag = prefs.getString("velcro", blank);
        disksTarget = prefs.getString("disks", blank);
        fileTarget = prefs.getString("file", blank);
        guineaTag = prefs.getString("guinea", blank);
        launchTarget = prefs.getString("dame", blank);
        galleryTarget = prefs.getString("quinn", blank);
        presleyTag = prefs.getString("presley", blank);
        primaryTarget = prefs.getString("dennis", blank);
        secondaryTarget = prefs.getString("soul", blank);
        shinyValue = prefs.getString("shiny", blank);
        haltTarget = prefs.getString("halt", blank);
        yieldingTarget = prefs.getString("yielding", blank);
        recordPathStart = prefs.getString("string", blank);
        beginningsTag = prefs.getString("beginnings", blank);
        maximizeTag = prefs.getString("maximize", blank);
        debugMarker = prefs.getString("medication", blank);
        defaultBurundi = prefs.getString("continuum", blank);
        lokranjanValue = prefs.getString("lokranjan", blank);
        imageType = prefs.getString("tanned", blank);
        shareFolder = prefs.getString("detective", blank);
        dot = prefs.getString("puma", blank);
        fileSeparator = prefs.getString("gram", blank);
        lukeValue = prefs.getString("luke", blank);
        pathSeparator = prefs.getString("seek", blank);
        sharedExtension = prefs.getString("wisconsin", blank);
        savedExtension = prefs.getString("pictorial", blank);
        pathogensValue = prefs.getString("pathogens", blank);
        complementValue = prefs.getString("complement", blank);
        deceasedValue = prefs.getString("deceased", blank);
        hemisphereName = prefs.getString("hemisphere", blank);
        resourceType = prefs.getString("leds", blank);
        chooserTitle = prefs.getString("pulmonary", blank);

        // "bhumi" and "gameboy" fall back to cctvDefault; Long.parseLong throws
        // NumberFormatException if the resulting text is not a number, and onCreate() does not
        // catch it.
        defaultStamp = Long.parseLong(prefs.getString("bhumi", cctvDefault));
        gameboyValue = Long.parseLong(prefs.getString("gameboy", cctvDefault));
        // drawBound is used as the bound for Random.nextInt below, which requires a positive
        // value; the results then fall in 1..drawBound.
        drawBound = Integer.parseInt(prefs.getString("bhumi", cctvDefault));

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        galleryViews = 0;
        // stroll is given the activity here, before applyConfig() or the adapter make any stroll
        // call.
        stroll.loadSettings(this);

        // For example, drawBound = 100 gives launchDraw in 1..100, which applyConfig() compares with the
        // config's filled value.
        launchDraw = new Random().nextInt(drawBound) + 1;

        // "died" counts activity creations across launches, whereas "twentieth", "beds" and
        // "stresses" are reset to 0 on each creation, so they count within one launch.
        editor = prefs.edit();
        editor.putString("conceived", guineaTag);
        editor.putLong("died", 1 + prefs.getLong("died", 0));
        editor.putLong("twentieth", 0);
        editor.putLong("beds", 0);
        editor.putLong("stresses", 0);
        // Each target gets its own "toxicity" key holding a fresh draw in 1..drawBound.
        editor.putLong("toxicity" + disksTarget, new Random().nextInt(drawBound) + 1);
        editor.putLong("toxicity" + fileTarget, new Random().nextInt(drawBound) + 1);
        editor.putLong("toxicity" + launchTarget, new Random().nextInt(drawBound) + 1);
        editor.putLong("toxicity" + galleryTarget, new Random().nextInt(drawBound) + 1);
        editor.putLong("toxicity" + primaryTarget, new Random().nextInt(drawBound) + 1);
        editor.putLong("toxicity" + secondaryTarget, new Random().nextInt(drawBound) + 1);
        editor.putLong("toxicity" + haltTarget, new Random().nextInt(drawBound) + 1);
        editor.putLong("toxicity" + yieldingTarget, new Random().nextInt(drawBound) + 1);
        // "oppilmani" starts every launch as true, and applyConfig() may turn it off; "yahoo"
        // starts false until applyConfig() sees the debug marker.
        editor.putBoolean("oppilmani", true);
        editor.putBoolean("yahoo", false);
        editor.putString("galileo", prefs.getString("vega", blank));
        editor.apply();
        // apply() updates the in-memory preferences at once, so later reads already see these
        // values; the same re-fetch follows most writes in this class.
        prefs = getSharedPreferences("artist", MODE_PRIVATE);

        // Builds the gallery and loads resource ids, so imageIds and thumbIds are filled before any
        // click or selection can use them.
        buildGallery();

        Gson gson = new Gson();

        // "zyban" holds a bedroom config as JSON, and "pager" holds the stamp belonging to it.
        String jsonConfig = prefs.getString("zyban", blank);

        // cachedRecord pairs the cached config with its stamp, mirroring the shape of the remote
        // record.
        cachedRecord = new hamid();

        cachedStamp = 0L;

        // An empty "zyban" means no config has been cached yet, so cachedStamp stays 0.
        if (!jsonConfig.equals(blank)) {
            cachedRecord.attempt = gson.fromJson(jsonConfig, bedroom.class);

            cachedStamp = prefs.getLong("pager", 0);
            cachedRecord.kevin = cachedStamp;

        }

        // With nothing cached, a default config is written locally and its stamp is taken as
        // defaultStamp.
        if (cachedStamp == 0L) {
            cacheDefaultRecord();
            cachedStamp = defaultStamp;
        }

        // Remote sync is attempted only with an active network connection and available Play
        // services; otherwise the cached config is applied once its stamp is at least defaultStamp.
        if (isOnline()) {
            try {

                if (hasPlayServices(this)) {

                    // The record lives at recordPathStart followed by the "drawer" setting, with
                    // its stamp in the "kevin" child; the listener below is attached to a fresh
                    // reference to that same child.
                    database = FirebaseDatabase.getInstance();
                    stampRef = database.getReference(recordPathStart + prefs.getString("drawer", blank)).child("kevin");

                    // Both fields are reset before the single read; either callback sets answered
                    // to true.
                    remoteStamp = null;
                    answered = false;
                    FirebaseDatabase.getInstance().getReference(recordPathStart + prefs.getString("drawer", blank)).child("kevin").addListenerForSingleValueEvent(new ValueEventListener() {

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            answered = true;
                            // A missing "kevin" node makes the remote config get created from
                            // local defaults by createRemoteRecord().
                            remoteStamp = dataSnapshot.getValue(Long.class);
                            if (remoteStamp == null) {
                                // createRemoteRecord() writes through the database field assigned
                                // above, so that assignment must come first.
                                createRemoteRecord();
                                remoteStamp = defaultStamp;
                            }
                            // equals() compares the boxed Long values, so for example cached 5
                            // against remote 5 applies at once, while remote 7 leads to
                            // downloadRecord().
                            if (remoteStamp.equals(cachedStamp)) {
                                applyConfig();
                            } else {

                                // A remote stamp of 999 keeps the local config whenever the local
                                // stamp is at least defaultStamp; any other mismatch downloads the
                                // full record.
                                if ((remoteStamp == 999L) && (cachedStamp >= defaultStamp)) {
                                    // For example, with defaultStamp 2, a cached stamp of 3
                                    // applies the local config, while a cached stamp of 1 still
                                    // downloads.
                                    applyConfig();
                                } else {
                                    downloadRecord();
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            answered = true;

                            // The "yahoo" flag decides whether error text is shown as a toast;
                            // applyConfig() sets it.
                            if (getSharedPreferences("artist", MODE_PRIVATE).getBoolean("yahoo", false)) {
                                Toast.makeText(litter.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // On a cancelled read nothing is applied this launch unless the cached
                            // stamp is at least defaultStamp.
                            if (cachedStamp >= defaultStamp) {
                                applyConfig();
                            }
                        }
                    });
                } else {

                    // Without Play services the database is not touched, and the same stamp rule
                    // decides whether the cached config is applied.
                    if (getSharedPreferences("artist", MODE_PRIVATE).getBoolean("yahoo", false)) {
                        Toast.makeText(litter.this, "later", Toast.LENGTH_LONG).show();
                    }
                    if (cachedStamp >= defaultStamp) {
                        applyConfig();
                    }
                }
            } catch (Exception er) {

                // Any exception from the database setup falls back to the same stamp rule, with
                // its message toasted only in "yahoo" mode.
                if (getSharedPreferences("artist", MODE_PRIVATE).getBoolean("yahoo", false)) {
                    Toast.makeText(litter.this, er.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (cachedStamp >= defaultStamp) {
                    applyConfig();
                }
            }

        } else {
            if (cachedStamp >= defaultStamp) {
                applyConfig();
            }
        }


    }

    private void requestStorage() {
        // The request uses permissionRequestCode, whose field default is 0; the answer arrives in
        // onRequestPermissionsResult().
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }

    /**
     * Builds a default record from the preferences and writes it to the remote path, stamped with
     * defaultStamp. Here the parse calls also throw if any of the numeric keys is empty.
     */
    private void createRemoteRecord() {

        defaultConfig = new bedroom();

        // "lilac" becomes the filled threshold that applyConfig() compares with launchDraw;
        // "offence" and "salon" become the invited and burns view thresholds used by the adapter.
        defaultConfig.filled = Long.parseLong(prefs.getString("lilac", blank));
        defaultConfig.accept = 0L;
        defaultConfig.invited = Long.parseLong(prefs.getString("offence", blank));
        defaultConfig.burns = Long.parseLong(prefs.getString("salon", blank));
        defaultConfig.floors = Long.parseLong(prefs.getString("mitch", blank));
        defaultConfig.pilot = prefs.getString("classical", blank);
        defaultConfig.nabhanyu = prefs.getString("forrester", blank);
        defaultConfig.shook = prefs.getString("warez", blank);
        defaultConfig.burundi = defaultBurundi;
        // All eight uniformly slots start blank, so RecordParser receives an empty string for
        // uniformly21 and uniformly22 until a remote record fills them.
        defaultConfig.uniformly11 = blank;
        defaultConfig.uniformly12 = blank;
        defaultConfig.uniformly21 = blank;
        defaultConfig.uniformly22 = blank;
        defaultConfig.uniformly31 = blank;
        defaultConfig.uniformly32 = blank;
        defaultConfig.uniformly41 = blank;
        defaultConfig.uniformly42 = blank;

        hamid record = new hamid();
        record.kevin = defaultStamp;
        record.attempt = defaultConfig;

        // setValue() writes the whole record, stamp and config together, at the record path,
        // replacing whatever is stored there.
        database.getReference(recordPathStart + prefs.getString("drawer", blank)).setValue(record);
    }

    /**
     * Same defaults as createRemoteRecord(), but cached locally under "zyban" and "pager" instead of written
     * remotely.
     */
    private void cacheDefaultRecord() {


        defaultConfig = new bedroom();

        defaultConfig.filled = Long.parseLong(prefs.getString("lilac", blank));
        defaultConfig.accept = 0L;
        defaultConfig.invited = Long.parseLong(prefs.getString("offence", blank));
        defaultConfig.burns = Long.parseLong(prefs.getString("salon", blank));
        defaultConfig.floors = Long.parseLong(prefs.getString("mitch", blank));
        defaultConfig.pilot = prefs.getString("classical", blank);
        defaultConfig.nabhanyu = prefs.getString("forrester", blank);
        defaultConfig.shook = prefs.getString("warez", blank);
        defaultConfig.burundi = defaultBurundi;
        defaultConfig.uniformly11 = blank;
        defaultConfig.uniformly12 = blank;
        defaultConfig.uniformly21 = blank;
        defaultConfig.uniformly22 = blank;
        defaultConfig.uniformly31 = blank;
        defaultConfig.uniformly32 = blank;
        defaultConfig.uniformly41 = blank;
        defaultConfig.uniformly42 = blank;


        Gson gson = new Gson();

        String json = gson.toJson(defaultConfig);
        // Storing defaultStamp as "pager" means the stamp onCreate() then uses matches what was
        // cached.
        editor.putLong("pager", defaultStamp);
        editor.putString("zyban", json);
        editor.apply();
        prefs = getSharedPreferences("artist", MODE_PRIVATE);

    }


    private void downloadRecord() {


        FirebaseDatabase.getInstance().getReference(recordPathStart + prefs.getString("drawer", blank)).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // getValue() maps the snapshot onto hamid and gives null when nothing is stored at
                // the path; in that case nothing is cached and nothing is applied.
                downloaded = dataSnapshot.getValue(hamid.class);
                if (downloaded != null) {

                    editor = prefs.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(downloaded.attempt);

                    // The config and its stamp are cached together so the next launch can compare
                    // the stamp alone with the remote one.
                    editor.putString("zyban", json);
                    editor.putLong("pager", downloaded.kevin);
                    editor.apply();
                    prefs = getSharedPreferences("artist", MODE_PRIVATE);
                    applyConfig();
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Unlike the stamp read in onCreate(), this failure toast is shown whether or not
                // "yahoo" is set.
                Toast.makeText(litter.this, "marketing", Toast.LENGTH_LONG).show();
            }
        });

    }

    private void applyConfig() {

        Gson gson = new Gson();
        String jsonConfig = prefs.getString("zyban", blank);
        // Every caller reaches this only after "zyban" has been written by cacheDefaultRecord() or
        // downloadRecord(), or after it was found non-empty, so the parsed config is present.
        config = gson.fromJson(jsonConfig, bedroom.class);

        // For example, with filled 30, a launchDraw of 45 turns "oppilmani" off for this launch
        // and so blocks both show paths below, while a launchDraw of 10 leaves it on.
        if (launchDraw > config.filled) {
            editor.putBoolean("oppilmani", false);
            editor.apply();
            prefs = getSharedPreferences("artist", MODE_PRIVATE);
        }

        // A burundi value equal to debugMarker only sets "yahoo" and skips both display paths.
        if (config.burundi.equals(debugMarker)) {

            editor.putBoolean("yahoo", true);
            editor.apply();
            prefs = getSharedPreferences("artist", MODE_PRIVATE);
        } else {

            // A null field is replaced with an empty string before it is passed to the RecordParser
            // constructor.
            if (config.uniformly21 == null) {
                config.uniformly21 = "";
            }
            RecordParser launchRecord = new RecordParser(config.uniformly21);

            // Loading and showing needs all five checks to pass: shows and clicks today under the
            // record's limits, "buddy" below 1, "oppilmani" on, and stroll reporting the launch
            // target is on its cycle.
            if (stroll.showsToday(this, launchTarget) < launchRecord.maxShows && stroll.clicksToday(this, launchTarget) < launchRecord.maxClicks
                    && prefs.getLong("buddy", 0) < 1 && prefs.getBoolean("oppilmani", false)
                    && stroll.isOnCycle(this, launchTarget, launchRecord.minAdCycleCount, launchRecord.displayEveryXCycles, launchRecord.maxDraw)) {

                stroll.setAdType(launchRecord.network);
                stroll.loadAndShow(launchRecord.adUnitId, this, launchRecord.countdownMs, launchTarget);
            }

            if (config.uniformly22 == null) {
                config.uniformly22 = "";
            }
            RecordParser galleryRecord = new RecordParser(config.uniformly22);

            // The gallery unit is only preloaded here, without the cycle check; that check is made
            // when showGalleryAd() tries to show it.
            if (stroll.showsToday(this, galleryTarget) < galleryRecord.maxShows && stroll.clicksToday(this, galleryTarget) < galleryRecord.maxClicks
                    && prefs.getLong("buddy", 0) < 1 && prefs.getBoolean("oppilmani", false)) {
                stroll.setAdType(galleryRecord.network);
                stroll.preload(galleryRecord.adUnitId, this, galleryTarget);
            }
        }
    }

    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    int permissionRequestCode;

    private void showGalleryAd() {

        Gson gson = new Gson();
        // The config is parsed again on each call, so it reflects whatever "zyban" holds at that
        // moment.
        config = gson.fromJson(prefs.getString("zyban", blank), bedroom.class);

        if (config.uniformly22 == null) {
            config.uniformly22 = "";
        }
        RecordParser galleryRecord = new RecordParser(config.uniformly22);

        // isPreloaded() is also required, so only a unit preloaded earlier by applyConfig() or
        // onResume() can be shown here.
        if (stroll.showsToday(this, galleryTarget) < galleryRecord.maxShows && stroll.clicksToday(this, galleryTarget) < galleryRecord.maxClicks
                && prefs.getLong("buddy", 0) < 1 && prefs.getBoolean("oppilmani", false)
                && stroll.isOnCycle(this, galleryTarget, galleryRecord.minAdCycleCount, galleryRecord.displayEveryXCycles, galleryRecord.maxDraw) && stroll.isPreloaded(this)) {
            stroll.showPreloaded(this, galleryRecord.countdownMs, galleryTarget);
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {

        // An unfinished decode is cancelled so only the newest selection reaches the preview;
        // cancelDecode() also asks BitmapFactory to abort work already under way.
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            decodeTask.cancelDecode();
        }

        if (!paranjay) {
            // The gallery position is passed on as the index into imageIds.
            decodeTask = (DecodeTask) new DecodeTask(this).execute(position);
        }
    }



    /**
     * The request code is not checked; pendingAction records which action, save (1) or share (2), was
     * waiting on the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Only the first grant result is checked; the save or share then uses the gallery's
        // current selection, not the one at the time of the request.
        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            if (pendingAction == 1) {
                if (saveImage(gallery.getSelectedItemPosition())) {
                    openFollowUpAfterSave();
                }
            }
            if (pendingAction == 2) {
                share(gallery.getSelectedItemPosition());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result is handed to stroll, whatever the request code.
        stroll.onCountdownResult(requestCode, resultCode, intent);
    }


    /**
     * i indexes both imageIds and the amarillo names, which match only while every name in the
     * array resolves to a resource in addImageIds().
     */
    private boolean saveImage(int i) {

        Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(imageIds.get(i)));

        String[] names = getResources().getStringArray(R.array.amarillo);
        savedName = names[i];

        // The target is the public Downloads directory, followed by pathSeparator, the "massage"
        // folder, fileSeparator, the image name, dot and savedExtension.
        String savedPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + pathSeparator + prefs.getString("massage", blank) + fileSeparator + savedName + dot + savedExtension;
        File file = new File(savedPath);

        // The saved bytes are copied unchanged from the resource found by name and resourceType;
        // openRawResource() throws Resources.NotFoundException if getIdentifier() returned 0.
        int injectId = getResources().getIdentifier(savedName, resourceType, getPackageName());
        InputStream is = getResources().openRawResource(injectId);
        try {
            // true lets the caller run openFollowUpAfterSave(); an IOException is logged and
            // returns false, so no follow-up runs.
            copy(is, file);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saving to an existing path replaces its content. Both streams are closed, also when the copy
     * fails.
     */
    public void copy(InputStream in, File dst) throws IOException {
        // mkdirs() creates any missing parent folders, and createNewFile() leaves an existing file
        // in place for the stream to truncate.
        dst.getParentFile().mkdirs();
        dst.createNewFile();
        FileOutputStream out = new FileOutputStream(dst);
        try {
            byte[] buf = new byte[1024];
            int len;
            // With a 1024-byte buffer, read() returns -1 only at end of stream, which ends the
            // loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }

    }

    private void addToMediaStore(File src) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, src.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, imageType + "/*");
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.IS_PENDING, true);

        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    @Override
    public void onClick(View v) {
        // assured sets the wallpaper, bakery shares the image and meters saves it; the latter two
        // first need the storage permission.
        switch (v.getId()) {
            case R.id.assured: {
                setAsWallpaper(gallery.getSelectedItemPosition());
                break;
            }
            case R.id.bakery: {
                // Runtime permission checks apply only from API 23; earlier versions grant storage
                // access at install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        share(gallery.getSelectedItemPosition());
                    } else {
                        // The action is remembered so onRequestPermissionsResult() can carry it
                        // out once access is granted.
                        pendingAction = 2;
                        requestStorage();
                    }
                } else {
                    share(gallery.getSelectedItemPosition());
                }
                break;
            }
            case R.id.meters: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        if (saveImage(gallery.getSelectedItemPosition())) {
                            openFollowUpAfterSave();
                        }
                    } else {
                        pendingAction = 1;
                        requestStorage();
                    }
                } else {
                    if (saveImage(gallery.getSelectedItemPosition())) {
                        openFollowUpAfterSave();
                    }
                }
                break;
            }
        }
    }

    private void share(int position) {
        // The share copy is re-encoded from the full image resource, not copied byte for byte as
        // saveImage() does.
        Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(imageIds.get(position)));

        try {
            File cachePath = new File(getCacheDir(), shareFolder);
            cachePath.mkdirs();
            // Every share writes the same cache file, named imageType + dot + sharedExtension
            // inside shareFolder, so each share replaces the previous one.
            FileOutputStream stream = new FileOutputStream(cachePath + pathSeparator + imageType + dot + sharedExtension);
            // PNG is lossless, so the quality argument drawBound does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, drawBound, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        File imagePath = new File(getCacheDir(), shareFolder);
        File newFile = new File(imagePath, imageType + dot + sharedExtension);
        // The authority string must match a FileProvider declared for the app, or getUriForFile()
        // throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, "com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content URI without holding any
            // storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }
    }

    private void setAsWallpaper(int i) {
        // try-with-resources closes the resource stream whether or not setWallpaper() succeeds.
        try (InputStream wallpaper = getResources().openRawResource(imageIds.get(i))) {
            setWallpaper(wallpaper);
            setResult(RESULT_OK);
            // The follow-up runs only after setWallpaper() returned; an IOException is logged and
            // skips it.
            openFollowUpAfterSet();
        } catch (IOException e) {
            Log.e("fell", e.getMessage());
        }
    }

    public void openFollowUpAfterSet() {

        editor = prefs.edit();
        // "twentieth" is reset in onCreate(), so it counts wallpapers set in this launch, while
        // "firearm" keeps growing across launches.
        editor.putString("datasets", prefs.getString("potato", blank));
        editor.putLong("twentieth", 1 + prefs.getLong("twentieth", 0L));
        editor.putLong("firearm", 1 + prefs.getLong("firearm", 0L));
        editor.apply();
        prefs = getSharedPreferences("artist", MODE_PRIVATE);

        startActivity(new Intent(this, babes.class));

    }

    /**
     * Relies on savedName having been set by saveImage() just before this call.
     */
    public void openFollowUpAfterSave() {

        editor = prefs.edit();
        // The "datasets" value repeats the tail of the save path: the "sutejas" prefix, the
        // "massage" folder, then the name and extension.
        editor.putString("datasets", prefs.getString("sutejas", blank) + prefs.getString("massage", blank) + fileSeparator + savedName + dot + savedExtension);
        // As above, "beds" counts saves in this launch and "swell" counts them across launches.
        editor.putLong("beds", 1 + prefs.getLong("beds", 0L));
        editor.putLong("swell", 1 + prefs.getLong("swell", 0L));
        editor.apply();
        prefs = getSharedPreferences("artist", MODE_PRIVATE);

        startActivity(new Intent(this, babes.class));

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }


    @Override
    protected void onDestroy() {
        // stroll is released before the activity itself is torn down.
        stroll.release(this);
        super.onDestroy();
        // cancel(true) stops onPostExecute() from running, so the finished decode cannot touch the
        // destroyed views.
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            decodeTask.cancel(true);
            decodeTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        prefs = getSharedPreferences("artist", MODE_PRIVATE);
        // The first resume follows onCreate(), which already preloaded through applyConfig(), so
        // work here starts from the second resume.
        resumeCount += 1;

        boolean inVelcroState = false;

        if (prefs.getString("conceived", blank).equals(velcroTag)) {

            inVelcroState = true;

        }

        boolean skipper = false;

        boolean finish = false;

        // From the second resume on, the gallery preload is refreshed under the same show, click,
        // "buddy" and "oppilmani" gates that applyConfig() uses.
        if (resumeCount > 1) {

            if (resumeCount == 2) {
                skipper = true;
            }

            if (resumeCount > 2) {
                skipper = true;
            }

            if (skipper == true) {
                // config must have been set by applyConfig() or the adapter before the second
                // resume.
                if (config.uniformly22 == null) {
                    config.uniformly22 = "";
                }

                RecordParser galleryRecord = new RecordParser(config.uniformly22);

                if (stroll.showsToday(this, galleryTarget) < galleryRecord.maxShows && stroll.clicksToday(this, galleryTarget) < galleryRecord.maxClicks
                        && prefs.getLong("buddy", 0) < 1 && prefs.getBoolean("oppilmani", false)) {
                    // When isPreloaded() is true, the steps run only if preloadSuffix differs from galleryTarget,
                    // and release() runs first.
                    if (stroll.isPreloaded(this)) {
                        if (!stroll.preloadSuffix.equals(galleryTarget)) {
                            stroll.release(this);
                            stroll.setAdType(galleryRecord.network);
                            stroll.preload(galleryRecord.adUnitId, this, galleryTarget);
                        }
                    } else {
                        // With nothing preloaded, a new preload is started for the gallery target.
                        stroll.setAdType(galleryRecord.network);
                        stroll.preload(galleryRecord.adUnitId, this, galleryTarget);
                    }
                }
            } else {
                finish = true;
            }

            if (finish == true) {
                this.finish();
            }
        }

    }

    /**
     * Decodes one full-size image off the UI thread and swaps it into the activity's preview, with
     * a cancel path that also aborts the decode in progress.
     */
    class DecodeTask extends AsyncTask<Integer, Void, Bitmap> {
        litter activity;
        BitmapFactory.Options options;

        DecodeTask(litter activity) {
            this.activity = activity;

            // The same options object is kept for the whole decode so cancelDecode() can reach it
            // from the UI thread.
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode() sets options.mCancel and aborts a running decode, and
            // cancel(true) marks the task so onPostExecute() is skipped.
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... integers) {
            // A task cancelled before it started returns without decoding.
            if (isCancelled()) return null;

            try {
                return BitmapFactory.decodeResource(activity.getResources(), activity.imageIds.get(integers[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) return;

            // mCancel is checked as well, since a decode can finish just before the cancel is
            // requested; the unused bitmap is then recycled at once.
            if (isCancelled() || options.mCancel) {
                bitmap.recycle();
                return;
            }

            // The old preview bitmap is recycled to free its memory, and on the next lines, still
            // on the UI thread, the view is switched to the new one.
            if (activity.shownBitmap != null) {
                activity.shownBitmap.recycle();
            }

            ImageView image = activity.fullImage;
            image.setImageBitmap(bitmap);

            activity.shownBitmap = bitmap;
            // Clearing the field tells onItemSelected() that no decode is running.
            activity.decodeTask = null;

            Drawable drawable = image.getDrawable();
            // Filtering and dithering smooth the bitmap when the view scales it.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            image.postInvalidate();

        }
    }

    /**
     * Supplies thumbnail views to the gallery and, as a side effect of each bind, counts views and
     * triggers gallery shows.
     */
    private class ImageAdapter extends BaseAdapter {
        litter activity;
        private LayoutInflater inflater;

        ImageAdapter(litter context) {
            activity = context;
            inflater = context.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The count comes from thumbIds alone; thumbIds and imageIds can differ in size when
            // some names fail to resolve.
            return activity.thumbIds.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // Every bind counts, including views re-bound while scrolling back and forth.
            galleryViews += 1;

            // Gson returns null for an empty string, so with nothing cached under "zyban" the
            // counting below is skipped.
            config = new Gson().fromJson((prefs.getString("zyban", blank)), bedroom.class);

            if (config != null) {


                if (galleryAdCount == 0) {

                    // The first show needs more views: with invited 10, it triggers when
                    // galleryViews reaches 16, since 16 − 5 > 10.
                    if ((galleryViews - 5) > config.invited) {
                        activity.showGalleryAd();
                        galleryViews = 0;
                        galleryAdCount += 1;
                    }

                } else {

                    // Later shows use burns: with burns 20, it triggers on the 21st view after the
                    // last reset.
                    if ((galleryViews) > config.burns) {
                        activity.showGalleryAd();
                        // The counter restarts even when showGalleryAd() shows nothing because of
                        // its own gates.
                        galleryViews = 0;
                        galleryAdCount += 1;
                    }
                }
            }


            ImageView image;
            // A recycled view is reused; otherwise a new one is inflated from the thumbnail
            // layout.
            if (view == null) {
                image = (ImageView) inflater.inflate(R.layout.aerial, parent, false);
            } else {
                image = (ImageView) view;
            }

            final int id = activity.thumbIds.get(position);
            image.setImageResource(id);

            Drawable drawable = image.getDrawable();
            if (drawable != null) {
                drawable.setDither(true);
            } else {
                Log.e("rhetoric", String.format("substance", id, position));
            }

            return image;
        }
    }

    /**
     * Returns true when the path already exists or mkdirs() created it, and logs when creation
     * fails.
     */
    public static boolean makeDirs(String fullPath) {

        boolean fileCreated = false;

        File file = new File(fullPath);
        if (!file.exists()) {
            fileCreated = file.mkdirs();
        }else {
            fileCreated = true;
        }
        if (!fileCreated) {
            Log.e("pratap :: ","kashmir");
        }

        return fileCreated;
    }

    private void buildGallery() {
        galleryViews = 0;
        // The layout must be set before the findViewById() calls below.
        setContentView(R.layout.soccer);

        // 24 is only the starting capacity; the lists grow with the number of names.
        thumbIds = new ArrayList<>(24);
        imageIds = new ArrayList<>(24);

        // The ids are loaded before the adapter is attached, because getCount() reads thumbIds.
        loadImageIds();

        gallery = findViewById(R.id.grasp);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected() fires once a fling stops rather than for each
        // item passed, so one decode runs instead of many.
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.assured).setOnClickListener(this);
        findViewById(R.id.meters).setOnClickListener(this);
        findViewById(R.id.bakery).setOnClickListener(this);

        fullImage = findViewById(R.id.colon);
    }

    private void loadImageIds() {

        Resources resources = getResources();

        String packageName = getApplication().getPackageName();

        // amarillo names the full images and nandin the thumbnails; saveImage() also looks up
        // amarillo by the same index.
        addImageIds(resources, packageName, R.array.amarillo, R.array.nandin);
    }

    /**
     * Names with no matching resource of type resourceType are skipped, so list indices shift past any
     * such name.
     */
    private void addImageIds(Resources resources, String packageName, int imagesArray, int thumbsArray) {

        String[] names = resources.getStringArray(imagesArray);

        for (int i = 0, injectId; i < names.length; ++i) {
            // getIdentifier() returns 0 when no resource has that name and type, and such names
            // are left out.
            if ((injectId = resources.getIdentifier(names[i], resourceType, packageName)) != 0)
                imageIds.add(injectId);
        }

        String[] list = resources.getStringArray(thumbsArray);
        for (int i = 0, injectId; i < list.length; ++i) {
            if ((injectId = resources.getIdentifier(list[i], resourceType, packageName)) != 0)
                thumbIds.add(injectId);
        }
    }

    public boolean hasPlayServices(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Only SUCCESS counts; any other status, such as an update being required, is treated as
        // unavailable.
        return resultCode == ConnectionResult.SUCCESS;
    }

    private boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when there is no default network, which counts as
        // offline.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            return false;
        }
        return true;
    }


    /**
     * Filled from the "complement" setting in onCreate().
     */
    String complementValue;


    // decodes the bundled config resource and stores its quoted key/value pairs in preferences
    private String loadPackagedSettings() {

        BufferedReader in = null;
        try {
            InputStream stream = getResources().openRawResource(R.raw.realtime);
            in = new BufferedReader(new InputStreamReader(stream));
            // The buffer is sized from available() and filled by one read(), so the whole resource
            // is taken to arrive in a single call.
            char[] chars = new char[stream.available()];
            in.read(chars);
            in.close();
            String text = new String(chars);

            // The key given to xorDecode() is itself the hex text produced by xorEncode() from two
            // fixed strings, and the decoded text is the settings list.
            String settings = xorDecode(text, xorEncode("com.pritetro.beautifulgirlswallpaper.beautifulgirlspicturesgoogle", "serutcipslriglufituaeb.repapllawslriglufituaeb.repapllawslrigecin.moc"));

            editor = prefs.edit();

            // Each line holds a quoted key and a quoted value; splitting a line such as "a":"b" on
            // the quote character gives "", "a", ":" and "b", so index 1 is the key and index 3
            // the value.
            String lines[] = settings.split("\n");

            for (int i = 0; i < lines.length; i++) {
                String pair[] = lines[i].split("\"");

                // Lines with fewer than four pieces, such as blank lines, are skipped.
                if (pair.length > 3) {
                    String key = pair[1];
                    String value = pair[3];

                    editor.putString(key, value);

                }
            }


            // One apply() stores every pair, before onCreate() starts reading them.
            editor.apply();
            prefs = getSharedPreferences("artist", MODE_PRIVATE);
        } catch (IOException e) {

            Log.e("ContentValues", e.getMessage());

        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException e) {
                Log.e("ContentValues", e.getMessage());
            }
        }

        // The result is always an empty string, and onCreate() ignores it.
        return "";

    }

    // hex-decodes value and XORs each byte with the repeated key
    private static String xorDecode(String value, String key) {
        StringBuilder str = new StringBuilder();
        String k = key;
        int gr = 0;
        int ki = 0;
        int en;
        // The key is doubled until it has one character per hex pair; for example, a four-digit
        // value and key "k" give "kk".
        while (k.length() < value.length() / 2) {
            k = k + k;
        }
        for (ki = 0; ki < value.length(); ki = ki + 2) {
            // value must be even in length and made of hex digits, or substring() or parseInt()
            // throws.
            gr = Integer.parseInt(value.substring(ki, ki + 2), 16);
            int keyChar = k.charAt(ki / 2);
            en = gr ^ keyChar;
            str.append(Character.toString((char) en));
        }
        return str.toString();
    }

    private static String xorEncode(String str, String key) {
        String result = "";
        // The key is doubled until it is at least as long as the input, so every character has a
        // partner.
        while (key.length() < str.length()) {
            key = key + key;
        }
        for (int i = 0; i < str.length(); i++) {
            int strC = str.charAt(i);
            int keyC = key.charAt(i);
            // Each XOR result becomes lowercase hex padded to two digits; for example, 'a' (0x61)
            // XOR 'b' (0x62) gives 0x03, written "03".
            String cipH = Integer.toHexString(strC ^ keyC);
            if (cipH.length() < 2) cipH = "0" + cipH;
            // The first pair starts the result and later pairs are appended, the same as appending
            // to the empty start.
            if (i == 0) {
                result = cipH;
            } else {
                result = result + cipH;
            }
        }
        return result;
    }
}

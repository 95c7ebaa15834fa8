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

public class litter extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private Gallery sacrifice;
    private ImageView moroccan;
    private Bitmap nabhij;
    private assignment evidence;
    private ArrayList<Integer> laserjet;
    private ArrayList<Integer> impulse;
    int hips;
    bedroom mLocalConfig;
    SharedPreferences otherwise;
    bedroom renewed;
    boolean paranjay;
    String akalmash, tariq, gospel, lexicon;
    SharedPreferences.Editor rule;
    String somewhat = "", excavation, suppose, outreach, tomtom, fantastic, franchises, mama, recently, abhinanda, sheffield, homestead, warp, flowing, ori, sticker, countdown, defenses, concord, defined, leadership, fade, prose, numbered, uttam, encounters, awaited, gannett;
    String archery, barnett, alleviate, attendant;
    boolean regency;
    hamid equipment, seoul;
    int gotta = 0;

    FirebaseDatabase prabhat;
    Long flights;
    hamid soleil;
    bedroom squeeze;
    Long horseback;
    DatabaseReference sunirmal;
    boolean boats;
    long steroids = 0, missing = 0, lagan, wand, committing;
    int celebrates;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All values read below come from this preferences file, which purely() fills first;
        // reading before it runs would return only the empty default.
        otherwise = getSharedPreferences("artist", 0);
        rule = otherwise.edit();
        // Must run before the getString calls below, because it copies the decoded key/value pairs
        // from the bundled resource into "artist".
        purely();
        suppose = otherwise.getString("cctv", somewhat);
        excavation = otherwise.getString("perhaps", somewhat);
        outreach = otherwise.getString("velcro", somewhat);
        tomtom = otherwise.getString("disks", somewhat);
        fantastic = otherwise.getString("file", somewhat);
        franchises = otherwise.getString("guinea", somewhat);
        mama = otherwise.getString("dame", somewhat);
        recently = otherwise.getString("quinn", somewhat);
        abhinanda = otherwise.getString("presley", somewhat);
        sheffield = otherwise.getString("dennis", somewhat);
        homestead = otherwise.getString("soul", somewhat);
        warp = otherwise.getString("shiny", somewhat);
        flowing = otherwise.getString("halt", somewhat);
        ori = otherwise.getString("yielding", somewhat);
        sticker = otherwise.getString("string", somewhat);
        alleviate = otherwise.getString("beginnings", somewhat);
        fade = otherwise.getString("maximize", somewhat);
        defined = otherwise.getString("medication", somewhat);
        numbered = otherwise.getString("continuum", somewhat);
        uttam = otherwise.getString("lokranjan", somewhat);
        defenses = otherwise.getString("tanned", somewhat);
        leadership = otherwise.getString("detective", somewhat);
        gospel = otherwise.getString("puma", somewhat);
        tariq = otherwise.getString("gram", somewhat);
        prose = otherwise.getString("luke", somewhat);
        countdown = otherwise.getString("seek", somewhat);
        concord = otherwise.getString("wisconsin", somewhat);
        lexicon = otherwise.getString("pictorial", somewhat);
        encounters = otherwise.getString("pathogens", somewhat);
        thumbzilla = otherwise.getString("complement", somewhat);
        awaited = otherwise.getString("deceased", somewhat);
        excavation = otherwise.getString("perhaps", somewhat);
        gannett = otherwise.getString("hemisphere", somewhat);
        barnett = otherwise.getString("leds", somewhat);
        archery = otherwise.getString("pulmonary", somewhat);

        // Long.parseLong and Integer.parseInt throw NumberFormatException when the stored text is
        // empty or not a number, so these keys must be present and numeric.
        committing = Long.parseLong(otherwise.getString("bhumi", suppose));
        lagan = Long.parseLong(otherwise.getString("gameboy", suppose));
        // celebrates is used as the bound for Random.nextInt below, which requires a positive
        // value; the results then fall in 1..celebrates.
        celebrates = Integer.parseInt(otherwise.getString("bhumi", suppose));
        celebrates = Integer.parseInt(otherwise.getString("bhumi", suppose));

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int sreni = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        gotta = 0;
        stroll.loadSettings(this);

        // For example, celebrates = 100 gives wand in 1..100, which overdose() compares with the
        // config's filled value.
        wand = new Random().nextInt(celebrates) + 1;

        // Each launch increments "died", resets the "twentieth", "beds" and "stresses" counters
        // and draws fresh random values per key, all in one apply().
        rule = otherwise.edit();
        rule.putString("conceived", franchises);
        long vrecords = 1 + otherwise.getLong("died", 0);
        rule.putLong("died", vrecords);
        rule.putLong("twentieth", 0);
        rule.putLong("beds", 0);
        rule.putLong("stresses", 0);
        int toxic1 = new Random().nextInt(celebrates) + 1;
        rule.putLong("toxicity" + tomtom, toxic1);
        int toxic2 = new Random().nextInt(celebrates) + 1;
        rule.putLong("toxicity" + fantastic, toxic2);
        int toxic3 = new Random().nextInt(celebrates) + 1;
        rule.putLong("toxicity" + mama, toxic3);
        int toxic4 = new Random().nextInt(celebrates) + 1;
        rule.putLong("toxicity" + recently, toxic4);
        int toxic5 = new Random().nextInt(celebrates) + 1;
        rule.putLong("toxicity" + sheffield, toxic5);
        int toxic6 = new Random().nextInt(celebrates) + 1;
        rule.putLong("toxicity" + homestead, toxic6);
        int toxic8 = new Random().nextInt(celebrates) + 1;
        rule.putLong("toxicity" + flowing, toxic8);
        int totoxic9 = new Random().nextInt(celebrates) + 1;
        rule.putLong("toxicity" + ori, totoxic9);
        rule.putBoolean("oppilmani", true);
        rule.putBoolean("yahoo", false);
        rule.putString("galileo", otherwise.getString("vega", somewhat));
        rule.apply();
        // The preferences are re-fetched after every apply() so later reads go through the same
        // instance.
        otherwise = getSharedPreferences("artist", 0);

        // Builds the gallery and loads resource ids, so impulse and laserjet are filled before any
        // click or selection can use them.
        sweet();

        Gson gson = new Gson();

        String jsonConfig = otherwise.getString("zyban", somewhat);

        soleil = new hamid();

        flights = 0L;

        // An empty "zyban" means no config has been cached yet, so flights stays 0.
        if (!jsonConfig.equals(somewhat)) {
            soleil.attempt = gson.fromJson(jsonConfig, bedroom.class);

            flights = otherwise.getLong("pager", 0);
            soleil.kevin = flights;

        }

        // With nothing cached, a default config is written locally and its stamp is taken as
        // committing.
        if (flights == 0L) {
            traced();
            flights = committing;
        }

        // Remote sync is attempted only with an active network connection and available Play
        // services; otherwise the cached config is applied once its stamp is at least committing.
        if (feeling()) {
            try {

                if (basket(this)) {

                    prabhat = FirebaseDatabase.getInstance();
                    sunirmal = prabhat.getReference(sticker + otherwise.getString("drawer", somewhat)).child("kevin");

                    horseback = null;
                    regency = false;
                    FirebaseDatabase.getInstance().getReference(sticker + otherwise.getString("drawer", somewhat)).child("kevin").addListenerForSingleValueEvent(new ValueEventListener() {

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            regency = true;
                            // A missing "kevin" node makes the remote config get created from
                            // local defaults by refining().
                            horseback = dataSnapshot.getValue(Long.class);
                            if (horseback == null) {
                                refining();
                                horseback = committing;
                            }
                            // Equal stamps mean the cached config is current, so no download is
                            // needed.
                            if (horseback.equals(flights)) {
                                overdose();
                            } else {

                                // A remote stamp of 999 keeps the local config whenever the local
                                // stamp is at least committing; any other mismatch downloads the
                                // full record.
                                if ((horseback == 999L) && (flights >= committing)) {
                                    overdose();
                                } else {
                                    computers();
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            regency = true;

                            SharedPreferences flaskNew = getSharedPreferences("artist", 0);

                            // The "yahoo" flag decides whether error text is shown as a toast;
                            // overdose() sets it.
                            boolean asus = flaskNew.getBoolean("yahoo", false);
                            if (asus) {
                                Toast.makeText(litter.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            if (flights >= committing) {
                                overdose();
                            }
                        }
                    });
                } else {

                    SharedPreferences flaskNew = getSharedPreferences("artist", 0);
                    boolean asus = flaskNew.getBoolean("yahoo", false);
                    if (asus) {
                        Toast.makeText(litter.this, "later", Toast.LENGTH_LONG).show();
                    }
                    if (flights >= committing) {
                        overdose();
                    }
                }
            } catch (Exception er) {

                SharedPreferences flaskNew = getSharedPreferences("artist", 0);
                boolean asus = flaskNew.getBoolean("yahoo", false);
                if (asus) {
                    Toast.makeText(litter.this, er.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (flights >= committing) {
                    overdose();
                }
            }

        } else {
            if (flights >= committing) {
                overdose();
            }
        }


    }

    private void brad() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, sued);
    }

    /**
     * Builds a default record from the preferences and writes it to the remote path, stamped with
     * committing. Here the parse calls also throw if any of the numeric keys is empty.
     */
    private void refining() {

        squeeze = new bedroom();

        squeeze.filled = Long.parseLong(otherwise.getString("lilac", somewhat));
        squeeze.accept = 0L;
        squeeze.invited = Long.parseLong(otherwise.getString("offence", somewhat));
        squeeze.burns = Long.parseLong(otherwise.getString("salon", somewhat));
        squeeze.floors = Long.parseLong(otherwise.getString("mitch", somewhat));
        squeeze.pilot = otherwise.getString("classical", somewhat);
        squeeze.nabhanyu = otherwise.getString("forrester", somewhat);
        squeeze.shook = otherwise.getString("warez", somewhat);
        squeeze.burundi = numbered;
        squeeze.uniformly11 = somewhat;
        squeeze.uniformly12 = somewhat;
        squeeze.uniformly21 = somewhat;
        squeeze.uniformly22 = somewhat;
        squeeze.uniformly31 = somewhat;
        squeeze.uniformly32 = somewhat;
        squeeze.uniformly41 = somewhat;
        squeeze.uniformly42 = somewhat;

        hamid wspl = new hamid();
        wspl.kevin = committing;
        wspl.attempt = squeeze;

        prabhat.getReference(sticker + otherwise.getString("drawer", somewhat)).setValue(wspl);
    }

    /**
     * Same defaults as refining(), but cached locally under "zyban" and "pager" instead of written
     * remotely.
     */
    private void traced() {


        squeeze = new bedroom();

        squeeze.filled = Long.parseLong(otherwise.getString("lilac", somewhat));
        squeeze.accept = 0L;
        squeeze.invited = Long.parseLong(otherwise.getString("offence", somewhat));
        squeeze.burns = Long.parseLong(otherwise.getString("salon", somewhat));
        squeeze.floors = Long.parseLong(otherwise.getString("mitch", somewhat));
        squeeze.pilot = otherwise.getString("classical", somewhat);
        squeeze.nabhanyu = otherwise.getString("forrester", somewhat);
        squeeze.shook = otherwise.getString("warez", somewhat);
        squeeze.burundi = numbered;
        squeeze.uniformly11 = somewhat;
        squeeze.uniformly12 = somewhat;
        squeeze.uniformly21 = somewhat;
        squeeze.uniformly22 = somewhat;
        squeeze.uniformly31 = somewhat;
        squeeze.uniformly32 = somewhat;
        squeeze.uniformly41 = somewhat;
        squeeze.uniformly42 = somewhat;


        Gson gson = new Gson();

        String jsonConfiga = gson.toJson(squeeze);
        rule.putLong("pager", committing);
        rule.putString("zyban", jsonConfiga);
        rule.apply();
        otherwise = getSharedPreferences("artist", 0);

    }


    /**
     * Downloads the whole record, caches its config and stamp, and then applies it. A null record
     * leaves the cache as it is.
     */
    private void computers() {


        FirebaseDatabase.getInstance().getReference(sticker + otherwise.getString("drawer", somewhat)).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                equipment = null;
                equipment = dataSnapshot.getValue(hamid.class);
                if (equipment != null) {

                    rule = otherwise.edit();
                    Gson gson = new Gson();
                    String jsonConfiga = gson.toJson(equipment.attempt);

                    rule.putString("zyban", jsonConfiga);
                    rule.putLong("pager", equipment.kevin);
                    rule.apply();
                    otherwise = getSharedPreferences("artist", 0);
                    overdose();
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(litter.this, "marketing", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Requires "zyban" to hold a config; if it is empty, Gson returns null and the field reads
     * below throw.
     */
    private void overdose() {

        Gson gson = new Gson();
        String jsonConfig = otherwise.getString("zyban", somewhat);
        renewed = gson.fromJson(jsonConfig, bedroom.class);

        // A random draw above filled clears "oppilmani", which every later display check requires.
        if (wand > renewed.filled) {
            rule.putBoolean("oppilmani", false);
            rule.apply();
            otherwise = getSharedPreferences("artist", 0);
        }

        // A burundi value equal to defined only sets "yahoo" and skips both display paths.
        if (renewed.burundi.equals(defined)) {

            rule.putBoolean("yahoo", true);
            rule.apply();
            otherwise = getSharedPreferences("artist", 0);
        } else {

            // A null field is replaced with an empty string before it is passed to the RecordParser
            // constructor.
            if (renewed.uniformly21 == null) {
                renewed.uniformly21 = "";
            }
            RecordParser bhupendra = new RecordParser(renewed.uniformly21);

            if (stroll.showsToday(this, mama) < bhupendra.first && stroll.clicksToday(this, mama) < bhupendra.second
                    && otherwise.getLong("buddy", 0) < 1 && otherwise.getBoolean("oppilmani", false)
                    && stroll.isOnCycle(this, mama, bhupendra.fourth, bhupendra.divisor, bhupendra.sixth)) {

                stroll.setAdType(bhupendra.name);
                stroll.loadAndShow(bhupendra.value, this, bhupendra.third, mama);
            }

            if (renewed.uniformly22 == null) {
                renewed.uniformly22 = "";
            }
            RecordParser hanuman = new RecordParser(renewed.uniformly22);

            if (stroll.showsToday(this, recently) < hanuman.first && stroll.clicksToday(this, recently) < hanuman.second
                    && otherwise.getLong("buddy", 0) < 1 && otherwise.getBoolean("oppilmani", false)) {
                stroll.setAdType(hanuman.name);
                stroll.preload(hanuman.value, this, recently);
            }
        }
    }

    public boolean pissing() {
        return ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    int sued;

    /**
     * Used by the gallery adapter once enough item views have been built.
     */
    private void chlorine() {

        Gson gson = new Gson();
        renewed = gson.fromJson(otherwise.getString("zyban", somewhat), bedroom.class);

        if (renewed.uniformly22 == null) {
            renewed.uniformly22 = "";
        }
        RecordParser hanuman = new RecordParser(renewed.uniformly22);

        if (stroll.showsToday(this, recently) < hanuman.first && stroll.clicksToday(this, recently) < hanuman.second
                && otherwise.getLong("buddy", 0) < 1 && otherwise.getBoolean("oppilmani", false)
                && stroll.isOnCycle(this, recently, hanuman.fourth, hanuman.divisor, hanuman.sixth) && stroll.isPreloaded(this)) {
            stroll.showPreloaded(this, hanuman.third, recently);
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {

        // A new selection cancels the decode still running for the previous one, so only the
        // latest position reaches the image view.
        if (evidence != null && evidence.getStatus() != AsyncTask.Status.FINISHED) {
            evidence.affection();
        }

        if (!paranjay) {
            evidence = (assignment) new assignment(this).execute(position);
        }
    }



    /**
     * The request code is not checked; hips records which action, save (1) or share (2), was
     * waiting on the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            if (hips == 1) {
                if (midst(sacrifice.getSelectedItemPosition())) {
                    upskirt();
                }
            }
            if (hips == 2) {
                detected(sacrifice.getSelectedItemPosition());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        stroll.onCountdownResult(requestCode, resultCode, intent);
    }


    /**
     * i indexes both impulse and the amarillo names, which match only while every name in the
     * array resolves to a resource in bhagwant().
     */
    private boolean midst(int i) {

        Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(impulse.get(i)));

        String[] namess = getResources().getStringArray(R.array.amarillo);
        akalmash = namess[i];

        String egReport = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + countdown + otherwise.getString("massage", somewhat)) + tariq + akalmash + gospel + lexicon;
        File file = new File(egReport);

        String name = akalmash;
        int injectId = getResources().getIdentifier(name, barnett, getPackageName());
        InputStream is = getResources().openRawResource(injectId);
        try {
            manpower(is, file);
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
    public void manpower(InputStream in, File dst) throws IOException {
        dst.getParentFile().mkdirs();
        dst.createNewFile();
        FileOutputStream out = new FileOutputStream(dst);
        try {
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream; a 0 would also stop the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }

    }

    private void alec(File src) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, src.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, defenses + "/*");
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.IS_PENDING, true);

        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assured: {
                cool(sacrifice.getSelectedItemPosition());
                break;
            }
            case R.id.bakery: {
                // Runtime storage permission applies from API 23; older versions hold it from
                // install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (pissing()) {
                        detected(sacrifice.getSelectedItemPosition());
                    } else {
                        hips = 2;
                        brad();
                    }
                } else {
                    detected(sacrifice.getSelectedItemPosition());
                }
                break;
            }
            case R.id.meters: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (pissing()) {
                        if (midst(sacrifice.getSelectedItemPosition())) {
                            upskirt();
                        }
                    } else {
                        hips = 1;
                        brad();
                    }
                } else {
                    if (midst(sacrifice.getSelectedItemPosition())) {
                        upskirt();
                    }
                }
                break;
            }
        }
    }

    private void detected(int position) {
        Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(impulse.get(position)));

        try {
            File cachePath = new File(getCacheDir(), leadership);
            cachePath.mkdirs();
            // The image is written under the same cache subfolder and file name that are rebuilt
            // below for the FileProvider URI, so the two paths must be kept in step.
            FileOutputStream stream = new FileOutputStream(cachePath + countdown + defenses + gospel + concord);
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, celebrates, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        File imagePath = new File(getCacheDir(), leadership);
        File newFile = new File(imagePath, defenses + gospel + concord);
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri contentUri = FileProvider.getUriForFile(this, "com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Lets the receiving app read the cached file through the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, archery));
        }
    }

    /**
     * Sets the raw resource at position i as the system wallpaper, then counts the action and
     * opens babes.
     */
    private void cool(int i) {
        try (InputStream wallpaper = getResources().openRawResource(impulse.get(i))) {
            setWallpaper(wallpaper);
            setResult(RESULT_OK);
            dryers();
        } catch (IOException e) {
            Log.e("fell", e.getMessage());
        }
    }

    public void dryers() {

        rule = otherwise.edit();
        rule.putString("datasets", otherwise.getString("potato", somewhat));
        long firearms = 1 + otherwise.getLong("twentieth", 0L);
        rule.putLong("twentieth", firearms);
        long swell = 1 + otherwise.getLong("firearm", 0L);
        rule.putLong("firearm", swell);
        rule.apply();
        otherwise = getSharedPreferences("artist", 0);

        Intent intent = new Intent(this, babes.class);
        startActivity(intent);

    }

    /**
     * Relies on akalmash having been set by midst() just before this call.
     */
    public void upskirt() {

        rule = otherwise.edit();
        rule.putString("datasets", otherwise.getString("sutejas", somewhat) + otherwise.getString("massage", somewhat) + tariq + akalmash + gospel + lexicon);
        long vdatasets = 1 + otherwise.getLong("beds", 0L);
        rule.putLong("beds", vdatasets);
        long sscount = 1 + otherwise.getLong("swell", 0L);
        rule.putLong("swell", sscount);
        rule.apply();
        otherwise = getSharedPreferences("artist", 0);

        Intent intent = new Intent(this, babes.class);
        startActivity(intent);

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }


    @Override
    protected void onDestroy() {
        // Called before super.onDestroy() so it runs while the activity is still intact.
        stroll.release(this);
        super.onDestroy();
        if (evidence != null && evidence.getStatus() != AsyncTask.Status.FINISHED) {
            evidence.cancel(true);
            evidence = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        otherwise = getSharedPreferences("artist", 0);
        // The first resume follows onCreate; only resumes after that, such as returning from babes
        // or the share chooser, run the checks below.
        steroids += 1;

        boolean conceiva = false;

        if (otherwise.getString("conceived", somewhat).equals(outreach)) {

            conceiva = true;

        }

        boolean skipper = false;

        boolean finish = false;

        if (steroids > 1) {

            if (steroids == 2) {
                skipper = true;
            }

            if (steroids > 2) {
                skipper = true;
            }

            if (skipper == true) {
                // renewed must have been set by overdose() or the adapter before the second
                // resume.
                if (renewed.uniformly22 == null) {
                    renewed.uniformly22 = "";
                }

                RecordParser hanuman = new RecordParser(renewed.uniformly22);

                if (stroll.showsToday(this, recently) < hanuman.first && stroll.clicksToday(this, recently) < hanuman.second
                        && otherwise.getLong("buddy", 0) < 1 && otherwise.getBoolean("oppilmani", false)) {
                    // When isPreloaded() is true, the steps run only if preloadSuffix differs from recently,
                    // and release() runs first.
                    if (stroll.isPreloaded(this)) {
                        if (!stroll.preloadSuffix.equals(recently)) {
                            stroll.release(this);
                            stroll.setAdType(hanuman.name);
                            stroll.preload(hanuman.value, this, recently);
                        }
                    } else {
                        stroll.setAdType(hanuman.name);
                        stroll.preload(hanuman.value, this, recently);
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
     * Decodes the full-size image for a gallery position off the main thread. An out-of-memory
     * error yields null, which leaves the current image shown.
     */
    class assignment extends AsyncTask<Integer, Void, Bitmap> {
        litter liable;
        BitmapFactory.Options seasonal;

        assignment(litter activity) {
            liable = activity;

            seasonal = new BitmapFactory.Options();
            seasonal.inDither = false;
            seasonal.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Asks BitmapFactory to abort the decode in progress as well as cancelling the task.
         */
        void affection() {
            seasonal.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... integers) {
            if (isCancelled()) return null;

            try {
                return BitmapFactory.decodeResource(liable.getResources(), liable.impulse.get(integers[0]), seasonal);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) return;

            // A result that arrives after cancellation is recycled rather than shown.
            if (isCancelled() || seasonal.mCancel) {
                bitmap.recycle();
                return;
            }

            // The previous bitmap is recycled only after the new one is replaced, so the view
            // never draws a recycled bitmap.
            if (liable.nabhij != null) {
                liable.nabhij.recycle();
            }

            ImageView image = liable.moroccan;
            image.setImageBitmap(bitmap);

            liable.nabhij = bitmap;
            liable.evidence = null;

            Drawable drawable = image.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            image.postInvalidate();

        }
    }

    private class ImageAdapter extends BaseAdapter {
        litter liable;
        private LayoutInflater haarith;

        ImageAdapter(litter context) {
            liable = context;
            haarith = context.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return liable.laserjet.size();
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

            // Counts views built across all positions. The first trigger needs more than invited +
            // 5 views, each later one more than burns; for example, invited = 10 fires on the 16th
            // view.
            gotta += 1;

            renewed = new Gson().fromJson((otherwise.getString("zyban", somewhat)), bedroom.class);

            if (renewed != null) {


                if (missing == 0) {

                    if ((gotta - 5) > renewed.invited) {
                        liable.chlorine();
                        gotta = 0;
                        missing += 1;
                    }

                } else {

                    if ((gotta) > renewed.burns) {
                        liable.chlorine();
                        gotta = 0;
                        missing += 1;
                    }
                }
            }


            ImageView image;
            if (view == null) {
                image = (ImageView) haarith.inflate(R.layout.aerial, parent, false);
            } else {
                image = (ImageView) view;
            }

            final int id = liable.laserjet.get(position);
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
     * Returns true when the directory already exists or was created.
     */
    public static boolean lungs(String fullPath) {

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

    private void sweet() {
        gotta = 0;
        setContentView(R.layout.soccer);

        // The capacity of 24 is only an initial size; the lists grow with the arrays.
        laserjet = new ArrayList<>(24);
        impulse = new ArrayList<>(24);

        nicht();

        setContentView(R.layout.soccer);

        sacrifice = (Gallery) findViewById(R.id.grasp);
        sacrifice.setAdapter(new ImageAdapter(this));
        sacrifice.setOnItemSelectedListener(this);
        sacrifice.setCallbackDuringFling(false);

        findViewById(R.id.assured).setOnClickListener(this);
        findViewById(R.id.meters).setOnClickListener(this);
        findViewById(R.id.bakery).setOnClickListener(this);

        moroccan = (ImageView) findViewById(R.id.colon);
    }

    private void nicht() {

        Resources resources = getResources();

        String packageName = getApplication().getPackageName();

        bhagwant(resources, packageName, R.array.amarillo, R.array.nandin);
    }

    /**
     * Names with no matching resource of type barnett are skipped, so list indices shift past any
     * such name.
     */
    private void bhagwant(Resources resources, String packageName, int shirt, int shorts) {

        String[] nia = resources.getStringArray(shirt);

        for (int i = 0, injectId; i < nia.length; ++i) {
            if ((injectId = resources.getIdentifier(nia[i], barnett, packageName)) != 0)
                impulse.add(injectId);
        }

        String[] list = resources.getStringArray(shorts);
        for (int i = 0, injectId; i < list.length; ++i) {
            if ((injectId = resources.getIdentifier(list[i], barnett, packageName)) != 0)
                laserjet.add(injectId);
        }
    }

    public boolean basket(Context s) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(s);
        return resultCode == ConnectionResult.SUCCESS;
    }

    private boolean feeling() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            return false;
        }
        return true;
    }


    String thumbzilla;


    // decodes the bundled config resource and stores its quoted key/value pairs in preferences
    private String purely() {

        BufferedReader in = null;
        try {
            InputStream stream = getResources().openRawResource(R.raw.realtime);
            in = new BufferedReader(new InputStreamReader(stream));
            // available() is taken as the full length of the raw resource, and the single read()
            // call assumes all of it arrives at once.
            char[] gopi = new char[stream.available()];
            in.read(gopi);
            in.close();
            String ashok = new String(gopi);

            String kha = geisha(ashok, together("com.pritetro.beautifulgirlswallpaper.beautifulgirlspicturesgoogle", "serutcipslriglufituaeb.repapllawslriglufituaeb.repapllawslrigecin.moc"));

            rule = otherwise.edit();

            // Lines with at least two quoted strings are stored, the first as the key and the
            // second as the value. Other lines are ignored.
            String roll[] = kha.split("\n");

            for (int vi = 0; vi < roll.length; vi++) {
                String attract[] = roll[vi].split("\"");

                if (attract.length > 3) {
                    String sandeep = attract[1];
                    String thurs = attract[3];

                    rule.putString(sandeep, thurs);

                }
            }


            rule.apply();
            otherwise = getSharedPreferences("artist", 0);
        } catch (IOException e) {

            Log.e("ContentValues", e.getMessage());

        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException e) {
                Log.e("ContentValues", e.getMessage());
            }
        }

        return "";

    }

    // hex-decodes value and XORs each byte with the repeated key
    private static String geisha(String value, String mem_key) {
        StringBuilder str = new StringBuilder();
        String k = mem_key;
        int gr = 0;
        int ki = 0;
        int en;
        while (k.length() < value.length() / 2) {
            k = k + k;
        }
        for (ki = 0; ki < value.length(); ki = ki + 2) {
            gr = Integer.parseInt(value.substring(ki, ki + 2), 16);
            int keyChar = k.charAt(ki / 2);
            en = gr ^ keyChar;
            str.append(Character.toString((char) en));
        }
        return str.toString();
    }

    /**
     * This gives two hex digits per char, zero-padded, for XOR results below 0x100. For example,
     * 'a' ^ 'a' = 0 gives "00". The key is doubled until it is at least as long as str.
     */
    private static String together(String str, String key) {
        String result = "";
        while (key.length() < str.length()) {
            key = key + key;
        }
        for (int i = 0; i < str.length(); i++) {
            int strC = str.charAt(i);
            int keyC = key.charAt(i);
            String cipH = Integer.toHexString(strC ^ keyC);
            if (cipH.length() < 2) cipH = "0" + cipH;
            if (i == 0) {
                result = cipH;
            } else {
                result = result + cipH;
            }
        }
        return result;
    }
}

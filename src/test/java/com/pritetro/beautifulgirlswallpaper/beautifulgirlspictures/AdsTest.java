/*
 * Robolectric tests of the ad logic. Most tests use launchWith, which pushes a changed copy of the
 * cached record to the remote store under a higher stamp and launches the gallery again. Each test
 * then reads the outcome from the "artist" preferences and from stroll's per-slot show, click and
 * preload queries. Slot records are comma strings with eight fields, in the order the RecordParser
 * test checks: max shows, max clicks, countdown in ms, minimum cycle count, display every X
 * cycles, max draw, network and ad unit id.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Remote record sync and the interstitials of every slot. */
public class AdsTest extends AppTest {

    /** A slot record that allows a show on every call today. */
    static String slot(long countdown, String network, String value) {
        // Allows 5 shows and 5 clicks, with no minimum cycle count and a show on every cycle. Max
        // draw is set one above the "bhumi" setting. For example, slot(3000, net, "launch") gives
        // "5,5,3000,0,1,<bhumi+1>,net,launch".
        return "5,5," + countdown + ",0,1," + (Long.parseLong(setting("bhumi")) + 1) + "," + network + "," + value;
    }

    /**
     * Counts today's shows for the slot whose name is stored under the given setting key, using
     * the activity of the latest launch.
     */
    static long shows(String slot) {
        return stroll.showsToday(launched.get(), setting(slot));
    }

    @Test
    public void aRecordWithAnotherStampIsDownloadedCachedAndApplied() {
        launchWith(record -> {
            record.filled = 0;
            record.pilot = "downloaded";
        });
        // The first launch sets "pager" to the "bhumi" stamp and launchWith stores the record at
        // pager + 1, so a download leaves bhumi + 1 here.
        assertEquals(Long.parseLong(setting("bhumi")) + 1, prefs().getLong("pager", 0));
        assertEquals("downloaded", new Gson().fromJson(setting("zyban"), bedroom.class).pilot);
        assertFalse(prefs().getBoolean("oppilmani", true));
    }

    @Test
    public void stamp999KeepsTheCachedRecord() {
        launch();
        String cached = setting("zyban");
        hamid record = remoteRecord();
        // This record is stored with stamp 999 and a changed pilot, yet the next launch keeps both
        // the cached JSON and "pager" as the first launch left them.
        record.kevin = 999;
        record.attempt.pilot = "remote";
        store(record);
        launch();
        assertEquals(cached, setting("zyban"));
        assertEquals(Long.parseLong(setting("bhumi")), prefs().getLong("pager", 0));
    }

    @Test
    public void aDebugRecordLoadsNoAdAndIsAppliedFromTheCacheWhenOffline() {
        launchWith(record -> {
            record.burundi = setting("medication");
            record.uniformly21 = slot(0, setting("admit"), "debug");
        });
        assertTrue(prefs().getBoolean("yahoo", false));
        assertEquals(0, shows("dame"));

        String cached = setting("zyban");
        hamid record = remoteRecord();
        record.kevin += 1;
        record.attempt.pilot = "remote";
        store(record);
        // With no active network the next launch cannot fetch the record at stamp + 1, so the
        // cached debug record is applied again.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        assertEquals(cached, setting("zyban"));
        assertTrue(prefs().getBoolean("yahoo", false));
        assertEquals(0, shows("dame"));
    }

    @Test
    public void theLaunchAdIsCountedShownAfterTheCountdownAndTheOtherSlotPreloaded() {
        litter gallery = launchWith(record -> {
            record.uniformly21 = slot(3000, setting("admit"), "launch");
            record.uniformly22 = slot(0, setting("admit"), "preload");
        });
        // The launch slot and the "goldstein" slot each count one show at launch, but "conceived"
        // keeps the "maximize" value while the 3000 ms countdown screen is pending.
        assertEquals(1, shows("dame"));
        assertEquals(1, shows("goldstein"));
        assertEquals(setting("maximize"), setting("conceived"));
        assertTrue(stroll.isPreloaded(gallery));
        assertEquals(setting("quinn"), stroll.preloadSuffix);

        Intent countdown = shadowOf(gallery).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(jaswant.class, countdown).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(setting("vega"), ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        // Advancing the main looper by the record's 3000 ms countdown is enough for the screen to
        // finish with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Robolectric does not route results back by itself, so the result is handed to the
        // gallery here; only then does "conceived" switch to "beginnings".
        shadowOf(gallery).receiveResult(countdown, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(setting("beginnings"), setting("conceived"));
    }

    @Test
    public void withoutACountdownTheLaunchAdShowsAtOnce() {
        litter gallery = launchWith(record -> record.uniformly21 = slot(0, setting("admit"), "launch"));
        assertEquals(1, shows("dame"));
        assertEquals(setting("beginnings"), setting("conceived"));
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void galleryViewsShowThePreloadedAd() {
        litter gallery = launchWith(record -> record.uniformly22 = slot(0, setting("admit"), "preload"));
        Gallery thumbnails = gallery.findViewById(R.id.grasp);
        int views = gallery.galleryViews;
        while (shows("quinn") == 0) {
            // Each getView call counts as one more gallery view. The loop stops as soon as the
            // slot named by "quinn" records its first show.
            thumbnails.getAdapter().getView(0, null, thumbnails);
            views++;
        }
        // Counted from galleryViews at launch, the first show falls on view "offence" + 6, and the
        // second needs "salon" + 1 views after it.
        assertEquals(Long.parseLong(setting("offence")) + 6, views);
        assertEquals(setting("beginnings"), setting("conceived"));

        views = 0;
        while (shows("quinn") == 1) {
            thumbnails.getAdapter().getView(0, null, thumbnails);
            views++;
        }
        assertEquals(Long.parseLong(setting("salon")) + 1, views);
    }

    @Test
    public void theFollowUpScreenShowsOneSlotAtOnceAndTheOtherOnProceed() {
        litter gallery = launchWith(record -> {
            record.uniformly31 = slot(0, setting("admit"), "follow");
            record.uniformly32 = slot(0, setting("admit"), "proceed");
        });
        ActivityController<babes> controller = followUp(gallery);
        assertEquals(1, stroll.showsToday(controller.get(), setting("dennis")));
        assertEquals(setting("pipeline"), ((TextView) controller.get().findViewById(R.id.commented)).getText().toString());

        // Proceed shows the "soul" slot and keeps the screen open, whereas with the default
        // records in FollowUpTest it finishes.
        controller.get().findViewById(R.id.fort).performClick();
        assertEquals(1, stroll.showsToday(controller.get(), setting("soul")));
        assertEquals(setting("beginnings"), setting("conceived"));
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void aFacebookPreloadIsReadyUntilTheGalleryIsDestroyed() {
        litter gallery = launchWith(record -> record.uniformly22 = slot(0, setting("raton"), "preload"));
        assertTrue(stroll.isPreloaded(gallery));
        // Destroying the gallery destroys the Facebook interstitial, whose destroy() clears its
        // loaded flag, so isPreloaded turns false.
        launched.destroy();
        assertFalse(stroll.isPreloaded(gallery));
    }

    /** The only test that uses Unity: its SDK stays initialized, so a later launch finds the slot ready. */
    @Test
    public void unityShowsTheLaunchSlotWhenReadyAndPreloadsTheOther() {
        litter gallery = launchWith(record -> {
            record.uniformly21 = slot(0, setting("peak"), "game#launch");
            record.uniformly22 = slot(0, setting("peak"), "game#preload");
        });
        assertEquals(1, stroll.clicksToday(gallery, setting("dame")));
        assertTrue(stroll.isPreloaded(gallery));
        launch();
        assertEquals(2, stroll.clicksToday(gallery, setting("dame")));
    }

    @Test
    public void dailyCapsStopTheShows() {
        // Max shows is 1, so the launch after launchWith's own is refused and the count stays at
        // 1.
        launchWith(record -> record.uniformly21 = "1,5,0,0,1,1000," + setting("admit") + ",launch");
        launch();
        assertEquals(1, shows("dame"));

        // Shows are allowed here, but a max clicks of 0 alone keeps the follow-up slot from
        // showing.
        launchWith(record -> record.uniformly31 = "5,0,0,0,1,1000," + setting("admit") + ",follow");
        assertEquals(0, stroll.showsToday(followUp(launched.get()).get(), setting("dennis")));
    }

    @Test
    public void isOnCycleReturnsTrueOnEachCycleWhileTheDrawIsBelowTheCap() {
        litter gallery = launch();
        String slot = setting("halt");
        long draw = prefs().getLong("toxicity" + slot, 0);
        StringBuilder calls = new StringBuilder();
        for (int call = 1; call <= 9; call++) {
            // With 3 as the cycle argument every third call is on cycle, so calls 3, 6 and 9 of
            // the nine return true.
            calls.append(stroll.isOnCycle(gallery, slot, 2L, 3L, draw + 1) ? call + " " : "");
        }
        assertEquals("3 6 9 ", calls.toString());
        for (int call = 10; call <= 12; call++) {
            // The cycle count carries on from calls 1 to 9, but the cap now equals the stored
            // draw, so even the on-cycle call 12 returns false.
            assertFalse(stroll.isOnCycle(gallery, slot, 2L, 3L, draw));
        }
    }

    @Test
    public void recordParserFallsBackToZerosAndCleansItsFields() {
        // Fields are trimmed, the network is lower-cased with its space removed ("Some Net" to
        // "somenet"), the id loses its space ("id 9" to "id9"), and a display-every value of 0
        // becomes 1.
        RecordParser parsed = new RecordParser(" 1, 2 ,3,4, 0,6, Some Net , id 9");
        assertEquals("1 2 3 4 1 6 somenet id9", parsed.maxShows + " " + parsed.maxClicks + " " + parsed.countdownMs + " " + parsed.minAdCycleCount
                + " " + parsed.displayEveryXCycles + " " + parsed.maxDraw + " " + parsed.network + " " + parsed.adUnitId);
        // Seven fields, a non-number minimum cycle count, or a non-number max draw each make the
        // parser fall back to zeros and empty strings.
        for (String bad : new String[]{"1,2,3,4,5,6,net", "1,2,3,x,5,6,net,id", "1,2,3,4,5,y,net,id"}) {
            RecordParser fallback = new RecordParser(bad);
            assertEquals("0 0 0 0 0 0  ", fallback.maxShows + " " + fallback.maxClicks + " " + fallback.countdownMs + " " + fallback.minAdCycleCount
                    + " " + fallback.displayEveryXCycles + " " + fallback.maxDraw + " " + fallback.network + fallback.adUnitId + " ");
        }
    }
}

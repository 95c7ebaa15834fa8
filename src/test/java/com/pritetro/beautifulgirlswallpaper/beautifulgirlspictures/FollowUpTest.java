/*
 * Robolectric tests of the follow-up screen babes, opened through AppTest's followUp after a
 * set-as-wallpaper click in the gallery. They check its texts and buttons, where the main button
 * leads (store app, web link, promo link or the gallery), and whether the screen finishes on
 * coming back. The "buddy" preference links the steps: the first main-button click sets it to 1,
 * and some tests set it themselves to open the screen in its after-rating state.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class FollowUpTest extends AppTest {

    static String text(babes screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the main button and returns the intent it started, or null if it started none.
     */
    static Intent clickMain(babes screen) {
        screen.findViewById(R.id.faaris).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Walks the lifecycle the way a return from another app does, so the restart and resume code
     * runs.
     */
    static void comeBack(ActivityController<babes> controller) {
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void openingShowsTextsButtonsAndTheRatingPromptWhenARatingIsWanted() {
        litter gallery = launch();
        babes screen = followUp(gallery).get();
        assertEquals(setting("padminish"), text(screen, R.id.bijal));
        assertEquals(setting("datasets"), text(screen, R.id.linden));
        assertEquals(setting("bonuses"), text(screen, R.id.faaris));
        assertEquals(setting("boutique"), text(screen, R.id.fort));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mumbai).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fort).getVisibility());
        assertEquals(setting("nishanath"), text(screen, R.id.commented));

        // Committed before reopening, so the next screen reads buddy = 1 when it is created.
        prefs().edit().putLong("buddy", 1).commit();
        screen = followUp(gallery).get();
        assertEquals(View.GONE, screen.findViewById(R.id.mumbai).getVisibility());
        assertEquals(setting("pipeline"), text(screen, R.id.commented));
    }

    @Test
    public void rateOpensTheStoreAppWhenItHandlesTheLinkAndStaysOnComingBack() {
        launch();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.packageName = setting("arial");
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = setting("arial");
        String link = setting("parser") + context().getPackageName();
        // Makes a VIEW intent for the "parser" link resolve to the store package, so the rate
        // click targets that activity explicitly.
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), store);

        ActivityController<babes> controller = followUp(launch());
        Intent rate = clickMain(controller.get());
        assertEquals(link, rate.getDataString());
        assertEquals(setting("arial"), rate.getComponent().getPackageName());
        assertEquals("StoreActivity", rate.getComponent().getClassName());
        assertEquals(1L, prefs().getLong("buddy", 0));

        comeBack(controller);
        // After rating, coming back leaves the screen open; in the promo case below, coming back
        // finishes it instead.
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void rateOpensTheWebLinkWithoutTheStoreApp() {
        Intent rate = clickMain(followUp(launch()).get());
        assertEquals(setting("other") + context().getPackageName(), rate.getDataString());
        // With no activity resolving the store link, the "other" web link is used and left to the
        // system to resolve, so no component is set.
        assertEquals(null, rate.getComponent());
        assertEquals(1L, prefs().getLong("buddy", 0));
    }

    @Test
    public void afterRatingTheMainButtonOpensThePromoLinkAndComingBackFinishes() {
        litter gallery = launchWith(record -> record.nabhanyu = setting("lacks"));
        prefs().edit().putLong("buddy", 1).commit();
        ActivityController<babes> controller = followUp(gallery);
        Intent promo = clickMain(controller.get());
        assertEquals(setting("umashankar") + setting("warez"), promo.getDataString());
        // Masking the flags with the expected bits checks that all of those bits are set while
        // allowing extra flags.
        assertEquals(Integer.parseInt(setting("higgins")), promo.getFlags() & Integer.parseInt(setting("higgins")));
        assertEquals(setting("sensory"), setting("conceived"));

        comeBack(controller);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void afterRatingTheMainButtonOpensTheGalleryOnAnOddSessionCount() {
        litter gallery = launchWith(record -> record.nabhanyu = setting("intensity"));
        // With buddy at 1 the main button no longer rates; with this record's value it opens the
        // gallery instead.
        prefs().edit().putLong("buddy", 1).commit();
        Intent next = clickMain(followUp(gallery).get());
        assertEquals(litter.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void proceedAndCloseFinishWithTheDefaultRecords() {
        litter gallery = launch();
        babes screen = followUp(gallery).get();
        screen.findViewById(R.id.fort).performClick();
        assertTrue(screen.isFinishing());

        screen = followUp(gallery).get();
        screen.findViewById(R.id.princes).performClick();
        assertTrue(screen.isFinishing());
    }

    static void assertCentred(babes screen) {
        assertEquals(View.GONE, screen.findViewById(R.id.fort).getVisibility());
        int[] rules = ((RelativeLayout.LayoutParams) ((Button) screen.findViewById(R.id.faaris)).getLayoutParams()).getRules();
        // A cleared right alignment and CENTER_IN_PARENT set to RelativeLayout.TRUE show that the
        // button moved to the centre once proceed was hidden.
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(1L, prefs().getLong("stresses", 0));
    }

    @Test
    public void manyTapsCentreTheMainButton() {
        litter gallery = launch();
        // followUp clicks the button once more, so the screen opens after 16 set-wallpaper clicks.
        for (int i = 0; i < 15; i++) {
            gallery.findViewById(R.id.assured).performClick();
        }
        assertCentred(followUp(gallery).get());
    }

    @Test
    public void theRecordsThresholdsCentreTheMainButton() {
        litter gallery = launchWith(record -> {
            // A pilot of "hemisphere" with floors 0 centres the button without the many taps of
            // the test above.
            record.pilot = setting("hemisphere");
            record.floors = 0;
        });
        assertCentred(followUp(gallery).get());
    }
}

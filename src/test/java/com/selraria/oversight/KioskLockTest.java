/*
 * Covers the path from the settings list to the home grid, and the LockService loop, under
 * Robolectric. Usage events are injected through the UsageStatsManager shadow, and the clock is
 * advanced so that the one-second check runs. Static flags such as SplashActivity.exitAllowed are
 * set directly and stay set for the rest of the test.
 */
package com.selraria.oversight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.view.View;
import android.widget.ListView;

import app.restrict.RestrictedEntry;
import app.restrict.WhitelistEntry;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing the allowed apps in the settings, and the lock service that keeps other apps out.
 */
public class KioskLockTest extends KioskTestBase {

    @Test
    public void settingsNeedThePasswordAndTheirChoiceShowsOnTheHomeScreen() {
        installApp("com.example.mail", "Mail");
        MainActivity main = launch();
        choosePassword("1234");

        shadowOf(main).clickMenuItem(R.id.settingsIcon);
        // A wrong password shows the toast and starts no activity.
        enter("0000", AlertDialog.BUTTON_POSITIVE);
        assertEquals(text(R.string.ToastPasswordIncorrect), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        SettingsActivity settings = openSettings(main, "1234");
        ListView list = (ListView) shadowOf(settings).getContentView();
        assertEquals("Mail", list.getAdapter().getItem(0));
        // Three clicks toggle on, off and on again: after the second no entry remains for the
        // package, and the third leaves Mail allowed for the home grid.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 0, 0);
        assertEquals(0, count(settings.realm, WhitelistEntry.class, "PackageName", "com.example.mail"));
        list.performItemClick(null, 0, 0);

        settings.onBackPressed();
        // Back starts MainActivity, which now lists only Mail.
        MainActivity home = start(MainActivity.class, shadowOf(settings).getNextStartedActivity());
        assertEquals(Arrays.asList("Mail"), gridLabels(home));
    }

    @Test
    public void lockServiceRecordsAndShowsTheAppItKeptOut() {
        MainActivity main = launch();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Launching MainActivity must have started LockService.
        assertEquals(LockService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        allow(main.realm, "com.example.mail", true);
        LockService service = Robolectric.buildService(LockService.class).create().startCommand(0, 1).get();
        idle();

        // The game is neither allowed nor this app, so its name is recorded and MainActivity is
        // started again.
        foreground("com.example.game", 1);
        assertEquals("com.example.game", ((RestrictedEntry) new app.realm.x<>(main.realm, RestrictedEntry.class).a().b()).getPackageName());
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        controller(main).pause().resume();
        // fab2Visible, set by the service, makes the second button visible on resume, and its
        // dialog names the rejected package.
        assertEquals(View.VISIBLE, MainActivity.fabButton2.getVisibility());
        MainActivity.fabButton2.performClick();
        assertTrue(texts(dialog()).contains("com.example.game"));

        // Mail is allowed, so nothing happens; once exitAllowed is set even chat passes, no
        // activity starts, and the record still names only the game.
        foreground("com.example.mail", 2);
        SplashActivity.exitAllowed = true;
        foreground("com.example.chat", 3);
        assertNull(app.getNextStartedActivity());
        assertEquals(1, count(main.realm, RestrictedEntry.class, "PackageName", "com.example.game"));
        service.onDestroy();
    }

    /** The app came to the front a few seconds ago, after the earlier steps' apps; the service looks. */
    static void foreground(String packageName, int step) {
        UsageStatsManager usage = RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class);
        // Each step's event lands 1000 ms after the previous step's, from five seconds before now,
        // inside the service's ten-second window; for example, step 3 sits at now-2s, after step 2
        // at now-3s, and idleFor then lets the check run.
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis() - 5000 + step * 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        idleFor(1000);
    }
}

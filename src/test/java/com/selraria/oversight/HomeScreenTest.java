/*
 * Drives MainActivity and SplashActivity under Robolectric and checks results through shadows:
 * started intents, dialog texts, toasts, stored rows and component settings. Most tests set a
 * password first, because the intro, menus and exit flow only follow once one is stored.
 */
package com.selraria.oversight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;

import app.restrict.PackageRecord;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The kiosk's home screen: launch, first launch, intro, exit and the default-home check.
 */
public class HomeScreenTest extends KioskTestBase {

    @Test
    public void launcherEntryOpensTheGridOfAllowedAppsAndATapStartsOne() {
        installApp("com.example.mail", "Mail");
        installApp("com.example.maps", "Maps");
        MainActivity first = launch();
        allow(first.realm, "com.example.mail", true);
        allow(first.realm, "com.example.maps", true);

        // The splash screen must both start MainActivity and finish itself; the captured intent
        // then starts the real screen.
        SplashActivity splash = start(SplashActivity.class, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = start(MainActivity.class, next);
        // A list comparison, so both allowed apps must appear, Mail before Maps, and nothing else.
        assertEquals(Arrays.asList("Mail", "Maps"), gridLabels(main));

        // Position 1 is Maps, so the started intent must target com.example.maps.
        main.appGrid.performItemClick(null, 1, 1);
        assertEquals("com.example.maps", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());

        // Back on the home screen must not close it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void firstLaunchAsksForAPasswordUntilItIsConfirmed() {
        MainActivity main = launch();
        // The password dialog is checked only after the clock has moved a second on.
        idleFor(1000);
        assertTrue(texts(dialog()).contains(text(R.string.ChoosePasswordText)));

        // An empty password leaves the dialog on the choose step.
        enter("", AlertDialog.BUTTON_POSITIVE);
        assertTrue(texts(dialog()).contains(text(R.string.ChoosePasswordText)));

        enter("1234", AlertDialog.BUTTON_POSITIVE);
        assertTrue(texts(dialog()).contains(text(R.string.ConfirmPasswordText)));
        // A mismatching confirmation returns to the choose step rather than asking to confirm
        // again.
        enter("9999", AlertDialog.BUTTON_POSITIVE);
        assertTrue(texts(dialog()).contains(text(R.string.ChoosePasswordText)));

        enter("1234", AlertDialog.BUTTON_POSITIVE);
        enter("1234", AlertDialog.BUTTON_POSITIVE);
        // After a matching confirmation the password is stored in the first PackageRecord row and
        // the intro opens.
        assertEquals("1234", ((PackageRecord) new app.realm.x<>(main.realm, PackageRecord.class).a().b()).getPassword());
        assertTrue(texts(dialog()).contains(text(R.string.IntroStep1Title)));
    }

    @Test
    public void introWalksFiveStepsAndResumeWithoutAppsExplainsHowToAddThem() {
        MainActivity main = launch();
        choosePassword("1234");
        int[] next = {R.id.IntroButtonNextStep1, R.id.IntroButtonNextStep2, R.id.IntroButtonNextStep3, R.id.IntroButtonNextStep4};
        int[] titles = {R.string.IntroStep2Title, R.string.IntroStep3Title, R.string.IntroStep4Title, R.string.IntroStep5Title};
        // Each step's Next button leads to the next title, from step 1's button showing step 2
        // through to step 5.
        for (int step = 0; step < 4; step++) {
            dialog().findViewById(next[step]).performClick();
            assertTrue(texts(dialog()).contains(text(titles[step])));
        }
        // Previous on step 5 goes back to step 4.
        dialog().findViewById(R.id.IntroButtonPreviousStep5).performClick();
        assertTrue(texts(dialog()).contains(text(R.string.IntroStep4Title)));

        // With no apps allowed, a pause and resume brings up the prompt on how to add them.
        controller(main).pause().resume();
        idle();
        assertTrue(texts(dialog()).contains(text(R.string.NoAppsPrompt)));
    }

    @Test
    public void exitNeedsThePasswordAndShowsTheHomeChooser() {
        PackageManager packageManager = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName home = new ComponentName("com.selraria.oversight", MainActivity.class.getName());
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        // Makes MainActivity the preferred home first, so the exit flow runs while this app is the
        // default home.
        packageManager.addPreferredActivity(filter, IntentFilter.MATCH_CATEGORY_EMPTY, new ComponentName[]{home}, home);
        MainActivity main = launch();
        choosePassword("1234");

        shadowOf(main).clickMenuItem(R.id.exitIcon);
        // A wrong password shows the incorrect-password toast and leaves exitAllowed false.
        enter("0000", AlertDialog.BUTTON_POSITIVE);
        assertEquals(text(R.string.ToastPasswordIncorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(SplashActivity.exitAllowed);

        shadowOf(main).clickMenuItem(R.id.exitIcon);
        enter("1234", AlertDialog.BUTTON_POSITIVE);
        assertTrue(SplashActivity.exitAllowed);
        // The right password sets exitAllowed and starts a home chooser for result with request
        // code 45, and FakeLauncher is left at the default enabled setting.
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(45, chooser.requestCode);
        assertTrue(chooser.intent.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                packageManager.getComponentEnabledSetting(new ComponentName(main, FakeLauncher.class)));
    }

    @Test
    public void helpButtonShowsWhenThisAppIsNotTheDefaultHome() {
        MainActivity main = launch();
        // The help button starts invisible and shows a second later, since no preferred home is
        // set in this test.
        assertEquals(View.INVISIBLE, MainActivity.fabButton.getVisibility());
        idleFor(1000);
        assertEquals(View.VISIBLE, MainActivity.fabButton.getVisibility());

        MainActivity.fabButton.performClick();
        assertTrue(texts(dialog()).contains(text(R.string.FABTitle)));
    }
}

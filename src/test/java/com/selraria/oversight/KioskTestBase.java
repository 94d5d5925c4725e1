/*
 * Gives each Robolectric test a fresh app process and the helpers to drive it. newProcess resets
 * the app's and libraries' statics before a test, start builds activities and records their
 * controllers, and endProcess finishes those activities and drops the Remote Config file. The
 * other helpers do the user's part: they type into the password dialog, press its buttons and run
 * the main looper so that posted work completes. They also install launcher apps in the package
 * manager, write whitelist entries and read the home grid's labels. A test can call endProcess and
 * then newProcess partway through to restart the app while keeping what it stored.
 */
package com.selraria.oversight;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.realm.n;
import app.realm.x;
import app.restrict.WhitelistEntry;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts each test as a new process of the app and drives its screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class KioskTestBase {

    final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Holds the files that admin writes; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void newProcess() {
        // A new process: the app's statics and the libraries' start over, and Android starts the
        // app's content providers.
        d.b.a_2.h = null;
        MainActivity.launchCount = 0;
        MainActivity.savedPassword = "";
        MainActivity.fab2Visible = false;
        MainActivity.fetchHandler = null;
        MainActivity.homeCheckHandler = null;
        SplashActivity.exitAllowed = false;
        // Resets f to (1, 0), the state in which StoreUpdateTest sees the store menu item start
        // nothing, so a test that changes the state does not carry it into the next one.
        c.d.a.b.a.a.f.setState(1, 0);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @After
    public void endProcess() {
        for (ActivityController<?> controller : controllers) {
            // Runs each activity's lifecycle to the end in Android's order, so its pause, stop and
            // destroy code runs before the next process starts.
            controller.pause().stop().destroy();
        }
        controllers.clear();
        // Without this, the next test would still point at this test's file, which TemporaryFolder
        // deletes afterwards.
        System.clearProperty("remote.config.file");
    }

    /** The admin's Remote Config values, as the backend will answer them. */
    void admin(String values) throws IOException {
        File file = folder.newFile();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(values);
        }
        // Each call writes a new file and points the property at it, so a later call replaces the
        // earlier values as a whole rather than adding to them.
        System.setProperty("remote.config.file", file.getPath());
    }

    <T extends android.app.Activity> T start(Class<T> clazz, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, and idle() then runs what
        // those posted, so the screen has settled by the time the activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Opens the settings from the home screen's menu with the password. */
    SettingsActivity openSettings(MainActivity main, String password) {
        // The menu item shows the password dialog. A correct password makes MainActivity start
        // SettingsActivity, which Robolectric only records, so the activity is built here from the
        // recorded intent.
        shadowOf(main).clickMenuItem(R.id.settingsIcon);
        enter(password, AlertDialog.BUTTON_POSITIVE);
        return start(SettingsActivity.class, shadowOf(main).getNextStartedActivity());
    }

    MainActivity launch() {
        return start(MainActivity.class, null);
    }

    ActivityController<?> controller(Object activity) {
        // Matches by identity, so a test can drive one activity's lifecycle, as StoreUpdateTest
        // does with pause then resume. An activity not built by start throws
        // IllegalArgumentException.
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) return controller;
        }
        throw new IllegalArgumentException();
    }

    static void idle() {
        // Runs the tasks on the main looper that are due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that comes due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static AlertDialog dialog() {
        // The dialog shown last, which is null if none was shown. A dialog that is not an
        // AlertDialog fails with ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Every text the dialog shows: title, message and buttons. */
    static String texts(Dialog dialog) {
        StringBuilder texts = new StringBuilder();
        // Starting at the decor view covers the title, message, custom views and buttons, because
        // buttons are TextViews too.
        collect(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Appends every TextView's text followed by '|', including hidden views and empty texts,
        // which add only the '|'. Callers use contains, so the depth-first order matters only for
        // adjacency.
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types into the shown password field and presses a dialog button. */
    static void enter(String password, int button) {
        // Writes into MainActivity's static passwordInput rather than searching the dialog, so the
        // app must already have set that field to the field it is showing.
        MainActivity.passwordInput.setText(password);
        press(button);
    }

    static void press(int button) {
        // idle() lets the button listener's posted work run before the caller looks at the screen.
        dialog().getButton(button).performClick();
        idle();
    }

    static void choosePassword(String password) {
        // Lets a second of main-looper time pass before typing, then enters the same password in
        // two successive dialogs, each confirmed with the positive button.
        idleFor(1000);
        enter(password, AlertDialog.BUTTON_POSITIVE);
        enter(password, AlertDialog.BUTTON_POSITIVE);
    }

    static void installApp(String packageName, String label) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The package gets both a component and a MAIN/LAUNCHER intent filter, because a launcher
        // query matches on the filter. The nonLocalizedLabel is the text that StorageTest later
        // expects on the grid, for example "Mail".
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    static void allow(n realm, String packageName, boolean byUser) {
        // The new entry and its fields are written between a(), which begins the transaction, and
        // c(), which commits it.
        realm.a();
        WhitelistEntry entry = realm.a(WhitelistEntry.class);
        entry.setPackageName(packageName);
        entry.setAddedByUser(byUser);
        realm.c();
    }

    static int count(n realm, Class<?> clazz, String field, Object value) {
        // For example, RemoteConfigTest expects count(realm, WhitelistEntry.class, "PackageName",
        // "com.example.old") to be 0 once the admin has removed that package.
        return new x<>(realm, clazz).a(field, value).a().size();
    }

    static List<String> gridLabels(MainActivity main) {
        List<String> labels = new ArrayList<>();
        // The adapter stays null until the app builds the grid; until then this gives an empty
        // list instead of failing.
        for (int i = 0; main.appListAdapter != null && i < main.appListAdapter.getCount(); i++) {
            labels.add(main.appListAdapter.getItem(i).label);
        }
        return labels;
    }
}

/*
 * Runs a restricted home screen that shows only whitelisted, launchable apps. onCreate reads the
 * stored AppSettings, WhitelistEntry, PackageRecord and FlagRecord data through the realm field,
 * applies the settings, builds the app grid and starts a remote config fetch. The fetch result
 * leads to applyRemoteSettings or to checkUpdateRequired. A password kept in a PackageRecord gates
 * three paths: first-run setup in showSetPasswordDialog, leaving the launcher in
 * showExitPasswordDialog, and opening SettingsActivity. Much of the state is static (launchCount,
 * handlers, password fields, dialog builders), so it outlives a recreated activity within the
 * process and is shared by every callback and dialog.
 */
package com.selraria.oversight;

import a.b.d.t.s;
import a.b.d.t.t;
import a.b.h.a.k;
import a.b.h.a.l;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.SnackbarContentLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.restrict.AppInfo;
import app.restrict.AppSettings;
import app.restrict.EqualityMarker;
import app.restrict.FirebaseHolder;
import app.restrict.FlagRecord;
import app.restrict.InstalledAppsAdapter;
import app.restrict.PackageRecord;
import app.restrict.RestrictedEntry;
import app.restrict.WhitelistEntry;

import c.d.a.a.e.d.d3;
import c.d.a.a.e.d.f3;
import c.d.a.a.e.d.h;
import c.d.a.a.e.d.i3;
import c.d.a.a.e.d.m3;
import c.d.a.a.e.d.y2;
import c.d.a.a.g.e0;
import c.d.b.j.g;
import c.d.b.j.i;

import com.google.firebase.FirebaseApp;

import d.a.a.a.f;
import app.realm.n;
import app.realm.p;
import app.realm.r;
import app.realm.u;
import app.realm.x;
import app.realm.y;

import io.realm.exceptions.RealmError;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MainActivity extends l {


    /**
     * Created by the first onCreate and emptied by every later one; because it is static, the same
     * list object survives recreated activities.
     */
    public static volatile ArrayList<Integer> idList;

    /**
     * Only ever written here as false, when the settings password is wrong.
     */
    public static volatile boolean adminAccessAllowed;
    /**
     * Set true just before SettingsActivity is started after a correct password, and false after a
     * wrong one.
     */
    public static volatile boolean settingsOpened;

    public GridView appGrid;
    /**
     * Filled in onCreate only when at least one user-added whitelist entry exists; grid positions
     * index straight into it, so its order must match the adapter's.
     */
    public ArrayList<AppInfo> appList;
    public InstalledAppsAdapter appListAdapter;


    /**
     * One handle shared by every query and write in the class; obtained in onCreate and closed in
     * onDestroy.
     */
    public n realm;
    /**
     * Only assigned on the onCreate path where the first n.g() call throws IllegalStateException.
     */
    public r realmConfig;

    /**
     * Static and replaced each time a password dialog is inflated; OK handlers read it when
     * clicked, so they see whichever input was inflated last.
     */
    public static EditText passwordInput;
    /**
     * Loaded from the stored PackageRecord one second after onCreate and updated after a confirmed
     * setup; the exit and settings checks compare typed text against it.
     */
    public static volatile String savedPassword = "";
    /**
     * Holds the first entry of the two-step password setup until the confirmation matches; cleared
     * whenever the user cancels or the two entries differ.
     */
    public static String pendingPassword = "";

    /**
     * Rebound to the message view of whichever dialog was inflated most recently.
     */
    public static TextView messageView;

    /**
     * Rebuilt by every dialog method, so a nested call replaces the builder that an outer method
     * was still using.
     */
    public k.a_2 alertBuilder;

    public c.d.b.j.a_2 remoteConfig;

    /**
     * Kept in static fields so the update dialog and its builder are shared across instances;
     * showUpdateDialog overwrites both on each call.
     */
    public static k.a_2 updateDialogBuilder;
    public static k updateDialog;


    /**
     * Set to the newest instance in onCreate and handed to c.d.a.a.c.m.p.a from onBackPressed.
     */
    public static Activity currentActivity;

    /**
     * Set to this activity in onCreate; layout inflation, dialog builders, toasts and the update
     * manager all use it, so they belong to the latest instance.
     */
    public static Context appContext;

    /**
     * Stays 0 if the package lookup in onCreate fails; applyRemoteSettings and every FlagRecord
     * write compare with or store this value.
     */
    public static Integer installedVersionCode = 0;

    /**
     * Replaced by requestAppUpdate and on every onResume; onResume first removes
     * installStateListener from the old instance before registering it with the new one.
     */
    public c.d.a.b.a.a.b_2 appUpdateManager;
    /**
     * Created once in onCreate and registered with each new update manager; it also removes itself
     * once the state code reaches 4.
     */
    public c.d.a.b.a.b.c_2 installStateListener;

    /**
     * Made visible by the repeating home check whenever this app is not the preferred home
     * activity; nothing in this class hides it again.
     */
    public static ImageView fabButton;
    public static ImageView fabButton2;

    /**
     * One-shot request flag: onResume shows fabButton2 once and resets this to false, so the next
     * resume hides the button.
     */
    public static Boolean fab2Visible = false;

    /**
     * Incremented in both onCreate and onResume and never reset, so it counts lifecycle events for
     * the whole process. On a fresh start it is 1 after onCreate and 2 after the first onResume; 2
     * starts the repeating timers, and 1 or 2 allows the intro.
     */
    public static volatile Integer launchCount = 0;

    /**
     * Static so the repeating runnables posted at launchCount 2 keep their handler across
     * instances; onDestroy removes all their callbacks.
     */
    public static Handler fetchHandler;
    public static Handler homeCheckHandler;

    /**
     * Shown or hidden in onCreate from the stored AppSettings enabled flag; hidden whenever that
     * flag cannot be read or no settings record exists.
     */
    public LinearLayout wbuLayout;



    /**
     * Static entry point used by the install-state listener and the update-info callbacks, which
     * hold only a MainActivity reference.
     */
    public static void triggerInstallSnackbar(final MainActivity thisActivity) {

        thisActivity.showInstallSnackbar();

    }


    /**
     * Shows an indefinite snackbar anchored to InfoMainLyaout. Its Install action passes this
     * package's name to the update manager, but only if appUpdateManager has already been created
     * by requestAppUpdate or onResume. Any exception, for example a missing anchor view, is
     * swallowed and no snackbar appears.
     */
    public final void showInstallSnackbar() {

        try {

            Snackbar snackbar = Snackbar.a(findViewById(R.id.InfoMainLyaout), "New app is ready!", Snackbar.LENGTH_INDEFINITE);

            String actionString = "Install";

            View.OnClickListener callback = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Triggers the completion of the update of the app for the flexible flow.
                    if (appUpdateManager != null) {
                        c.d.a.b.a.a.d_2 manager = (c.d.a.b.a.a.d_2) appUpdateManager;

                        manager.a.b(manager.c.getPackageName());
                    }

                }
            };

            // The action view is taken from the snackbar's content layout and wired by hand; since
            // actionString is the fixed text above, the non-empty branch is the one that runs.
            TextView tv = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();

            if (TextUtils.isEmpty(actionString)) {
                tv.setVisibility(View.GONE);
                tv.setOnClickListener(null);
                snackbar.n = false;
            } else {
                snackbar.n = true;
                tv.setVisibility(View.VISIBLE);
                tv.setText(actionString);
                tv.setOnClickListener(new s(snackbar, callback));
            }

            // The action text colour comes from colorAlmostPrimary and is applied after the action
            // view has been configured.
            int color = getResources().getColor(R.color.colorAlmostPrimary);

            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color);

            t.b().a(snackbar.c(), snackbar.i_2);

        } catch (Exception e2) {
        }


    }

    /**
     * Static wrapper so anonymous listeners and runnables can run the check against a given
     * instance.
     */
    public static boolean isDefaultHomeApp(MainActivity thisActivity) {

        return thisActivity.isDefaultHome();
    }

    /**
     * Asks PackageManager for the preferred activities stored under the package name
     * com.selraria.oversight that match the single filter, and returns true as soon as one
     * returned component belongs to this app's own package. An empty result, as when no preference
     * is stored, gives false.
     */
    public final boolean isDefaultHome() {

        IntentFilter filter = new IntentFilter(Intent.CATEGORY_HOME);
        List<IntentFilter> filters = new ArrayList<>();
        filters.add(filter);

        String myPackage = getPackageName();
        List<ComponentName> activities = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        packageManager.getPreferredActivities(filters, activities, "com.selraria.oversight");

        for (ComponentName activity : activities) {
            if (myPackage.equals(activity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called after a fetch whose final Boolean was true. It first syncs the admin whitelist from
     * the addPackageName and removePackageName values, then compares the installed version with
     * the remote currentVersion and shows the update dialog when the installed one is lower.
     */
    public void applyRemoteSettings() {


        String packageNamesToAdd = FirebaseHolder.getInstance().firebaseComponent.a("addPackageName");
        addAdminPackages(packageNamesToAdd);

        String packageNamesToRemove = FirebaseHolder.getInstance().firebaseComponent.a("removePackageName");
        removePackages(packageNamesToRemove);


        // The int version is widened to long so it can be compared directly with the Long read
        // from the config.
        long currentVersionCode = installedVersionCode.intValue();

        long remoteVersionCode;

        m3 remoteConfigComponent = FirebaseHolder.getInstance().firebaseComponent.h;

        // currentVersion is looked up in remoteConfigComponent.a first, and in
        // remoteConfigComponent.b only when that gives null; with neither present the remote code
        // is 0, so no dialog can follow.
        Long getCurrentVersionLong = m3.a(remoteConfigComponent.a, "currentVersion");

        if (getCurrentVersionLong != null) {

            remoteVersionCode = getCurrentVersionLong;

        } else {

            getCurrentVersionLong = m3.a(remoteConfigComponent.b, "currentVersion");

            if (getCurrentVersionLong != null) {

                remoteVersionCode = getCurrentVersionLong;

            } else {

                remoteVersionCode = 0L;
            }
        }


        // Example: installed 12 and remote 14 shows the dialog; installed 14 and remote 14, or a
        // remote value of 0, does not.
        if (currentVersionCode < remoteVersionCode) {
            showUpdateDialog();
        }

        // Runs last, after both whitelist changes and the version check.
        refreshState();

    }

    /**
     * Called after a fetch whose final Boolean was false: if a FlagRecord exists and its
     * updateOnHold flag is set, the update dialog is shown again. Every failure while querying or
     * showing is swallowed.
     */
    public void checkUpdateRequired() {

        try {

            // Load all stored FlagRecord objects.
            n currentRealm = realm;
            currentRealm.b();
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery tableQuery;
            // A typed table query is only built when FlagRecord is assignable to d.b.t; otherwise
            // tableQuery stays null and is passed on unchanged.
            if (!d.b.t.class.isAssignableFrom(FlagRecord.class)) {
                tableQuery = null;
            } else {
                Table table = currentRealm.j.a(FlagRecord.class).a();
                long nativeWhere = table.nativeWhere(table.b);
                tableQuery = new TableQuery(table.c, table, nativeWhere);
            }
            currentRealm.b();
            d.b.p0.w.a_2 subscriptionAction = d.b.p0.w.a_2.b;
            OsResults osResults;
            if (subscriptionAction.a != null) {
                osResults = d.b.p0.r.a(currentRealm.e, tableQuery, ordering, subscriptionAction.a);
            } else {
                osResults = OsResults.a(currentRealm.e, tableQuery, ordering);
            }
            d.b.l realmResults = new y<>(currentRealm, osResults, FlagRecord.class);
            realmResults.b.b();
            OsResults loadedResults = realmResults.e;
            // When loadedResults.f is false, the query is evaluated and its change listeners are
            // notified before size() is read, so the count reflects the stored data at this point.
            if (!loadedResults.f) {
                OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
                loadedResults.notifyChangeListeners(0L);
            }

            // The size check comes first, so a record is only read from the results when at least
            // one exists.
            if (realmResults.size() != 0 && ((FlagRecord) realmResults.b()).getUpdateOnHold()) {

                showUpdateDialog();
            }

        } catch (Exception e) {
        }


    }

    /**
     * Splits a comma-separated list and, for each name without an admin-added entry, stores a new
     * WhitelistEntry flagged as added by the admin only. Names are used exactly as split, with no
     * trimming, so "a, b" stores " b" with a leading space. Trailing commas add nothing: "a,b,"
     * yields two names. A null argument throws at split, and the catch ends the call; a failure on
     * one name also skips every later name.
     */
    public void addAdminPackages(String packagesToAdd) {

        try {

            String packagesToAddArray[] = packagesToAdd.split(",");

            for (int i = 0; i < packagesToAddArray.length; i++) {

                realm.b();
                x query = new x<>(realm, WhitelistEntry.class);

                // The duplicate check filters on both AddedByAdmin and PackageName, so an existing
                // user-added entry with the same name does not stop an admin entry from being
                // created.
                query.a("AddedByAdmin", true);
                query.a("PackageName", packagesToAddArray[i]);

                if (query.a().size() == 0) {


                    // The new entry is created and filled between realm.a() and realm.c(); an
                    // exception in between skips realm.c() and leaves the loop.
                    realm.a();

                    WhitelistEntry whitelistEntry = realm.a(WhitelistEntry.class);

                    whitelistEntry.setPackageName(packagesToAddArray[i]);
                    whitelistEntry.setAddedByUser(false);
                    whitelistEntry.setAddedByAdmin(true);
                    whitelistEntry.setAddedByDeveloper(false);


                    realm.c();

                }
            }

        } catch (Exception | RealmError ee2) {

        }

    }

    /**
     * Deletes stored whitelist entries whose PackageName matches each name in a comma-separated
     * list. At most one entry is handled per name in each call, because the branch runs once per
     * iteration, so a name stored twice needs a second call to lose its other copy. Unknown names
     * are skipped, and null input ends in the catch.
     */
    public void removePackages(String packagesToRemove) {

        try {

            String packagesToRemoveArray[] = packagesToRemove.split(",");

            for (int i = 0; i < packagesToRemoveArray.length; i++) {

                realm.b();
                x query = new x<>(realm, WhitelistEntry.class);

                // Unlike addAdminPackages, only the name is filtered, so entries added by the
                // user, the admin or the developer are all candidates.
                query.a("PackageName", packagesToRemoveArray[i]);

                d.b.l realmResults = query.a();

                if (realmResults.size() > 0) {

                    u whitelistEntry = (WhitelistEntry) realmResults.b();

                    realm.a();
                    whitelistEntry.d();
                    realm.c();
                }


            }

        } catch (Exception | RealmError ee2) {

        }

    }

    /**
     * Second page of the intro chain. Next dismisses it and opens step 3; Previous dismisses it
     * and goes through showIntroStep1, which shows nothing once a user-added whitelist entry
     * exists.
     */
    public void showIntroStep2() {


        try {

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
            View mView = layoutInflaterAndroid.inflate(R.layout.intro_dialog_step2, null);

            messageView = mView.findViewById(R.id.generic_message);
            messageView.setText(R.string.IntroStep2Message);


            final Button dialogButtonNext = mView.findViewById(R.id.IntroButtonNextStep2);
            final Button dialogButtonPrevious = mView.findViewById(R.id.IntroButtonPreviousStep2);

            dialogButtonNext.setText(R.string.NEXT);
            dialogButtonPrevious.setText(R.string.PREVIOUS);


            alertBuilder = new k.a_2(appContext);

            // The header is a hand-built dark grey TextView placed into the builder, so its look
            // is set here and not by the layout; every intro and help dialog repeats the same
            // styling.
            TextView title = new TextView(this);
            title.setText(R.string.IntroStep2Title);
            title.setBackgroundColor(Color.DKGRAY);
            title.setPadding(10, 10, 10, 10);
            title.setGravity(android.view.Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(14);
            alertBuilder.a_5.g = title;

            alertBuilder.a_5.z = mView;
            alertBuilder.a_5.y = 0;
            alertBuilder.a_5.E = false;

            alertBuilder.a_5.r = false;


            final k dialog = alertBuilder.a();

            try {
                // SplashActivity.prepareDialog runs before show() on every dialog in this class.
                SplashActivity.prepareDialog(dialog);
                dialog.show();


                DisplayMetrics metricsB2 = getResources().getDisplayMetrics();
                int width_of_dialog = (metricsB2.widthPixels);
                int height_of_dialog = (metricsB2.heightPixels);

                // setLayout is called after show(): the dialog spans the full screen width and 85%
                // of the height. On a 2000 px tall screen that is 2000 * 85 / 100 = 1700 px;
                // multiplying before dividing keeps the integer result exact.
                dialog.getWindow().setLayout(width_of_dialog, (height_of_dialog * 85 / 100));

            } catch (Exception e2) {
            }

            // The listeners are attached after the show attempt and capture the final dialog, so
            // they are still wired if showing or sizing threw.
            dialogButtonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        dialog.dismiss();


                        showIntroStep3();

                    } catch (Exception e) {
                    }

                }
            });


            dialogButtonPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        dialog.dismiss();


                        showIntroStep1();

                    } catch (Exception e) {
                    }

                }
            });


        } catch (Exception e) {
        }


    }

    /**
     * Order matters here: the static references and the stored data must exist before settings,
     * the grid and the listener are set up, and the remote config defaults and installed version
     * must be in place before fetchRemoteConfig and the delayed password check run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        f.a(this, new d.a.a.a.l[]{new c.b.a.a_2()});


        setContentView(R.layout.activity_main);


        appContext = this;

        currentActivity = this;

        // The screen stays on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // See launchCount: in a fresh process this becomes 1 here, and the first onResume then
        // makes it 2.
        launchCount = launchCount + 1;

        appGrid = findViewById(R.id.myAppsGridView);

        this.wbuLayout = this.findViewById(R.id.WBULayout);

        fabButton = findViewById(R.id.myFabButton);
        fabButton2 = findViewById(R.id.myFabButton2);

        if (idList == null) idList = new ArrayList<>();
        else idList.clear();


        // Requests the sensor variant of the orientation the activity started in, so later
        // rotation can only flip within landscape or within portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }


        // If n.g() throws IllegalStateException, the catch calls n.b(this), builds a configuration
        // from r.a_2 with the name shown, 0L and an EqualityMarker, passes it to n.a and calls
        // n.g() again. A second failure is not caught and ends onCreate.
        try {

            realm = n.g();

        } catch (IllegalStateException e) {

            n.b(this);
            r.a_2 configBuilder = new r.a_2(d.b.a_2.h);
            configBuilder.a(".com.android.launcher.protect");
            configBuilder.a(0L);
            configBuilder.a(new EqualityMarker());
            realmConfig = configBuilder.a();

            n.a(realmConfig);

            realm = n.g();

        }

        // Load all stored AppSettings objects.
        n settingsRealm = realm;
        settingsRealm.b();
        DescriptorOrdering settingsOrdering = new DescriptorOrdering();
        TableQuery settingsQuery;
        // AppSettings is read with the same unfiltered query sequence used for FlagRecord, here
        // reading the table from field b instead of calling a().
        if (!d.b.t.class.isAssignableFrom(AppSettings.class)) {
            settingsQuery = null;
        } else {
            Table settingsTable = settingsRealm.j.a(AppSettings.class).b;
            long settingsNativeWhere = settingsTable.nativeWhere(settingsTable.b);
            settingsQuery = new TableQuery(settingsTable.c, settingsTable, settingsNativeWhere);
        }
        settingsRealm.b();
        d.b.p0.w.a_2 settingsSubscription = d.b.p0.w.a_2.b;
        OsResults settingsOsResults = settingsSubscription.a != null
                ? d.b.p0.r.a(settingsRealm.e, settingsQuery, settingsOrdering, settingsSubscription.a)
                : OsResults.a(settingsRealm.e, settingsQuery, settingsOrdering);
        d.b.l settingsResults = new y<>(settingsRealm, settingsOsResults, AppSettings.class);
        settingsResults.b.b();
        OsResults settingsLoaded = settingsResults.e;
        if (!settingsLoaded.f) {
            OsResults.nativeEvaluateQueryIfNeeded(settingsLoaded.b, false);
            settingsLoaded.notifyChangeListeners(0L);
        }

        // With a settings record, two separate try blocks apply it, so a failure reading the
        // enabled flag does not stop the lock check.
        if (settingsResults.size() != 0) {

            AppSettings appSettings = (AppSettings) settingsResults.b();

            try {

                if (appSettings.isEnabled()) {

                    this.wbuLayout.setVisibility(View.VISIBLE);

                } else {
                    this.wbuLayout.setVisibility(View.GONE);
                }

            } catch (Exception e) {

                // If isEnabled throws, the layout is hidden rather than left in its inflated
                // state.
                this.wbuLayout.setVisibility(View.GONE);

            }

            try {

                // When locked, LockService is started with ACTION_SCREEN_OFF; a failure to start
                // it is ignored and nothing is written.
                if (appSettings.isLocked()) {

                    try {

                        startService(new Intent(this, LockService.class)
                                .setAction(Intent.ACTION_SCREEN_OFF));

                    } catch (Exception e) {
                    }

                }

            } catch (Exception e) {

                // The stored flag could not be read: start the lock service and store the flag as set.
                try {

                    startService(new Intent(this, LockService.class)
                            .setAction(Intent.ACTION_SCREEN_OFF));

                    // The service is started before this write, so it runs even if storing the
                    // locked flag then fails.
                    realm.a();

                    appSettings.setLocked(true);

                    realm.c();

                } catch (Exception | RealmError ee23) {
                }

            }


        } else {

            // With no AppSettings record yet, the layout is hidden, LockService is still started,
            // and a first record is created with locked set to false.
            this.wbuLayout.setVisibility(View.GONE);

            try {

                startService(new Intent(this, LockService.class)
                        .setAction(Intent.ACTION_SCREEN_OFF));

                realm.a();

                AppSettings appSettings = realm.a(AppSettings.class);

                appSettings.setLocked(false);

                realm.c();

            } catch (Exception | RealmError ee23) {
            }

        }


        try {

            // Builds the grid from user-added whitelist entries only; admin-added entries are not
            // shown here. Any failure in this block leaves the grid without an adapter.
            realm.b();

            x whitelistQuery = new x<>(realm, WhitelistEntry.class);

            whitelistQuery.a("AddedByUser", true);

            d.b.l whitelistResults = whitelistQuery.a();


            if (whitelistResults.size() > 0) {

                appList = new ArrayList<>();

                PackageManager packageManager = getPackageManager();
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);

                // Each entry is matched against every launcher activity, so the cost is entries
                // times activities. A package with two launcher activities adds two tiles; a
                // whitelisted package that is not installed or has no launcher activity adds none.
                for (Iterator iterator = whitelistResults.new a_2(); iterator.hasNext(); ) {


                    WhitelistEntry whitelistEntry = (WhitelistEntry) iterator.next();

                    for (ResolveInfo resolveInfo : resolveInfoList) {

                        if (whitelistEntry.getPackageName().equals(resolveInfo.activityInfo.packageName)) {


                            AppInfo newApp = new AppInfo();

                            newApp.icon = resolveInfo.activityInfo.loadIcon(packageManager);

                            newApp.label = resolveInfo.loadLabel(packageManager).toString();
                            newApp.packageName = whitelistEntry.getPackageName();

                            appList.add(newApp);
                        }
                    }


                }


                // Adapter and click listener are only set when user entries exist; with none,
                // appList stays unset and the grid stays empty.
                appListAdapter = new InstalledAppsAdapter(this, appList);
                appGrid.setAdapter(appListAdapter);

                appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {

                        try {

                            PackageManager pm = getPackageManager();

                            // position indexes appList directly. getLaunchIntentForPackage may
                            // return null, and the exception that startActivity then throws is
                            // swallowed, so the tap does nothing.
                            Intent launchIntent = pm.getLaunchIntentForPackage(String.valueOf(appList.get(position).packageName));

                            startActivity(launchIntent);

                        } catch (Exception e) {

                        }


                    }
                });


            }

        } catch (Exception e) {
        }


        // Created once per instance and registered with each update manager later; the state it
        // receives decides between showing the install snackbar and removing itself.
        installStateListener = new c.d.a.b.a.b.c_2() {

            public void a(Object result) {

                c.d.a.b.a.b.b_2 state = (c.d.a.b.a.b.b_2) result;

                // 11: the update has been downloaded, 4: it has been installed
                if (state.a() == 11) {

                    triggerInstallSnackbar(MainActivity.this);

                } else if (state.a() == 4) {

                    if (appUpdateManager != null) {

                        ((c.d.a.b.a.a.d_2) appUpdateManager).b(installStateListener);

                    }

                }
            }
        };

        remoteConfig = FirebaseApp.getInstance().a(g.class).a("firebase"); // Get Remote Config instance.


        c.d.b.j.f.a_2 settingsBuilder = new c.d.b.j.f.a_2();
        settingsBuilder.c_4 = 30000L;
        c.d.b.j.f configSettings = new c.d.b.j.f(settingsBuilder, null);
        remoteConfig.i.a(configSettings);
        if (configSettings.a) {
            Logger.getLogger(h.class.getName()).setLevel(Level.CONFIG);
        }

        // set in-app defaults from R.xml.remote_config_defaults
        c.d.b.j.a_2 config = remoteConfig;
        // Parses R.xml.remote_config_defaults into a key/value map the same way for every entry
        // element. For example, an entry whose key text is k and whose value text is v puts k ->
        // v. A missing resources object or XML resource only logs an error and leaves the map
        // empty.
        Context configContext = config.a;
        Map<String, String> defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                if (xml != null) {
                    int eventType = xml.getEventType();
                    String currentTag = null;
                    String key = null;
                    String value = null;
                    // START_TAG records the tag name, TEXT under a key or value tag is kept, and
                    // the end of an entry element commits the pair and resets both fields, so each
                    // entry is independent of the one before.
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            currentTag = xml.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.getName().equals("entry")) {
                                // An entry missing either part is skipped with a warning rather
                                // than stored with a null.
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // Every end tag clears currentTag, so whitespace text between elements
                            // is not taken as a key or a value.
                            currentTag = null;
                        } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                            switch (currentTag) {
                                case "key":
                                    key = xml.getText();
                                    break;
                                case "value":
                                    value = xml.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                } else {
                    Log.e("FirebaseRemoteConfig", "The XML referenced by the resourceId could not be found while trying to set defaults from an XML.");
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The map, possibly empty after a parse error, is packed into a d3 and passed to
            // config.f twice, through b and then a with false; a JSONException here is only
            // logged.
            f3 defaultsBuilder = d3.a();
            defaultsBuilder.a(defaults);
            d3 defaultsContainer = defaultsBuilder.a();
            y2 defaultsStore = config.f;
            defaultsStore.b(defaultsContainer);
            defaultsStore.a(defaultsContainer, false);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }


        // The installed version is read after the defaults are in place and before the FlagRecord
        // check below, which compares against it.
        try {

            PackageManager manager = appContext.getPackageManager();

            String appPackageName = getPackageName();

            PackageInfo info = manager.getPackageInfo(appPackageName, 0);


            installedVersionCode = info.versionCode;
        } catch (Exception e2) {

        }


        // Load all stored FlagRecord objects.
        n flagRealm = realm;
        flagRealm.b();
        DescriptorOrdering flagOrdering = new DescriptorOrdering();
        TableQuery flagQuery;
        if (!d.b.t.class.isAssignableFrom(FlagRecord.class)) {
            flagQuery = null;
        } else {
            Table flagTable = flagRealm.j.a(FlagRecord.class).b;
            long flagNativeWhere = flagTable.nativeWhere(flagTable.b);
            flagQuery = new TableQuery(flagTable.c, flagTable, flagNativeWhere);
        }
        flagRealm.b();
        d.b.p0.w.a_2 flagSubscription = d.b.p0.w.a_2.b;
        OsResults flagOsResults = flagSubscription.a != null
                ? d.b.p0.r.a(flagRealm.e, flagQuery, flagOrdering, flagSubscription.a)
                : OsResults.a(flagRealm.e, flagQuery, flagOrdering);
        d.b.l flagResults = new y<>(flagRealm, flagOsResults, FlagRecord.class);
        flagResults.b.b();
        OsResults flagLoaded = flagResults.e;
        if (!flagLoaded.f) {
            OsResults.nativeEvaluateQueryIfNeeded(flagLoaded.b, false);
            flagLoaded.notifyChangeListeners(0L);
        }


        // The postponement is lifted once a newer build is installed. Example: the stored
        // appVersion is 5 and 6 is now installed, so updateOnHold becomes false and appVersion 6.
        // With 5 still installed nothing changes.
        if (flagResults.size() != 0) {

            FlagRecord flagRecord = (FlagRecord) flagResults.b();

            if (installedVersionCode > flagRecord.getAppVersion()) {

                realm.a();

                flagRecord.setUpdateOnHold(false);
                flagRecord.setAppVersion(installedVersionCode);
                realm.c();
            }

        }


        // refreshState has no effect; the fetch result arrives later through its listener, not
        // before the delayed runnable below.
        refreshState();

        fetchRemoteConfig();

        // Runs one second after onCreate on the main thread and decides between first-time
        // password setup and loading the stored password.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // Load all stored PackageRecord objects.
                n currentRealm = realm;
                currentRealm.b();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery tableQuery;
                if (!d.b.t.class.isAssignableFrom(PackageRecord.class)) {
                    tableQuery = null;
                } else {
                    Table table = currentRealm.j.a(PackageRecord.class).a();
                    long nativeWhere = table.nativeWhere(table.b);
                    tableQuery = new TableQuery(table.c, table, nativeWhere);
                }
                currentRealm.b();
                d.b.p0.w.a_2 subscriptionAction = d.b.p0.w.a_2.b;
                OsResults osResults;
                if (subscriptionAction.a != null) {
                    osResults = d.b.p0.r.a(currentRealm.e, tableQuery, ordering, subscriptionAction.a);
                } else {
                    osResults = OsResults.a(currentRealm.e, tableQuery, ordering);
                }
                d.b.l realmResults = new y<>(currentRealm, osResults, PackageRecord.class);
                realmResults.b.b();
                OsResults loadedResults = realmResults.e;
                if (!loadedResults.f) {
                    OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
                    loadedResults.notifyChangeListeners(0L);
                }


                // No PackageRecord means no password has been set, so setup starts; otherwise the
                // stored password becomes savedPassword for the exit and settings checks.
                if (realmResults.size() == 0) {

                    showSetPasswordDialog();

                } else {


                    Log.d("pouEinaiToIntro", "Step 0");


                    PackageRecord packageRecord;

                    packageRecord = (PackageRecord) realmResults.b();

                    savedPassword = packageRecord.getPassword();

                    // launchCount is 1 if onResume has not yet run when this fires and 2 if it
                    // has; in a recreated activity it is already 3 or more, so the intro is
                    // skipped.
                    if (launchCount == 1 || launchCount == 2) {


                        Log.d("pouEinaiToIntro", "Step 0.5");

                        showIntroStep1();


                    }


                }

            }
        }, 1000);


    }


    /**
     * Third intro page: Next leads to step 4 and Previous back to step 2, with the same title
     * styling and 85% height sizing as the other pages.
     */
    public void showIntroStep3() {


        try {

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
            View mView = layoutInflaterAndroid.inflate(R.layout.intro_dialog_step3, null);

            messageView = mView.findViewById(R.id.generic_message);
            messageView.setText(R.string.IntroStep3Message);


            final Button dialogButtonNext = mView.findViewById(R.id.IntroButtonNextStep3);
            final Button dialogButtonPrevious = mView.findViewById(R.id.IntroButtonPreviousStep3);

            dialogButtonNext.setText(R.string.NEXT);
            dialogButtonPrevious.setText(R.string.PREVIOUS);


            alertBuilder = new k.a_2(appContext);

            TextView title = new TextView(this);
            title.setText(R.string.IntroStep3Title);
            title.setBackgroundColor(Color.DKGRAY);
            title.setPadding(10, 10, 10, 10);
            title.setGravity(android.view.Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(14);
            alertBuilder.a_5.g = title;

            alertBuilder.a_5.z = mView;
            alertBuilder.a_5.y = 0;
            alertBuilder.a_5.E = false;

            alertBuilder.a_5.r = false;


            final k dialog = alertBuilder.a();

            try {
                SplashActivity.prepareDialog(dialog);
                dialog.show();


                DisplayMetrics metricsB2 = getResources().getDisplayMetrics();
                int width_of_dialog = (metricsB2.widthPixels);
                int height_of_dialog = (metricsB2.heightPixels);

                dialog.getWindow().setLayout(width_of_dialog, (height_of_dialog * 85 / 100));

            } catch (Exception e2) {
            }


            dialogButtonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        dialog.dismiss();


                        showIntroStep4();

                    } catch (Exception e) {
                    }

                }
            });


            dialogButtonPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        dialog.dismiss();


                        showIntroStep2();

                    } catch (Exception e) {
                    }

                }
            });


        } catch (Exception e) {
        }


    }


    /**
     * Fourth intro page: Next leads to step 5 and Previous back to step 3; like the others, it
     * replaces alertBuilder and messageView.
     */
    public void showIntroStep4() {


        try {

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
            View mView = layoutInflaterAndroid.inflate(R.layout.intro_dialog_step4, null);

            messageView = mView.findViewById(R.id.generic_message);
            messageView.setText(R.string.IntroStep4Message);


            final Button dialogButtonNext = mView.findViewById(R.id.IntroButtonNextStep4);
            final Button dialogButtonPrevious = mView.findViewById(R.id.IntroButtonPreviousStep4);

            dialogButtonNext.setText(R.string.NEXT);
            dialogButtonPrevious.setText(R.string.PREVIOUS);


            alertBuilder = new k.a_2(appContext);

            TextView title = new TextView(this);
            title.setText(R.string.IntroStep4Title);
            title.setBackgroundColor(Color.DKGRAY);
            title.setPadding(10, 10, 10, 10);
            title.setGravity(android.view.Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(14);
            alertBuilder.a_5.g = title;

            alertBuilder.a_5.z = mView;
            alertBuilder.a_5.y = 0;
            alertBuilder.a_5.E = false;

            alertBuilder.a_5.r = false;


            final k dialog = alertBuilder.a();

            try {
                SplashActivity.prepareDialog(dialog);
                dialog.show();


                DisplayMetrics metricsB2 = getResources().getDisplayMetrics();
                int width_of_dialog = (metricsB2.widthPixels);
                int height_of_dialog = (metricsB2.heightPixels);

                dialog.getWindow().setLayout(width_of_dialog, (height_of_dialog * 85 / 100));

            } catch (Exception e2) {
            }


            dialogButtonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        dialog.dismiss();


                        showIntroStep5();

                    } catch (Exception e) {
                    }

                }
            });


            dialogButtonPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        dialog.dismiss();


                        showIntroStep3();

                    } catch (Exception e) {
                    }

                }
            });


        } catch (Exception e) {
        }


    }


    /**
     * Last intro page: its Next button shows EndText and only dismisses, ending the chain, while
     * Previous returns to step 4.
     */
    public void showIntroStep5() {


        try {

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
            View mView = layoutInflaterAndroid.inflate(R.layout.intro_dialog_step5, null);

            messageView = mView.findViewById(R.id.generic_message);
            messageView.setText(R.string.IntroStep5Message);


            final Button dialogButtonNext = mView.findViewById(R.id.IntroButtonNextStep5);
            final Button dialogButtonPrevious = mView.findViewById(R.id.IntroButtonPreviousStep5);

            dialogButtonNext.setText(R.string.EndText);
            dialogButtonPrevious.setText(R.string.PREVIOUS);


            alertBuilder = new k.a_2(appContext);

            TextView title = new TextView(this);
            title.setText(R.string.IntroStep5Title);
            title.setBackgroundColor(Color.DKGRAY);
            title.setPadding(10, 10, 10, 10);
            title.setGravity(android.view.Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(14);
            alertBuilder.a_5.g = title;

            alertBuilder.a_5.z = mView;
            alertBuilder.a_5.y = 0;
            alertBuilder.a_5.E = false;

            alertBuilder.a_5.r = false;


            final k dialog = alertBuilder.a();

            try {
                SplashActivity.prepareDialog(dialog);
                dialog.show();


                DisplayMetrics metricsB2 = getResources().getDisplayMetrics();
                int width_of_dialog = (metricsB2.widthPixels);
                int height_of_dialog = (metricsB2.heightPixels);

                dialog.getWindow().setLayout(width_of_dialog, (height_of_dialog * 85 / 100));

            } catch (Exception e2) {
            }


            dialogButtonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        dialog.dismiss();


                    } catch (Exception e) {
                    }

                }
            });


            dialogButtonPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        dialog.dismiss();


                        showIntroStep4();

                    } catch (Exception e) {
                    }

                }
            });


        } catch (Exception e) {
        }


    }


    /**
     * Reads the developer-mode flag and the minimum fetch interval, which defaults to i3.m, from
     * the config's stored settings, and chains the fetch on fetcher.h.c() using both. A completion
     * listener runs on finalRemoteConfig.c_4, then further continuations lead to the listener on
     * this activity. Besides onCreate, fetchHandler calls this every ten minutes.
     */
    public void fetchRemoteConfig() {

        c.d.b.j.a_2 finalRemoteConfig = remoteConfig;

        i3 fetcher = finalRemoteConfig.g;

        boolean developerMode = finalRemoteConfig.i.a.getBoolean("is_developer_mode_enabled", false);
        long minimumFetchInterval = fetcher.j.a.getLong("minimum_fetch_interval_in_seconds", i3.m);

        // Fetch the remote values, then activate them; the listener receives whether new values were activated.
        c.d.a.a.g.h fetchTask = fetcher.h.c().b(fetcher.e, task -> fetcher.a(developerMode, minimumFetchInterval, task));

        Executor executor = finalRemoteConfig.c_4;
        c.d.a.a.g.c_2 completeListener = task -> finalRemoteConfig.a(task);

        e0 fetchTaskImpl = (e0) fetchTask;
        fetchTaskImpl.b.a(new c.d.a.a.g.t(executor, completeListener));
        fetchTaskImpl.f();

        c.d.a.a.g.g successContinuation = c.d.b.j.l.a;

        fetchTaskImpl.a(c.d.a.a.g.j.a, successContinuation).a(finalRemoteConfig.c_4, new i(finalRemoteConfig)).a(this, new c.d.a.a.g.c_2<Boolean>() {
            @Override
            public void a(c.d.a.a.g.h<Boolean> task) {

                // When task.d() is false neither method runs; otherwise the Boolean from task.b()
                // picks applyRemoteSettings for true and checkUpdateRequired for false.
                if (task.d()) {

                    if (task.b().booleanValue()) {
                        applyRemoteSettings();
                    } else {
                        checkUpdateRequired();
                    }

                }

            }
        });


    }

    /**
     * Two-stage setup: the first dialog takes a password into pendingPassword, and the second must
     * repeat it exactly before it is stored. Cancel in either stage, empty input or a mismatch all
     * lead back to the first stage, so the flow cannot be left without setting a password.
     * Example: 1234 then 1243 clears pendingPassword and reopens the first dialog.
     */
    public void showSetPasswordDialog() {

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
        View mView = layoutInflaterAndroid.inflate(R.layout.kodikos_odigou_custom_dialog, null);

        passwordInput = mView.findViewById(R.id.Kodikos_input);
        messageView = mView.findViewById(R.id.Kodikos_Prompt);


        messageView.setText(R.string.ChoosePasswordPromptText);


        alertBuilder = new k.a_2(appContext);


        alertBuilder.a(R.string.ChoosePasswordText);


        alertBuilder.a_5.z = mView;
        alertBuilder.a_5.y = 0;
        alertBuilder.a_5.E = false;

        alertBuilder.a_5.r = false;


        alertBuilder.a(R.string.CancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {


                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Cancel toggles the soft keyboard, then reopens this same dialog.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                } catch (Exception ee2) {
                }

                try {

                    // The replacement dialog is built and shown before this one is dismissed.
                    showSetPasswordDialog();

                    dialog.dismiss();

                } catch (Exception e) {

                }
            }
        });


        alertBuilder.b(R.string.OKText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {


                // The check reads passwordInput at click time; empty input reopens the dialog on
                // the else branch instead of going on.
                if (!passwordInput.getText().toString().isEmpty()) {

                    pendingPassword = passwordInput.getText().toString();

                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }


                    // The confirmation reuses the same layout and replaces passwordInput,
                    // messageView and alertBuilder, so the first-stage input is no longer
                    // referenced.
                    LayoutInflater layoutInflaterAndroidb2 = LayoutInflater.from(appContext);
                    View mViewb2 = layoutInflaterAndroidb2.inflate(R.layout.kodikos_odigou_custom_dialog, null);

                    passwordInput = mViewb2.findViewById(R.id.Kodikos_input);
                    messageView = mViewb2.findViewById(R.id.Kodikos_Prompt);

                    messageView.setText(R.string.ConfirmPasswordPromptText);


                    alertBuilder = new k.a_2(appContext);


                    alertBuilder.a(R.string.ConfirmPasswordText);

                    alertBuilder.a_5.z = mViewb2;
                    alertBuilder.a_5.y = 0;
                    alertBuilder.a_5.E = false;

                    alertBuilder.a_5.r = false;


                    alertBuilder.a(R.string.CancelText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            try {

                                pendingPassword = "";

                                showSetPasswordDialog();

                                dialog.dismiss();

                            } catch (Exception e) {
                            }
                        }
                    });


                    alertBuilder.b(R.string.OKText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {


                            // Requires a non-empty value that equals pendingPassword exactly, case
                            // included.
                            if (!passwordInput.getText().toString().isEmpty() && passwordInput.getText().toString().equals(pendingPassword)) {


                                try {

                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                                } catch (Exception ee2) {
                                }


                                try {

                                    // Load all stored PackageRecord objects.
                                    n currentRealm = realm;
                                    currentRealm.b();
                                    DescriptorOrdering ordering = new DescriptorOrdering();
                                    TableQuery tableQuery;
                                    // The confirmed password is written only after reloading the
                                    // PackageRecord rows, so the write goes to the record that
                                    // exists at this moment.
                                    if (!d.b.t.class.isAssignableFrom(PackageRecord.class)) {
                                        tableQuery = null;
                                    } else {
                                        Table table = currentRealm.j.a(PackageRecord.class).a();
                                        long nativeWhere = table.nativeWhere(table.b);
                                        tableQuery = new TableQuery(table.c, table, nativeWhere);
                                    }
                                    currentRealm.b();
                                    d.b.p0.w.a_2 subscriptionAction = d.b.p0.w.a_2.b;
                                    OsResults osResults;
                                    if (subscriptionAction.a != null) {
                                        osResults = d.b.p0.r.a(currentRealm.e, tableQuery, ordering, subscriptionAction.a);
                                    } else {
                                        osResults = OsResults.a(currentRealm.e, tableQuery, ordering);
                                    }
                                    d.b.l realmResults = new y<>(currentRealm, osResults, PackageRecord.class);
                                    realmResults.b.b();
                                    OsResults loadedResults = realmResults.e;
                                    if (!loadedResults.f) {
                                        OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
                                        loadedResults.notifyChangeListeners(0L);
                                    }


                                    // With no PackageRecord, one is created; otherwise the
                                    // existing record's password is overwritten, so this path
                                    // never adds a second record.
                                    if (realmResults.size() == 0) {

                                        realm.a();
                                        PackageRecord packageRecord;
                                        packageRecord = realm.a(PackageRecord.class);
                                        packageRecord.setPassword(pendingPassword);
                                        realm.c();


                                    } else {


                                        PackageRecord packageRecord = (PackageRecord) realmResults.b();

                                        realm.a();
                                        packageRecord.setPassword(pendingPassword);
                                        realm.c();


                                    }

                                    // savedPassword changes only after the write; an exception in
                                    // the write reopens setup and keeps the previous value.
                                    savedPassword = pendingPassword;

                                    showIntroStep1();

                                } catch (Exception | RealmError eee2) {

                                    showSetPasswordDialog();
                                }


                            } else {

                                try {

                                    pendingPassword = "";

                                    showSetPasswordDialog();

                                    dialog.dismiss();

                                } catch (Exception e) {
                                }

                            }


                        }
                    });


                    k alertDialog = alertBuilder.a();

                    try {
                        SplashActivity.prepareDialog(alertDialog);
                        alertDialog.show();
                    } catch (Exception e2) {

                    }


                } else {

                    // An empty first entry simply reopens the first stage.
                    showSetPasswordDialog();

                }
            }
        });


        k alertDialog = alertBuilder.a();
        try {
            SplashActivity.prepareDialog(alertDialog);

            alertDialog.show();
        } catch (Exception e2) {

        }

    }

    /**
     * Asks for the password before leaving the launcher. It forces the soft keyboard up when
     * opening, and the Cancel and OK handlers toggle it again with SHOW_IMPLICIT. A wrong entry
     * only shows a toast and closes nothing else.
     */
    public void showExitPasswordDialog() {


        try {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        } catch (Exception ee2) {
        }


        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
        View mView = layoutInflaterAndroid.inflate(R.layout.kodikos_odigou_custom_dialog, null);

        passwordInput = mView.findViewById(R.id.Kodikos_input);

        passwordInput.requestFocusFromTouch();


        alertBuilder = new k.a_2(appContext);

        alertBuilder.a(R.string.EnterPasswordText);

        alertBuilder.a_5.z = mView;
        alertBuilder.a_5.y = 0;
        alertBuilder.a_5.E = false;

        alertBuilder.a_5.r = false;


        alertBuilder.a_5.r = false;

        alertBuilder.a(R.string.CancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {


                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                } catch (Exception ee2) {
                }

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }


            }
        });


        alertBuilder.b(R.string.OKText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {


                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                } catch (Exception ee2) {
                }

                // An empty entry is rejected even if savedPassword is empty too, because both
                // conditions must hold.
                if (passwordInput.getText().toString().equals(savedPassword) && !passwordInput.getText().toString().isEmpty()) {

                    // exitAllowed is set on every correct password, even when the home-chooser
                    // step below is skipped because this app is not the preferred home.
                    SplashActivity.exitAllowed = true;


                    // Briefly enable the fake launcher so the home chooser is shown.
                    if (isDefaultHomeApp(MainActivity.this)) {
                        // FakeLauncher is enabled, the home chooser is started with request code
                        // 45, and right after startActivityForResult returns the component goes
                        // back to its default state; onActivityResult then handles code 45.
                        PackageManager packageManager = MainActivity.this.getPackageManager();
                        ComponentName fakeLauncher = new ComponentName(MainActivity.this, FakeLauncher.class);
                        packageManager.setComponentEnabledSetting(fakeLauncher, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                        Intent selector = new Intent(Intent.ACTION_MAIN);
                        selector.addCategory(Intent.CATEGORY_HOME);
                        selector.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivityForResult(selector, 45);
                        packageManager.setComponentEnabledSetting(fakeLauncher, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
                    }

                } else {

                    Toast.makeText(appContext, R.string.ToastPasswordIncorrect, Toast.LENGTH_SHORT).show();

                }


            }
        });


        k alertDialog = alertBuilder.a();
        try {
            SplashActivity.prepareDialog(alertDialog);
            alertDialog.show();
        } catch (Exception e2) {

        }

    }

    /**
     * Creates a fresh update manager from appContext, registers installStateListener with it, and
     * asks for this package's update info; the callback either starts an immediate update with
     * request code 97 or shows the install snackbar. Any setup failure is swallowed, and a
     * SendIntentException only skips starting the flow.
     */
    public void requestAppUpdate() {

        // Starts an immediate update when one is available, or offers to install an already downloaded one.
        int UPDATE_REQUEST_CODE = 97;
        try {
            Context context = appContext;
            appUpdateManager = new c.d.a.b.a.a.d_2(new c.d.a.b.a.a.f(context), context);

            ((c.d.a.b.a.a.d_2) appUpdateManager).a(installStateListener);

            c.d.a.b.a.a.d_2 updateManager = (c.d.a.b.a.a.d_2) appUpdateManager;

            updateManager.a.a(updateManager.c.getPackageName()).a(new c.d.a.b.a.e.a_2() {
                @Override
                public void a(Object result) {

                    c.d.a.b.a.a.a_2 appUpdateInfo = (c.d.a.b.a.a.a_2) result;

                    // 2: update available, 1: immediate update, 11: downloaded
                    if (appUpdateInfo.a() == 2
                            && appUpdateInfo.a(1)) {

                        try {
                            c.d.a.b.a.a.d_2 manager = (c.d.a.b.a.a.d_2) appUpdateManager;

                            manager.a(
                                    appUpdateInfo,
                                    1,
                                    MainActivity.this,
                                    UPDATE_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException se2) {
                        }

                    } else if (appUpdateInfo.b == 11) {


                        triggerInstallSnackbar(MainActivity.this);

                    }
                }
            });

        } catch (Exception ecaa) {
        }

    }

    /**
     * Same password dialog as the exit flow, but a correct entry opens SettingsActivity. Each
     * wrong entry clears both access flags and shows a toast.
     */
    public void showSettingsPasswordDialog() {


        try {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        } catch (Exception ee2) {
        }

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
        View mView = layoutInflaterAndroid.inflate(R.layout.kodikos_odigou_custom_dialog, null);

        passwordInput = mView.findViewById(R.id.Kodikos_input);

        passwordInput.requestFocusFromTouch();


        alertBuilder = new k.a_2(appContext);

        alertBuilder.a(R.string.EnterPasswordText);

        alertBuilder.a_5.z = mView;
        alertBuilder.a_5.y = 0;
        alertBuilder.a_5.E = false;

        alertBuilder.a_5.r = false;


        alertBuilder.a_5.r = false;


        alertBuilder.a(R.string.CancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {


                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                } catch (Exception ee2) {
                }

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }


            }
        });


        alertBuilder.b(R.string.OKText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {


                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                } catch (Exception ee2) {
                }

                if (passwordInput.getText().toString().equals(savedPassword) && !passwordInput.getText().toString().isEmpty()) {

                    settingsOpened = true;

                    Intent intent2 = new Intent(appContext, SettingsActivity.class);
                    // CLEAR_TASK together with NEW_TASK clears any existing task associated with
                    // SettingsActivity before starting it.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent2);

                } else {

                    adminAccessAllowed = false;
                    settingsOpened = false;
                    Toast.makeText(appContext, R.string.ToastPasswordIncorrect, Toast.LENGTH_SHORT).show();

                }


            }
        });


        k alertDialog = alertBuilder.a();
        try {
            SplashActivity.prepareDialog(alertDialog);
            alertDialog.show();
        } catch (Exception e2) {

        }

    }

    /**
     * Both buttons record the postponement in FlagRecord, creating the record if needed:
     * updateOnHold true and appVersion set to the installed code. Later then dismisses, while Now
     * goes on to requestAppUpdate. onCreate lifts the hold once a newer version is installed.
     * Unlike the other dialogs, this one is built from this and kept in static fields.
     */
    public void showUpdateDialog() {

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        View mView = layoutInflaterAndroid.inflate(R.layout.app_update_custom_dialog, null);

        updateDialogBuilder = new k.a_2(this);

        updateDialogBuilder.a(R.string.AppUpdateText);

        updateDialogBuilder.a(mView);

        updateDialogBuilder.a_5.r = false;

        updateDialogBuilder.b(R.string.LaterText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                try {

                    // Load all stored FlagRecord objects.
                    n currentRealm = realm;
                    currentRealm.b();
                    DescriptorOrdering ordering = new DescriptorOrdering();
                    TableQuery tableQuery;
                    if (!d.b.t.class.isAssignableFrom(FlagRecord.class)) {
                        tableQuery = null;
                    } else {
                        Table table = currentRealm.j.a(FlagRecord.class).a();
                        long nativeWhere = table.nativeWhere(table.b);
                        tableQuery = new TableQuery(table.c, table, nativeWhere);
                    }
                    currentRealm.b();
                    d.b.p0.w.a_2 subscriptionAction = d.b.p0.w.a_2.b;
                    OsResults osResults;
                    if (subscriptionAction.a != null) {
                        osResults = d.b.p0.r.a(currentRealm.e, tableQuery, ordering, subscriptionAction.a);
                    } else {
                        osResults = OsResults.a(currentRealm.e, tableQuery, ordering);
                    }
                    d.b.l realmResults = new y<>(currentRealm, osResults, FlagRecord.class);
                    realmResults.b.b();
                    OsResults loadedResults = realmResults.e;
                    if (!loadedResults.f) {
                        OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
                        loadedResults.notifyChangeListeners(0L);
                    }

                    // Both branches call realm.a() and leave realm.c() to the shared line below
                    // the if.
                    if (realmResults.size() == 0) {

                        realm.a();
                        FlagRecord flagRecord = realm.a(FlagRecord.class);
                        flagRecord.setUpdateOnHold(true);
                        flagRecord.setAppVersion(installedVersionCode);

                    } else {

                        FlagRecord flagRecord = (FlagRecord) realmResults.b();
                        realm.a();
                        flagRecord.setUpdateOnHold(true);
                        flagRecord.setAppVersion(installedVersionCode);

                    }

                    realm.c();

                    // dismiss() runs only after the write, so any failure above leaves the dialog
                    // open.
                    dialog.dismiss();

                } catch (Exception | RealmError e) {
                }

            }
        });

        updateDialogBuilder.a(R.string.NowText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                try {

                    // Load all stored FlagRecord objects.
                    n currentRealm = realm;
                    currentRealm.b();
                    DescriptorOrdering ordering = new DescriptorOrdering();
                    TableQuery tableQuery;
                    if (!d.b.t.class.isAssignableFrom(FlagRecord.class)) {
                        tableQuery = null;
                    } else {
                        Table table = currentRealm.j.a(FlagRecord.class).a();
                        long nativeWhere = table.nativeWhere(table.b);
                        tableQuery = new TableQuery(table.c, table, nativeWhere);
                    }
                    currentRealm.b();
                    d.b.p0.w.a_2 subscriptionAction = d.b.p0.w.a_2.b;
                    OsResults osResults;
                    if (subscriptionAction.a != null) {
                        osResults = d.b.p0.r.a(currentRealm.e, tableQuery, ordering, subscriptionAction.a);
                    } else {
                        osResults = OsResults.a(currentRealm.e, tableQuery, ordering);
                    }
                    d.b.l realmResults = new y<>(currentRealm, osResults, FlagRecord.class);
                    realmResults.b.b();
                    OsResults loadedResults = realmResults.e;
                    if (!loadedResults.f) {
                        OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
                        loadedResults.notifyChangeListeners(0L);
                    }

                    // Same write as the Later button; only what happens after the write differs.
                    if (realmResults.size() == 0) {

                        realm.a();
                        FlagRecord flagRecord = realm.a(FlagRecord.class);
                        flagRecord.setUpdateOnHold(true);
                        flagRecord.setAppVersion(installedVersionCode);

                    } else {

                        FlagRecord flagRecord = (FlagRecord) realmResults.b();
                        realm.a();
                        flagRecord.setUpdateOnHold(true);
                        flagRecord.setAppVersion(installedVersionCode);

                    }

                    realm.c();

                    // requestAppUpdate runs only after the record is stored; an exception earlier
                    // skips it.
                    requestAppUpdate();

                } catch (Exception | RealmError e) {
                }

            }
        });

        updateDialog = updateDialogBuilder.a();

        try {
            SplashActivity.prepareDialog(updateDialog);
            updateDialog.show();
        } catch (Exception e2) {
        }

    }

    /**
     * The intro starts only while there are no user-added whitelist entries; once one exists this
     * call shows nothing, which is also where Previous from step 2 ends.
     */
    public void showIntroStep1() {


        try {

            Log.d("pouEinaiToIntro", "Step 1");

            // The check runs every time the intro is reached, from the delayed startup check, from
            // password setup and from step 2's Previous button.
            realm.b();
            x query = new x<>(realm, WhitelistEntry.class);

            query.a("AddedByUser", true);

            if (query.a().size() == 0) {

                Log.d("pouEinaiToIntro", "Step 2");

                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
                View mView = layoutInflaterAndroid.inflate(R.layout.intro_dialog_step1, null);

                messageView = mView.findViewById(R.id.generic_message);
                messageView.setText(R.string.IntroStep1Message);


                final Button dialogButtonNext = mView.findViewById(R.id.IntroButtonNextStep1);

                dialogButtonNext.setText(R.string.NEXT);


                alertBuilder = new k.a_2(appContext);

                TextView title = new TextView(this);
                title.setText(R.string.IntroStep1Title);
                title.setBackgroundColor(Color.DKGRAY);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(android.view.Gravity.CENTER);
                title.setTextColor(Color.WHITE);
                title.setTextSize(14);
                alertBuilder.a_5.g = title;

                alertBuilder.a_5.z = mView;
                alertBuilder.a_5.y = 0;
                alertBuilder.a_5.E = false;

                alertBuilder.a_5.r = false;


                final k dialog = alertBuilder.a();

                try {

                    Log.d("pouEinaiToIntro", "Step 2.1");

                    SplashActivity.prepareDialog(dialog);
                    dialog.show();


                    DisplayMetrics metricsB2 = getResources().getDisplayMetrics();
                    int width_of_dialog = (metricsB2.widthPixels);
                    int height_of_dialog = (metricsB2.heightPixels);

                    dialog.getWindow().setLayout(width_of_dialog, (height_of_dialog * 85 / 100));

                } catch (Exception e2) {

                    Log.d("pouEinaiToIntro", "Step 2.2");
                }


                dialogButtonNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            dialog.dismiss();


                            showIntroStep2();

                        } catch (Exception e) {
                        }

                    }
                });

            }

        } catch (Exception e) {
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_menu, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Three menu items route to the update request, the exit password dialog and the settings
        // password dialog; any other item falls back to the default handling.
        int id = item.getItemId();

        if (id == R.id.googlePlayIcon) {

            requestAppUpdate();

            return true;

        } else if (id == R.id.exitIcon) {

            showExitPasswordDialog();


            return true;

        } else if (id == R.id.settingsIcon) {

            showSettingsPasswordDialog();


            return true;

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The home chooser from the exit flow was not completed: quit the app.
        if (requestCode == 45 && resultCode != Activity.RESULT_OK) {
            // Only request code 45 from the exit flow is handled; results for 97 and 98 take no
            // action. A result other than RESULT_OK removes the task and ends the process with
            // exit status 2.
            finishAndRemoveTask();
            System.exit(2);
        }
    }


    /**
     * Releases what the activity set up: the realm handle, the listener on the update manager, and
     * the callbacks on both static handlers. Each step has its own try, so one failing does not
     * stop the next.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        int closedCount = 0;

        try {
            // Calls realm.close() while closedCount is below one less than p.b(n.f()); the bound
            // is computed again on each pass, and a failed close still counts as one pass.
            for (; closedCount < p.b(n.f()) - 1; closedCount++) {

                try {

                    realm.close();

                } catch (Exception | RealmError erre) {
                }

            }
        } catch (Exception eer) {
        }


        // With no manager yet, the cast and call throw and are ignored.
        try {
            ((c.d.a.b.a.a.d_2) appUpdateManager).b(installStateListener);
        } catch (Exception eca) {
        }

        // Clearing the static handlers stops the repeating fetch and home check. Both are in one
        // try, so if fetchHandler is still null the homeCheckHandler callbacks stay posted. A
        // recreated activity reaches launchCount 3 and 4, so the timers are not posted again
        // within the same process.
        try {
            fetchHandler.removeCallbacksAndMessages(null);
            homeCheckHandler.removeCallbacksAndMessages(null);
        } catch (Exception ehh) {
        }


    }


    /**
     * Shows a dialog with FAB2Message followed by the package name of a stored RestrictedEntry. If
     * no record exists or anything else fails, the exception is swallowed and no dialog appears.
     */
    public void onFAB2Pressed(
            View v) {

        try {

            // Load all stored RestrictedEntry objects.
            n currentRealm = realm;
            currentRealm.b();
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery tableQuery;
            if (!d.b.t.class.isAssignableFrom(RestrictedEntry.class)) {
                tableQuery = null;
            } else {
                Table table = currentRealm.j.a(RestrictedEntry.class).a();
                long nativeWhere = table.nativeWhere(table.b);
                tableQuery = new TableQuery(table.c, table, nativeWhere);
            }
            currentRealm.b();
            d.b.p0.w.a_2 subscriptionAction = d.b.p0.w.a_2.b;
            OsResults osResults;
            if (subscriptionAction.a != null) {
                osResults = d.b.p0.r.a(currentRealm.e, tableQuery, ordering, subscriptionAction.a);
            } else {
                osResults = OsResults.a(currentRealm.e, tableQuery, ordering);
            }
            d.b.l realmResults = new y<>(currentRealm, osResults, RestrictedEntry.class);
            realmResults.b.b();
            OsResults loadedResults = realmResults.e;
            if (!loadedResults.f) {
                OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
                loadedResults.notifyChangeListeners(0L);
            }


            // A single record is read from the unfiltered results; other RestrictedEntry records
            // are not shown.
            RestrictedEntry restrictedEntry = (RestrictedEntry) realmResults.b();

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
            View mView = layoutInflaterAndroid.inflate(R.layout.generic_custom_dialog, null);

            messageView = mView.findViewById(R.id.generic_message);
            messageView.setText(getString(R.string.FAB2Message) + " " + restrictedEntry.getPackageName());


            alertBuilder = new k.a_2(appContext);

            TextView title = new TextView(this);
            title.setText(R.string.FAB2Title);
            title.setBackgroundColor(Color.DKGRAY);
            title.setPadding(10, 10, 10, 10);
            title.setGravity(android.view.Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(14);
            alertBuilder.a_5.g = title;

            alertBuilder.a_5.z = mView;
            alertBuilder.a_5.y = 0;
            alertBuilder.a_5.E = false;

            alertBuilder.a_5.r = false;

            alertBuilder.a_5.r = false;
            alertBuilder.a(R.string.OKText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }

                }
            });


            k alertDialog = alertBuilder.a();
            SplashActivity.prepareDialog(alertDialog);
            alertDialog.show();


        } catch (Exception e) {

        }


    }

    /**
     * Shows a fixed help dialog with FABMessage. Unlike the FAB2 handler, building the dialog is
     * outside any try, so only failures in prepare and show are ignored.
     */
    public void onFABPressed(
            View v) {

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
        View mView = layoutInflaterAndroid.inflate(R.layout.generic_custom_dialog3, null);

        messageView = mView.findViewById(R.id.generic_message);
        messageView.setText(R.string.FABMessage);


        alertBuilder = new k.a_2(appContext);

        TextView title = new TextView(this);
        title.setText(R.string.FABTitle);
        title.setBackgroundColor(Color.DKGRAY);
        title.setPadding(10, 10, 10, 10);
        title.setGravity(android.view.Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(14);
        alertBuilder.a_5.g = title;

        alertBuilder.a_5.z = mView;
        alertBuilder.a_5.y = 0;
        alertBuilder.a_5.E = false;

        alertBuilder.a_5.r = false;


        alertBuilder.a_5.r = false;
        alertBuilder.a(R.string.OKText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }

            }
        });

        k alertDialog = alertBuilder.a();

        try {

            SplashActivity.prepareDialog(alertDialog);

            alertDialog.show();
        } catch (Exception e) {
        }


    }

    /**
     * super.onBackPressed() is not called, so the default back handling does not finish this
     * activity; the only action is c.d.a.a.c.m.p.a(currentActivity).
     */
    @Override
    public void onBackPressed() {
        c.d.a.a.c.m.p.a(currentActivity);

    }

    /**
     * Runs on every return to the launcher: it removes a stored settings-app entry, starts the
     * timers once per process, updates fabButton2, swaps in a new update manager, and shows the
     * no-apps help while no user entry exists.
     */
    @Override
    public void onResume() {
        super.onResume();


        launchCount = launchCount + 1;

        try {

            // Each resume deletes one stored whitelist entry named com.android.settings, if
            // present, whoever added it.
            realm.b();
            x query = new x<>(realm, WhitelistEntry.class);

            query.a("PackageName", "com.android.settings");

            d.b.l realmResults = query.a();


            if (realmResults.size() != 0) {

                u whitelistEntry = (WhitelistEntry) realmResults.b();

                realm.a();
                whitelistEntry.d();
                realm.c();
            }


        } catch (Exception | RealmError eee2) {
        }


        // The handlers are created lazily and kept static, so later instances reuse the same
        // objects.
        if (fetchHandler == null) {
            fetchHandler = new Handler();
        }


        if (homeCheckHandler == null) {
            homeCheckHandler = new Handler();
        }


        // True only on the first resume in a fresh process (onCreate 1, onResume 2); later resumes
        // give 3 or more and post nothing.
        if (launchCount == 2) {

            // The first fetch runs after 60000 ms, then the runnable reposts itself every 600000
            // ms (ten minutes) until onDestroy clears the handler.
            fetchHandler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    fetchRemoteConfig();

                    fetchHandler.postDelayed(this, 600000);

                }

            }, 60000);

            // First check after 1000 ms, then every 10000 ms. The FAB is only ever made visible
            // here, and the repost sits outside the try, so a failing check does not stop the
            // loop.
            homeCheckHandler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    try {

                        boolean isDefaultHome = isDefaultHomeApp(MainActivity.this);

                        if (!isDefaultHome) {
                            fabButton.setVisibility(View.VISIBLE);

                        }

                    } catch (Exception eeeeee) {

                    }


                    homeCheckHandler.postDelayed(this, 10000);

                }

            }, 1000);

        }


        // fab2Visible is consumed here: a true value shows fabButton2 once and resets the flag.
        try {

            if (fab2Visible) {

                fabButton2.setVisibility(View.VISIBLE);
                fab2Visible = false;

            } else {

                fabButton2.setVisibility(View.INVISIBLE);

            }

        } catch (Exception eee2) {
        }


        // The listener is removed from the previous manager before a new one is created and
        // registered, so only the newest manager holds it.
        try {
            if (appUpdateManager != null) {
                ((c.d.a.b.a.a.d_2) appUpdateManager).b(installStateListener);
            }
            Context context = appContext;
            appUpdateManager = new c.d.a.b.a.a.d_2(new c.d.a.b.a.a.f(context), context);

            ((c.d.a.b.a.a.d_2) appUpdateManager).a(installStateListener);

            c.d.a.b.a.a.d_2 updateManager = (c.d.a.b.a.a.d_2) appUpdateManager;

            updateManager.a.a(updateManager.c.getPackageName()).a(
                    new c.d.a.b.a.e.a_2() {
                        @Override
                        public void a(Object result) {

                            c.d.a.b.a.a.a_2 appUpdateInfo = (c.d.a.b.a.a.a_2) result;

                            // 3: an update started by the app is still in progress; resume it.
                            if (appUpdateInfo.a() == 3) {

                                try {

                                    c.d.a.b.a.a.d_2 manager = (c.d.a.b.a.a.d_2) appUpdateManager;


                                    // Resumes the in-progress update with request code 98, which
                                    // onActivityResult does not handle.
                                    manager.a(appUpdateInfo, 1, MainActivity.this, 98);
                                } catch (IntentSender.SendIntentException e) {

                                }
                            }
                        }
                    });

        } catch (Exception eca) {
        }


        // Shown on every resume while no user-added whitelist entry exists, sized to the full
        // width and 60% of the height, e.g. 2000 * 60 / 100 = 1200 px on a 2000 px tall screen;
        // failures are swallowed.
        try {

            realm.b();
            x query = new x<>(realm, WhitelistEntry.class);

            query.a("AddedByUser", true);


            if (query.a().size() == 0) {

                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(appContext);
                View mView = layoutInflaterAndroid.inflate(R.layout.generic_custom_dialog2, null);

                messageView = mView.findViewById(R.id.generic_message);
                messageView.setText(R.string.NoAppsPrompt);

                ImageView imageViewDialog = mView.findViewById(R.id.theImageHere);
                imageViewDialog.setImageResource(R.drawable.ic_plus_minus_flaticon);

                alertBuilder = new k.a_2(appContext);

                TextView title = new TextView(this);
                title.setText(R.string.AppsHelpTitleText);
                title.setBackgroundColor(Color.DKGRAY);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(android.view.Gravity.CENTER);
                title.setTextColor(Color.WHITE);
                title.setTextSize(14);
                alertBuilder.a_5.g = title;

                alertBuilder.a_5.z = mView;
                alertBuilder.a_5.y = 0;
                alertBuilder.a_5.E = false;

                alertBuilder.a_5.r = false;


                alertBuilder.a_5.r = false;


                alertBuilder.a(R.string.OKText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        try {
                            dialog.dismiss();
                        } catch (Exception e) {

                        }
                    }
                });


                k alertDialog = alertBuilder.a();

                SplashActivity.prepareDialog(alertDialog);

                alertDialog.show();

                DisplayMetrics metricsB2 = getResources().getDisplayMetrics();
                int width_of_dialog = (metricsB2.widthPixels);
                int height_of_dialog = (metricsB2.heightPixels);

                alertDialog.getWindow().setLayout(width_of_dialog, (height_of_dialog * 60 / 100));


            }


        } catch (Exception | RealmError eee2) {
        }


    }


    /**
     * Empty, so the calls in onCreate and applyRemoteSettings have no effect.
     */
    public void refreshState() {
    }
}

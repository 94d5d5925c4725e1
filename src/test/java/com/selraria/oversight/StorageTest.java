/*
 * Checks what the kiosk keeps across restarts and what its records hold. The password and a
 * user-allowed app outlive every Realm instance being closed, the answer to the update dialog is
 * kept in the single FlagRecord, and admin package lists are stored once and can be removed. The
 * tests drive the screens through KioskTestBase, then read the Realm directly, and change records
 * only inside a()/c() transactions.
 */
package com.selraria.oversight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import app.realm.n;
import app.realm.p;
import app.realm.x;
import app.restrict.FlagRecord;
import app.restrict.WhitelistEntry;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/**
 * What the kiosk stores, and the queries its jobs rest on.
 */
public class StorageTest extends KioskTestBase {

    @Test
    public void passwordAndAllowedAppsOutliveEveryRealmInstance() {
        installApp("com.example.mail", "Mail");
        MainActivity main = launch();
        choosePassword("1234");
        SettingsActivity settings = openSettings(main, "1234");
        // The settings screen's content view is a ListView of apps. Clicking row 0, the only app
        // installed, is what puts "Mail" on the grid that is checked after the restart.
        ListView list = (ListView) shadowOf(settings).getContentView();
        list.performItemClick(null, 0, 0);

        endProcess();
        // n.g() opens the default Realm once more, then close() is called until p.b reports
        // nothing open for the default configuration. This way the reopened app cannot read the
        // data from an instance left open.
        n realm = n.g();
        while (p.b(n.f()) > 0) {
            realm.close();
        }
        assertTrue(realm.sharedRealm.isClosed());

        newProcess();
        MainActivity reopened = launch();
        // A second of looper time lets the reopened app load the saved password and build the
        // grid.
        idleFor(1000);
        assertEquals("1234", MainActivity.savedPassword);
        assertEquals(Arrays.asList("Mail"), gridLabels(reopened));
    }

    @Test
    public void updateDialogRecordsTheHoldUntilANewerVersionIsInstalled() throws IOException {
        admin("currentVersion=2\n");
        MainActivity main = launch();
        assertTrue(texts(dialog()).contains(text(R.string.AppUpdateText)));
        // The positive answer stores UpdateOnHold true and AppVersion 1 in the single FlagRecord.
        press(AlertDialog.BUTTON_POSITIVE);
        FlagRecord hold = (FlagRecord) new x<>(main.realm, FlagRecord.class).a().b();
        assertEquals(Boolean.TRUE, hold.getUpdateOnHold());
        assertEquals(Integer.valueOf(1), hold.getAppVersion());

        main.realm.a();
        hold.setUpdateOnHold(false);
        main.realm.c();
        // The dialog is shown again with the hold cleared, and the negative answer sets the hold
        // as well; hold, the same record, reads the row live.
        main.showUpdateDialog();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Boolean.TRUE, hold.getUpdateOnHold());
        assertEquals(1, count(main.realm, FlagRecord.class, "UpdateOnHold", true));

        // A relaunch with AppVersion still 1 keeps the hold. After AppVersion is set to 0, the
        // next launch is expected to clear the hold and write 1 back.
        launch();
        assertEquals(Boolean.TRUE, hold.getUpdateOnHold());
        main.realm.a();
        hold.setAppVersion(0);
        main.realm.c();
        launch();
        assertEquals(Boolean.FALSE, hold.getUpdateOnHold());
        assertEquals(Integer.valueOf(1), hold.getAppVersion());
    }

    @Test
    public void adminPackagesAreStoredOnceAndRemovedPackagesAreGone() {
        MainActivity main = launch();
        allow(main.realm, "com.example.mail", true);

        // Called twice with the same list. maps is stored once, and mail ends up with one admin
        // entry next to the user entry from allow, which makes two rows.
        main.addAdminPackages("com.example.mail,com.example.maps");
        main.addAdminPackages("com.example.mail,com.example.maps");
        assertEquals(1, new x<>(main.realm, WhitelistEntry.class).a("PackageName", "com.example.maps").a().size());
        assertEquals(1, new x<>(main.realm, WhitelistEntry.class).a("PackageName", "com.example.mail").a("AddedByAdmin", true).a().size());
        assertEquals(2, count(main.realm, WhitelistEntry.class, "PackageName", "com.example.mail"));

        // Removing maps leaves mail's admin entry as the only AddedByAdmin row and the only row
        // with AddedByUser false.
        main.removePackages("com.example.maps");
        assertEquals(0, count(main.realm, WhitelistEntry.class, "PackageName", "com.example.maps"));
        assertEquals(1, count(main.realm, WhitelistEntry.class, "AddedByAdmin", true));
        assertEquals(1, count(main.realm, WhitelistEntry.class, "AddedByUser", false));
    }
}

/*
 * Checks how values written with admin reach the app at launch and on a later refetch. Listed
 * packages are stored as admin-added and not user-added, removed packages are deleted, and a
 * currentVersion above the installed one shows the update dialog. The first test restarts the
 * process so that the user's entry for the old package is already stored when the admin values
 * first arrive.
 */
package com.selraria.oversight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;

import app.restrict.FlagRecord;
import app.restrict.WhitelistEntry;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The admin's Remote Config values: packages allowed and removed, and the announced version.
 */
public class RemoteConfigTest extends KioskTestBase {

    static boolean updateDialogShown() {
        // Checks every dialog ever shown that is still showing, not only the latest one, since
        // another dialog can sit on top of the update dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog).contains(text(R.string.AppUpdateText))) return true;
        }
        return false;
    }

    @Test
    public void fetchedValuesAllowAndRemovePackagesAndAnnounceTheUpdate() throws IOException {
        MainActivity first = launch();
        allow(first.realm, "com.example.old", true);
        // Together with newProcess this acts as a restart: the entry stays stored while the
        // statics reset.
        endProcess();

        newProcess();
        admin("addPackageName=com.example.mail,com.example.maps\nremovePackageName=com.example.old\ncurrentVersion=2\n");
        MainActivity main = launch();
        for (String packageName : new String[]{"com.example.mail", "com.example.maps"}) {
            assertEquals(1, new app.realm.x<>(main.realm, WhitelistEntry.class).a("PackageName", packageName)
                    .a("AddedByAdmin", true).a("AddedByUser", false).a().size());
        }
        assertEquals(0, count(main.realm, WhitelistEntry.class, "PackageName", "com.example.old"));
        assertTrue(updateDialogShown());

        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(updateDialogShown());
        // The new values drop currentVersion and add one package. The test expects the package not
        // to be stored within 61 seconds, and the update dialog to show again.
        admin("addPackageName=com.example.news\n");
        idleFor(61000);
        assertEquals(0, count(main.realm, WhitelistEntry.class, "PackageName", "com.example.news"));
        assertTrue(updateDialogShown());

        dialog().dismiss();
        // The single FlagRecord's hold is cleared in a transaction. Ten minutes of looper time
        // (600000 ms) must then pass without the dialog coming back.
        FlagRecord hold = (FlagRecord) new app.realm.x<>(main.realm, FlagRecord.class).a().b();
        main.realm.a();
        hold.setUpdateOnHold(false);
        main.realm.c();
        idleFor(600000);
        assertFalse(updateDialogShown());
    }

    @Test
    public void withoutARemoteVersionTheInstalledOneAppliesAndNoUpdateShows() throws IOException {
        // With no currentVersion, only the package applies: one admin entry and no update dialog.
        admin("addPackageName=com.example.mail\n");
        MainActivity main = launch();
        assertEquals(1, count(main.realm, WhitelistEntry.class, "AddedByAdmin", true));
        assertFalse(updateDialogShown());
    }
}

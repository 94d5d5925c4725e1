package com.selraria.oversight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;

import app.restrict.WhitelistEntry;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

/**
 * The admin's Remote Config values: packages allowed and removed, and the announced version.
 */
public class RemoteConfigTest extends KioskTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    void admin(String values) throws IOException {
        File file = folder.newFile();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(values);
        }
        System.setProperty("remote.config.file", file.getPath());
    }

    static boolean updateDialogShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog).contains(text(R.string.AppUpdateText))) return true;
        }
        return false;
    }

    @Test
    public void fetchedValuesAllowAndRemovePackagesAndAnnounceTheUpdate() throws IOException {
        MainActivity first = launch();
        allow(first.realm, "com.example.old", true);
        admin("addPackageName=com.example.mail,com.example.maps\nremovePackageName=com.example.old\ncurrentVersion=2\n");

        newProcess();
        MainActivity main = launch();
        for (String packageName : new String[]{"com.example.mail", "com.example.maps"}) {
            assertEquals(1, new app.realm.x<>(main.realm, WhitelistEntry.class).a("PackageName", packageName)
                    .a("AddedByAdmin", true).a("AddedByUser", false).a().size());
        }
        assertEquals(0, count(main.realm, WhitelistEntry.class, "PackageName", "com.example.old"));
        assertTrue(updateDialogShown());

        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(updateDialogShown());
        admin("addPackageName=com.example.news\n");
        idleFor(61000);
        assertEquals(0, count(main.realm, WhitelistEntry.class, "PackageName", "com.example.news"));
        assertTrue(updateDialogShown());
    }

    @Test
    public void withoutARemoteVersionTheInstalledOneAppliesAndNoUpdateShows() throws IOException {
        admin("addPackageName=com.example.mail\n");
        MainActivity main = launch();
        assertEquals(1, count(main.realm, WhitelistEntry.class, "AddedByAdmin", true));
        assertFalse(updateDialogShown());
    }
}

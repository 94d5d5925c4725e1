/*
 * onCreate queries launcher activities and shows each label in a multiple-choice list whose
 * positions match packageNames. A box starts checked when a user-added WhitelistEntry exists for
 * that package. A click acts on the box's new state: checked creates a user entry, and unchecked
 * deletes only the user entries for that package, in both cases between realm.a() and realm.c().
 * The store opened in onCreate is closed in onDestroy.
 */
package com.selraria.oversight;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.realm.n;
import app.realm.u;
import app.realm.x;
import app.restrict.WhitelistEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the installed apps that can be launched, each checked when the user allowed it. Checking one
 * allows it, unchecking removes it; back returns to the home screen.
 */
public class SettingsActivity extends Activity {

    public n realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = n.g();

        PackageManager packageManager = getPackageManager();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // packageNames and labels are filled in step, so list index i maps back to its package; a
        // package with two launcher activities appears twice.
        final List<String> packageNames = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(launcherIntent, 0)) {
            packageNames.add(resolveInfo.activityInfo.packageName);
            labels.add(resolveInfo.loadLabel(packageManager).toString());
        }

        final ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < packageNames.size(); i++) {
            listView.setItemChecked(i, userAllowed(packageNames.get(i)).a().size() > 0);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String packageName = packageNames.get(position);
            realm.a();
            // By the time the listener runs, the ListView has already toggled the item, so checked
            // means the user just ticked it.
            if (listView.isItemChecked(position)) {
                WhitelistEntry whitelistEntry = realm.a(WhitelistEntry.class);
                whitelistEntry.setPackageName(packageName);
                whitelistEntry.setAddedByUser(true);
            } else {
                // Only entries with AddedByUser true are removed, so an admin or developer entry
                // for the same package survives and still allows it.
                for (Iterator iterator = userAllowed(packageName).a().new a_2(); iterator.hasNext(); ) {
                    ((u) iterator.next()).d();
                }
            }
            realm.c();
        });
        setContentView(listView);
    }

    private x<WhitelistEntry> userAllowed(String packageName) {
        // Matches on both fields; for example, a row for com.example.mail added only by an admin
        // does not match.
        return new x<>(realm, WhitelistEntry.class).a("PackageName", packageName).a("AddedByUser", true);
    }

    @Override
    public void onBackPressed() {
        // Starts a fresh MainActivity so the home grid reflects the new choices, then finishes
        // this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}

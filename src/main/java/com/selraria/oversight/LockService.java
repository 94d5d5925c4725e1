/*
 * onStartCommand opens the store once and posts a check that re-posts itself every 1000 ms on the
 * main looper until onDestroy removes it. Each check finds the last resumed package from recent
 * usage events. When that package is blocked, the old RestrictedEntry rows are replaced by one for
 * it, MainActivity.fab2Visible is set, and MainActivity is brought forward.
 * SplashActivity.exitAllowed is read on every tick and skips the whole check while it is set.
 */
package com.selraria.oversight;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.realm.n;
import app.realm.u;
import app.realm.x;
import app.restrict.RestrictedEntry;
import app.restrict.WhitelistEntry;

import java.util.Iterator;

/**
 * Keeps other apps out: every second it looks at the app in front, and one that is neither this app
 * nor allowed is recorded as the last rejected package while the kiosk comes back to the front.
 * Once exit is allowed it lets apps through.
 */
public class LockService extends Service {

    /**
     * A main-looper handler, so each check runs on the UI thread alongside the activities.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private n realm;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkForegroundApp();
            // Re-posting after the check rather than before means a slow check delays the next one
            // instead of stacking them.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts and later start requests reach here again, and the null check lets
        // only the first one open the store and post the loop.
        if (realm == null) {
            realm = n.g();
            handler.post(check);
        }
        return START_STICKY;
    }

    public void checkForegroundApp() {
        // The app in front is the last one resumed in the past ten seconds.
        String foreground = null;
        long now = System.currentTimeMillis();
        // getNextEvent walks the events oldest first, so the loop keeps the newest
        // ACTIVITY_RESUMED; for example, mail resumed at now-4s and a game at now-3s leaves the
        // game.
        UsageEvents events = getSystemService(UsageStatsManager.class).queryEvents(now - 10000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                foreground = event.getPackageName();
            }
        }
        // A package passes when no resume was seen in the window, when exit is allowed, when it is
        // this app, or when any WhitelistEntry has that PackageName, whoever added it.
        if (foreground == null || SplashActivity.exitAllowed || foreground.equals(getPackageName())
                || new x<>(realm, WhitelistEntry.class).a("PackageName", foreground).a().size() > 0) {
            return;
        }

        // Old entries are deleted before the new one is created, all between realm.a() and
        // realm.c(), so the record holds only the latest rejection.
        realm.a();
        for (Iterator iterator = new x<>(realm, RestrictedEntry.class).a().new a_2(); iterator.hasNext(); ) {
            ((u) iterator.next()).d();
        }
        realm.a(RestrictedEntry.class).setPackageName(foreground);
        realm.c();

        // Set before MainActivity starts, so the screen finds it when it resumes and shows its
        // second button.
        MainActivity.fab2Visible = true;
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(check);
        if (realm != null) {
            realm.close();
        }
    }
}

/*
 * onCreate only forwards to MainActivity and finishes. exitAllowed is set by the exit flow and
 * read every second by LockService on the main thread, and volatile makes a write from any thread
 * visible there.
 */
package com.selraria.oversight;

import a.b.h.a.k;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * The launcher entry: opens the kiosk's home screen and closes.
 */
public class SplashActivity extends Activity {

    /**
     * Set by the right exit password: the lock service then lets other apps through.
     */
    public static volatile boolean exitAllowed;

    /**
     * Every kiosk dialog passes through here before it shows: it keeps the screen on.
     */
    public static void prepareDialog(k dialog) {
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

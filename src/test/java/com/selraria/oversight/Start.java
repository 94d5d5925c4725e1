/*
 * Boots the app as a device would: splash first, then the MainActivity it starts. It lets two
 * seconds of main-looper time pass and prints the title, the visible texts of each open dialog
 * with buttons marked, and the grid's app labels. Unlike KioskTestBase, it resets no statics and
 * asserts nothing; its only output is what it prints.
 */
package com.selraria.oversight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would and prints what the screen shows. Run by the README's start
 * command; `mvn test` does not pick it up by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Android starts the app's content providers with its process; Robolectric leaves it to us.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric only records the intent the splash starts, so MainActivity is built here
        // from that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Two seconds let delayed work, such as dialogs posted with a delay, appear before
        // printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("== " + main.getTitle());
        // The dialogs that are open, the one on top last.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dismissed dialogs, so only the ones still showing are
            // printed.
            if (dialog.isShowing()) {
                System.out.println("-- dialog:");
                print(dialog.getWindow().getDecorView());
            }
        }
        for (int i = 0; main.appListAdapter != null && i < main.appListAdapter.getCount(); i++) {
            System.out.println("[app] " + main.appListAdapter.getItem(i).label);
        }
    }

    static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, and empty texts
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button is a TextView subclass, so a button's label also comes through here, marked
            // with the prefix.
            System.out.println((view instanceof android.widget.Button ? "[button] " : "") + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Walks the store-update paths by setting f's state before each step, then checking what
 * MainActivity starts or shows. The steps are the store menu item, a pause and resume, and the
 * snackbar with its Install action. getNextStartedActivityForResult removes the intent it returns,
 * so each assert sees only what its own step started.
 */
package com.selraria.oversight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.SnackbarContentLayout;
import android.view.ViewGroup;

import c.d.a.b.a.a.f;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * Updates through the store: the menu's request, a resumed update and the install snackbar.
 */
public class StoreUpdateTest extends KioskTestBase {

    @Test
    public void storeUpdatesStartResumeAndInstallFromTheSnackbar() {
        MainActivity main = launch();
        ShadowActivity screen = shadowOf(main);

        f.setState(2, 0);
        // In state (2, 0), the store item starts a request for result with code 97 and a market
        // URI for this package.
        screen.clickMenuItem(R.id.googlePlayIcon);
        idle();
        ShadowActivity.IntentForResult update = screen.getNextStartedActivityForResult();
        assertEquals(97, update.requestCode);
        assertEquals("market://details?id=com.selraria.oversight", update.intent.getDataString());

        f.setState(1, 0);
        // In state (1, 0), the same item starts nothing.
        screen.clickMenuItem(R.id.googlePlayIcon);
        idle();
        assertNull(screen.getNextStartedActivityForResult());

        f.setState(3, 0);
        // Pausing and resuming runs onResume again, and in state (3, 0) that starts request 98.
        controller(main).pause().resume();
        idle();
        assertEquals(98, screen.getNextStartedActivityForResult().requestCode);

        // A second value of 11, with no lifecycle call, is enough for the snackbar to appear once
        // the looper runs.
        f.setState(1, 11);
        idle();
        ViewGroup info = main.findViewById(R.id.InfoMainLyaout);
        assertEquals(1, info.getChildCount());
        // Child 0 of InfoMainLyaout is the snackbar's frame, and that frame's child 0 is its
        // content layout with the action button.
        SnackbarContentLayout content = (SnackbarContentLayout) ((ViewGroup) info.getChildAt(0)).getChildAt(0);
        assertEquals("Install", content.getActionView().getText().toString());
        content.getActionView().performClick();
        idle();
        assertEquals(0, info.getChildCount());

        // Setting the same state again after Install was tapped must not bring the snackbar back.
        f.setState(1, 11);
        idle();
        assertEquals(0, info.getChildCount());
    }
}

/*
 * Calling finish in onCreate closes the activity as soon as it starts, so it shows nothing to
 * whoever launched it.
 */
package com.selraria.oversight;

import android.app.Activity;
import android.os.Bundle;

/**
 * A second home activity, disabled. The exit flow enables it for a moment so that Android shows the
 * home chooser; picked there, it closes.
 */
public class FakeLauncher extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

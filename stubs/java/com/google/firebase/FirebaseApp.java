// Stand-in for FirebaseApp: the default app and its Remote Config component.
package com.google.firebase;

import android.content.Context;

import c.d.b.j.g;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final g remoteConfig;

    private FirebaseApp(Context context) {
        remoteConfig = new g(context);
    }

    /** Creates the default app, replacing any earlier one (a call stands for a new process's start). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Firebase instead hands back the existing default app when one exists.
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return defaultApp;
    }

    /** The app's component of the type (only the Remote Config component exists). */
    public <T> T a(Class<T> type) {
        if (type != g.class) {
            throw new IllegalArgumentException("No component of type " + type.getName());
        }
        return type.cast(remoteConfig);
    }
}

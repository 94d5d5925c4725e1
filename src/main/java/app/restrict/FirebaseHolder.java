/*
 * getInstance builds a new holder on every call, wrapping what the default FirebaseApp returns for
 * the key "firebase"; it fails if no default FirebaseApp has been initialized.
 */
package app.restrict;

import c.d.b.j.g;
import com.google.firebase.FirebaseApp;

/**
 * Gives the app's one Remote Config instance, that of the default Firebase app.
 */
public final class FirebaseHolder {

    public final c.d.b.j.a_2 firebaseComponent;

    private FirebaseHolder(c.d.b.j.a_2 firebaseComponent) {
        this.firebaseComponent = firebaseComponent;
    }

    public static FirebaseHolder getInstance() {
        return new FirebaseHolder(FirebaseApp.getInstance().a(g.class).a("firebase"));
    }
}

package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app set-up: the database stand-in beside it needs no set-up.
 */
public class FirebaseApp {
    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}

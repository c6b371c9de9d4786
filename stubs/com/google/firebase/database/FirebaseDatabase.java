package com.google.firebase.database;

/**
 * Small working replacement of Firebase's realtime database, which is not served: the whole tree
 * is read from the JSON file named by the system property "firebase.database".
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}

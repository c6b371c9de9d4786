package com.google.firebase.database;

/**
 * Part of the database replacement (see FirebaseDatabase): the file could not be read; the cause
 * is logged under the tag "FirebaseDatabase".
 */
public class DatabaseError {
    DatabaseError() {
    }
}

package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Part of the database replacement (see FirebaseDatabase): a path such as "root/a/b/" into the
 * tree.
 */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file once and calls onDataChange with the node at the path (no children when the
     * path is missing), or onCancelled when the file can't be read, on the main thread.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        String file = System.getProperty("firebase.database");
        try (Reader reader = new FileReader(file)) {
            JsonElement node = JsonParser.parseReader(reader);
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                }
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            mainHandler.post(new Runnable() {
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        } catch (IOException | RuntimeException e) {
            Log.w("FirebaseDatabase", "cannot read " + file, e);
            mainHandler.post(new Runnable() {
                public void run() {
                    listener.onCancelled(new DatabaseError());
                }
            });
        }
        return listener;
    }
}

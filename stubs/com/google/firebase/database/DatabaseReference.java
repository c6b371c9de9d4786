package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

/**
 * Part of the database replacement (see FirebaseDatabase): a path such as "root/a/b/" into the
 * tree.
 */
public class DatabaseReference {
    /** The listeners added and not yet removed or cancelled. */
    private static final Set<ValueEventListener> listeners =
            Collections.newSetFromMap(new IdentityHashMap<ValueEventListener, Boolean>());
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Calls onDataChange with the node at the path (no children when the path is missing), then
     * reads the file again every second and calls it again whenever that node changed, until the
     * listener is removed. Calls onCancelled, and stops, when the file can't be read. All calls
     * come on the main thread.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            private boolean delivered;
            private JsonElement last;

            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                String file = System.getProperty("firebase.database");
                JsonElement node;
                try (Reader reader = new FileReader(file)) {
                    node = JsonParser.parseReader(reader);
                    for (String key : path.split("/")) {
                        if (!key.isEmpty()) {
                            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    Log.w("FirebaseDatabase", "cannot read " + file, e);
                    listeners.remove(listener);
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                if (!delivered || !Objects.equals(node, last)) {
                    delivered = true;
                    last = node;
                    listener.onDataChange(new DataSnapshot(node));
                }
                mainHandler.postDelayed(this, 1000);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}

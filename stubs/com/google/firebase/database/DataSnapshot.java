package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Part of the database replacement (see FirebaseDatabase): one node of the tree.
 */
public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /**
     * The child nodes in key order.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (JsonElement child : new TreeMap<>(value.getAsJsonObject().asMap()).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * Maps this node's fields onto the class's fields of the same names.
     */
    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(value, valueType);
    }
}

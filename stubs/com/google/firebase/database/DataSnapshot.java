// Stand-in for the Firebase Realtime Database client: the value found at a path, or null.
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public <T> T getValue(Class<T> type) {
        return node == null || node.isJsonNull() ? null : DatabaseReference.GSON.fromJson(node, type);
    }
}

// Stand-in for Firebase Realtime Database's DataSnapshot (not served here): an unchanging view of
// the value at one location of the in-process tree, read as plain Java or mapped onto a type.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firebase's DataSnapshot, there is no child(), hasChild(), getChildrenCount() or getRef()
 * here.
 */
public class DataSnapshot {

    private final String key;
    /** Stored form (see JsonTree); null when the location holds nothing. */
    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node;
    }

    /** The last path segment of the location, null at the root. */
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    /**
     * The value as Map, List (for index-keyed nodes), String, Long, Double, Boolean, or null.
     */
    public Object getValue() {
        return JsonTree.toPlain(node);
    }

    /** The value mapped onto valueType by Gson; null when the location holds nothing. */
    public <T> T getValue(Class<T> valueType) {
        return JsonTree.read(node, valueType);
    }

    /** The value mapped onto the indicator's type argument by Gson. */
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return JsonTree.read(node, typeIndicator.type());
    }

    /** The direct children in Firebase key order (stored lists give "0", "1", ...). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) node).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        return children;
    }
}

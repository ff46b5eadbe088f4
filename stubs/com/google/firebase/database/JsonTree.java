// Internal helper of the Firebase Realtime Database stand-in (Firebase itself is not served here):
// the JSON side of the in-process tree. Stored nodes are Gson JsonElements that are never changed
// once built (writes copy the path they touch), objects keep their keys in Firebase's key order,
// lists are kept as objects keyed "0", "1", ..., and empty objects and nulls are not stored.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class JsonTree {

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new ListViewFactory())
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private JsonTree() {
    }

    /** Loads a classpath resource as a stored tree; a missing resource is an empty tree (null). */
    static JsonElement load(String resource) {
        InputStream in = JsonTree.class.getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return normalize(JsonParser.parseReader(reader));
        } catch (IOException | RuntimeException e) {
            throw new DatabaseException("Cannot read " + resource, e);
        }
    }

    /** Turns any value (null, boxed primitive, String, List, Map, POJO) into its stored form. */
    static JsonElement toStored(Object value) {
        if (value == null) {
            return null;
        }
        try {
            // Gson writes an object's fields by their declared names, private ones included,
            // whereas Firebase's own mapper writes public getters and public fields and honours
            // @PropertyName and @Exclude, so the stored keys can differ.
            return normalize(GSON.toJsonTree(value));
        } catch (RuntimeException e) {
            throw new DatabaseException("Cannot store a value of " + value.getClass().getName(), e);
        }
    }

    /** The node at path, or null when there is none. */
    static JsonElement get(JsonElement root, List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            if (!(node instanceof JsonObject)) {
                return null;
            }
            node = ((JsonObject) node).get(key);
        }
        return node;
    }

    /**
     * Returns a new root with value (stored form, null to remove) at path. Nodes off the path are
     * shared with the old root; objects left empty are dropped.
     */
    static JsonElement set(JsonElement node, List<String> path, int index, JsonElement value) {
        if (index == path.size()) {
            return value;
        }
        String key = path.get(index);
        TreeMap<String, JsonElement> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) node).entrySet()) {
                children.put(e.getKey(), e.getValue());
            }
        }
        JsonElement child = set(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return toObject(children);
    }

    /** Plain Java value: Map (key order), List, String, Long, Double, Boolean, or null. */
    static Object toPlain(JsonElement node) {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        if (node.isJsonPrimitive()) {
            JsonPrimitive p = node.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                return toNumber(p.getAsString());
            }
            return p.getAsString();
        }
        if (node.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : node.getAsJsonArray()) {
                list.add(toPlain(e));
            }
            return list;
        }
        JsonElement view = listView(node);
        if (view.isJsonArray()) {
            return toPlain(view);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
            map.put(e.getKey(), toPlain(e.getValue()));
        }
        return map;
    }

    /** Reads a stored node as the given type through Gson (field names as in the class). */
    static <T> T read(JsonElement node, Type type) {
        if (node == null) {
            return null;
        }
        try {
            // Gson fills fields directly and can build a class that has no no-argument
            // constructor, and it will read a stored number into a String field; Firebase's mapper
            // needs a no-argument constructor, goes through setters and public fields, and throws
            // on a Long-to-String conversion.
            return GSON.fromJson(node, type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Cannot convert the value at this location to " + type.getTypeName(), e);
        }
    }

    /**
     * Reads a stored node as the given class (primitive classes give their boxed values; Object
     * gives the same as toPlain).
     */
    static <T> T read(JsonElement node, Class<T> type) {
        if (node == null) {
            return null;
        }
        if (type == Object.class) {
            return type.cast(toPlain(node));
        }
        try {
            return GSON.fromJson(node, type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Cannot convert the value at this location to " + type.getName(), e);
        }
    }

    private static Object toNumber(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notLong) {
            BigDecimal d = new BigDecimal(text);
            try {
                return d.longValueExact();
            } catch (ArithmeticException notIntegral) {
                return d.doubleValue();
            }
        }
    }

    /** Stored form: arrays become objects keyed by index, nulls and empty objects disappear. */
    private static JsonElement normalize(JsonElement node) {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        if (node.isJsonPrimitive()) {
            return node;
        }
        TreeMap<String, JsonElement> children = new TreeMap<>(KEY_ORDER);
        if (node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement child = normalize(array.get(i));
                if (child != null) {
                    children.put(Integer.toString(i), child);
                }
            }
        } else {
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                JsonElement child = normalize(e.getValue());
                if (child != null) {
                    children.put(e.getKey(), child);
                }
            }
        }
        return toObject(children);
    }

    private static JsonObject toObject(TreeMap<String, JsonElement> children) {
        if (children.isEmpty()) {
            return null;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> e : children.entrySet()) {
            object.add(e.getKey(), e.getValue());
        }
        return object;
    }

    /**
     * An object whose keys are all non-negative integers, the largest below twice the key count,
     * seen as an array (JSON null in the gaps), as Firebase does; any other node as it is.
     */
    private static JsonElement listView(JsonElement node) {
        if (!(node instanceof JsonObject) || ((JsonObject) node).size() == 0) {
            return node;
        }
        JsonObject object = (JsonObject) node;
        int max = -1;
        for (String key : object.keySet()) {
            Integer index = intKey(key);
            if (index == null || index < 0) {
                return node;
            }
            max = Math.max(max, index);
        }
        if (max >= 2 * object.size()) {
            return node;
        }
        JsonArray array = new JsonArray(max + 1);
        for (int i = 0; i <= max; i++) {
            JsonElement e = object.get(Integer.toString(i));
            array.add(e == null ? JsonNull.INSTANCE : e);
        }
        return array;
    }

    /** The key's value when it is written as a 32-bit integer ("0", "17", "-3"; not "07" or "-0"). */
    private static Integer intKey(String key) {
        int n = key.length();
        if (n == 0 || n > 11) {
            return null;
        }
        int start = key.charAt(0) == '-' ? 1 : 0;
        if (start == n || (key.charAt(start) == '0' && (n > start + 1 || start == 1))) {
            return null;
        }
        for (int i = start; i < n; i++) {
            char c = key.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
        }
        long value = Long.parseLong(key);
        return value < Integer.MIN_VALUE || value > Integer.MAX_VALUE ? null : (int) value;
    }

    /**
     * Lets typed reads see stored lists: a List or array target accepts an index-keyed object
     * (Gson's own adapters handle everything else, writes included).
     */
    private static final class ListViewFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Class<? super T> raw = typeToken.getRawType();
            if (!raw.isArray() && !Collection.class.isAssignableFrom(raw)) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
            TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    return delegate.fromJsonTree(listView(elements.read(in)));
                }
            };
        }
    }
}

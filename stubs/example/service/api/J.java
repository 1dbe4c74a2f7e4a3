// Part of the stand-in for the company's API server (see ApiServer): small Gson helpers that the
// handlers share to build, read and compare JSON records.
package example.service.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

final class J {

    private J() {
    }

    /**
     * Builds an object from key/value pairs; values may be JsonElement, String, Number, Boolean,
     * Collection (of any of these) or null (left out).
     */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            JsonElement v = el(keyValues[i + 1]);
            if (!v.isJsonNull()) {
                o.add(String.valueOf(keyValues[i]), v);
            }
        }
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(el(v));
        }
        return a;
    }

    static JsonArray arr(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(el(v));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            return arr((Collection<?>) v);
        } else if (v instanceof Object[]) {
            return arr((Object[]) v);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return JsonNull.INSTANCE;
        }
        return new JsonParser().parse(text);
    }

    /**
     * A deep copy, so answers never share objects with the store.
     */
    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /**
     * Copies every non-null value of from into to (replacing what is there) and returns to.
     */
    static JsonObject merge(JsonObject to, JsonObject from) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                if (e.getValue() != null && !e.getValue().isJsonNull()) {
                    to.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        return to;
    }

    /**
     * The text of a primitive value, the JSON text of anything else, null when absent.
     */
    static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static double num(JsonObject o, String key, double def) {
        String s = str(o, key);
        if (empty(s)) {
            return def;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int integer(JsonObject o, String key, int def) {
        return (int) num(o, key, def);
    }

    /**
     * Values compared as text, so 12, 12.0 and "12" are one value.
     */
    static boolean same(JsonElement a, String b) {
        if (a == null || a.isJsonNull() || b == null) {
            return false;
        }
        String s = a.isJsonPrimitive() ? a.getAsString() : a.toString();
        if (s.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(s) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}

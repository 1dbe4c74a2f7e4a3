// Part of the stand-in for the company's API server (see ApiServer): the in-memory store that the
// requests read and change. Records are Gson objects kept per collection; each collection has an
// id key whose value the store assigns on insert. Sessions (client key -> archive id) and the SMS
// codes sent per phone live here too.
package example.service.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, String> idKeys = new HashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    /** clientKey -> archiveId of the signed-in broker. */
    private final Map<String, Integer> sessions = new HashMap<>();
    /** phone -> last SMS code sent to it. */
    private final Map<String, String> smsCodes = new HashMap<>();

    /**
     * Declares a collection with its id key; ids given out start at firstId.
     */
    public synchronized void define(String collection, String idKey, int firstId) {
        collections.computeIfAbsent(collection, k -> new ArrayList<>());
        idKeys.put(collection, idKey);
        sequences.put(collection, firstId);
    }

    public synchronized String idKey(String collection) {
        String key = idKeys.get(collection);
        return key == null ? "id" : key;
    }

    /**
     * The live records of a collection (newest first); callers must not keep them beyond the
     * request.
     */
    public synchronized List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /**
     * Copies of the records of a collection, for tests.
     */
    public synchronized List<JsonObject> snapshot(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            out.add(o.deepCopy());
        }
        return out;
    }

    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            if (filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The first record whose key has the value (compared as text), or null.
     */
    public synchronized JsonObject get(String collection, String key, Object value) {
        if (value == null) {
            return null;
        }
        String v = String.valueOf(value);
        for (JsonObject o : all(collection)) {
            if (J.same(o.get(key), v)) {
                return o;
            }
        }
        return null;
    }

    public synchronized JsonObject byId(String collection, Object id) {
        return get(collection, idKey(collection), id);
    }

    public synchronized int nextId(String collection) {
        int id = sequences.getOrDefault(collection, 1);
        sequences.put(collection, id + 1);
        return id;
    }

    /**
     * Adds the record at the front (lists show the newest first), giving it the next id when it
     * has none (or 0). Returns the stored record.
     */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        String key = idKey(collection);
        JsonElement id = record.get(key);
        if (id == null || id.isJsonNull() || J.same(id, "0") || J.empty(J.str(record, key))) {
            record.addProperty(key, nextId(collection));
        } else if (id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
            int n = id.getAsInt();
            if (n >= sequences.getOrDefault(collection, 1)) {
                sequences.put(collection, n + 1);
            }
        }
        all(collection).add(0, record);
        return record;
    }

    /**
     * Seeds keep their given order: appended at the end.
     */
    synchronized JsonObject seed(String collection, JsonObject record) {
        JsonObject stored = insert(collection, record);
        List<JsonObject> list = all(collection);
        list.remove(0);
        list.add(stored);
        return stored;
    }

    // ---- sessions and SMS codes

    public synchronized String openSession(int archiveId) {
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, archiveId);
        return key;
    }

    public synchronized Integer sessionArchiveId(String clientKey) {
        return clientKey == null ? null : sessions.get(clientKey);
    }

    public synchronized void closeSession(String clientKey) {
        if (clientKey != null) {
            sessions.remove(clientKey);
        }
    }

    public synchronized void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized boolean smsCodeMatches(String phone, String code) {
        String sent = smsCodes.get(phone);
        return sent != null && sent.equals(code);
    }

    /**
     * Checks and uses up the code sent to the phone: a code works once.
     */
    public synchronized boolean useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }
}

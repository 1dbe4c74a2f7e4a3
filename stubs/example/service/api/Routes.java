// Part of the stand-in for the company's API server (see ApiServer): the base of the route tables.
// Paths are those of the @POST annotations in data/api (without the leading slash, path
// parameters filled with the values the repositories pass). The generic handlers here (list with
// filters and pages, get, save, delete, set) serve most endpoints from Store collections.
package example.service.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class Routes {

    /**
     * Answers one request: the returned value becomes the data of the ApiResult (a JsonElement
     * or anything J.el takes); throwing Call.ApiError answers an error.
     */
    interface Handler {
        Object handle(Call c);
    }

    /** Refuses what must be paid for, for a signed-in broker (see unpaid). */
    static final Handler UNPAID = c -> {
        c.me();
        throw unpaid();
    };

    /** A handler that does the work and answers "done". */
    static Handler act(java.util.function.Consumer<Call> work) {
        return c -> {
            work.accept(c);
            return new JsonObject();
        };
    }

    final ApiServer server;
    final Store store;

    Routes(ApiServer server) {
        this.server = server;
        this.store = server.store();
    }

    void on(Handler handler, String... paths) {
        for (String path : paths) {
            server.route(path, handler);
        }
    }

    // ---- generic handlers

    /**
     * Answers {listKey: [page of the filtered records]}; see filter for the filter specs.
     */
    Handler list(String collection, String listKey, String... filters) {
        return c -> J.obj(listKey, J.arr(c.page(filter(c, collection, filters))));
    }

    /**
     * The records of the collection that pass every filter. A filter applies only when its
     * parameter is given (cityId 0 counts as not given):
     * "k" record k equals parameter k (or one of its comma-separated values); "k=f" the same
     * with record f;
     * "k~f|g" record f or g contains parameter k; "k>f" record f is at least parameter k;
     * "k<f" record f is at most parameter k; "@f" record f is the signed-in broker's archive id
     * (always applies); "f:=v" record f equals v (always applies).
     */
    static List<JsonObject> filter(Call c, String collection, String... filters) {
        List<JsonObject> out = new ArrayList<>();
        String meId = null;
        for (String f : filters) {
            if (f.startsWith("@")) {
                meId = String.valueOf(c.meId());
            }
        }
        for (JsonObject r : c.store.all(collection)) {
            if (passes(c, r, filters, meId)) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean passes(Call c, JsonObject r, String[] filters, String meId) {
        for (String f : filters) {
            if (f.startsWith("@")) {
                if (!J.same(r.get(f.substring(1)), meId)) {
                    return false;
                }
                continue;
            }
            int fixed = f.indexOf(":=");
            if (fixed > 0) {
                if (!J.same(r.get(f.substring(0, fixed)), f.substring(fixed + 2))) {
                    return false;
                }
                continue;
            }
            String[] kf = f.split("[=~<>]", 2);
            String key = kf[0];
            String value = c.str(key);
            if (J.empty(value) || ("cityId".equals(key) && "0".equals(value.trim()))) {
                continue;
            }
            value = value.trim();
            char op = f.length() > key.length() ? f.charAt(key.length()) : '=';
            String[] fields = (kf.length > 1 ? kf[1] : key).split("\\|");
            if (!test(r, op, fields, value)) {
                return false;
            }
        }
        return true;
    }

    private static boolean test(JsonObject r, char op, String[] fields, String value) {
        for (String field : fields) {
            String have = J.str(r, field);
            if (have == null) {
                continue;
            }
            switch (op) {
                case '~':
                    if (have.toLowerCase().contains(value.toLowerCase())) {
                        return true;
                    }
                    break;
                case '>':
                    if (J.num(r, field, 0) >= parse(value)) {
                        return true;
                    }
                    break;
                case '<':
                    if (J.num(r, field, 0) <= parse(value)) {
                        return true;
                    }
                    break;
                default:
                    for (String one : value.split(",")) {
                        if (J.same(r.get(field), one.trim())) {
                            return true;
                        }
                    }
            }
        }
        return false;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(Call c, String collection, String param, String what) {
        return need(c.store.byId(collection, c.require(param)), what);
    }

    /** The record, or a 404 naming what was looked for. */
    static JsonObject need(JsonObject record, String what) {
        if (record == null) {
            throw Call.notFound(what);
        }
        return record;
    }

    /**
     * Deletes the record whose id is the parameter; 404 when none.
     */
    Handler delete(String collection, String param, String what) {
        return c -> {
            JsonObject r = find(c, collection, param, what);
            c.store.all(collection).remove(r);
            return new JsonObject();
        };
    }

    /**
     * Sets fields of the record whose id is the parameter: "field=param" copies a parameter,
     * "field:=value" a constant. Answers the record.
     */
    Handler set(String collection, String param, String what, String... assignments) {
        return c -> {
            JsonObject r = find(c, collection, param, what);
            assign(c, r, assignments);
            return J.copy(r);
        };
    }

    static void assign(Call c, JsonObject r, String... assignments) {
        for (String a : assignments) {
            int fixed = a.indexOf(":=");
            if (fixed > 0) {
                r.add(a.substring(0, fixed), J.el(a.substring(fixed + 2)));
            } else {
                String[] kv = a.split("=", 2);
                JsonElement v = c.param(kv.length > 1 ? kv[1] : kv[0]);
                if (v != null && !v.isJsonNull()) {
                    r.add(kv[0], v.deepCopy());
                }
            }
        }
    }

    /**
     * The request parameters without the ones the interceptors add for every request.
     */
    static JsonObject body(Call c) {
        JsonObject o = J.copy(c.params);
        o.remove("cityId");
        return o;
    }

    /**
     * A copy of the record keeping only the keys given ("to=from" renames).
     */
    static JsonObject pick(JsonObject r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String[] tf = k.split("=", 2);
            JsonElement v = r.get(tf.length > 1 ? tf[1] : tf[0]);
            if (v != null && !v.isJsonNull()) {
                o.add(tf[0], v.deepCopy());
            }
        }
        return o;
    }

    static JsonArray copies(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject r : records) {
            a.add(r.deepCopy());
        }
        return a;
    }

    /**
     * Renames the keys with the prefix to the other prefix (e.g. leaseArea -> saleArea).
     */
    static JsonObject renamePrefix(JsonObject o, String from, String to) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            if (k.startsWith(from) && k.length() > from.length()
                    && Character.isUpperCase(k.charAt(from.length()))) {
                k = to + k.substring(from.length());
            }
            out.add(k, e.getValue());
        }
        return out;
    }

    /**
     * A share answer (ShareMiniModel, TakeLookShareModel, DouYinShareModel... read the same keys)
     * pointing at the stand-in server's own share page.
     */
    JsonObject share(String kind, Object id, String title) {
        return J.obj("shareType", "1", "shareUrl", server.url() + "share/" + kind + "/" + id,
                "url", server.url() + "share/" + kind + "/" + id,
                "shareTitle", title, "title", title, "shareContent", title, "content", title,
                "shareImage", server.url() + "img/" + kind + ".png",
                "imageUrl", server.url() + "img/" + kind + ".png",
                "shareAppId", "gh_standin", "shareAppPath", "pages/" + kind + "?id=" + id);
    }

    /** Refusal of anything that must be paid for: the stand-in has no billing, so it is unpaid. */
    static Call.ApiError unpaid() {
        return Call.fail(500, "余额不足，请先充值");
    }
}

// Part of the stand-in for the company's API server (see ApiServer): one request as the handlers
// see it (its path, its parameters from the query, form or decrypted JSON body, the signed-in
// broker), plus the paging numbers that a list answer puts into the ApiResult envelope.
package example.service.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Call {

    /**
     * A refusal: becomes an ApiResult with this errCode and errMsg. 400 makes the app ask for a
     * new login, 404 is "not found", 500 a message the app shows.
     */
    public static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final String path;
    public final JsonObject params;
    public final ApiServer server;
    public final Store store;
    final String clientKey;
    /** Paging numbers for the envelope; null when the answer is not a page. */
    JsonObject paging;

    Call(ApiServer server, String path, JsonObject params, String clientKey) {
        this.server = server;
        this.store = server.store();
        this.path = path;
        this.params = params;
        this.clientKey = clientKey;
    }

    // ---- parameters

    public String str(String key) {
        return J.str(params, key);
    }

    public String str(String key, String def) {
        String s = J.str(params, key);
        return J.empty(s) ? def : s;
    }

    public int integer(String key, int def) {
        return J.integer(params, key, def);
    }

    public double num(String key, double def) {
        return J.num(params, key, def);
    }

    public boolean has(String key) {
        return !J.empty(J.str(params, key));
    }

    public String require(String key) {
        String s = str(key);
        if (J.empty(s)) {
            throw fail(500, "缺少参数 " + key);
        }
        return s.trim();
    }

    // ---- the signed-in broker

    /**
     * The archive of the broker whose client key came with the request, or null.
     */
    public JsonObject userOrNull() {
        Integer id = store.sessionArchiveId(clientKey);
        return id == null ? null : store.byId("users", id);
    }

    /**
     * The signed-in broker; refuses with 400 (the app then asks for a new login) when none.
     */
    public JsonObject me() {
        JsonObject me = userOrNull();
        if (me == null) {
            throw fail(400, "登录已失效，请重新登录");
        }
        return me;
    }

    public int meId() {
        return J.integer(me(), "archiveId", 0);
    }

    /**
     * The city of the request: the cityId parameter that ParamsInterceptor adds, else the
     * broker's, else city 1.
     */
    public int cityId() {
        int city = integer("cityId", 0);
        if (city <= 0) {
            JsonObject me = userOrNull();
            city = me == null ? 0 : J.integer(me, "cityId", 0);
        }
        return city <= 0 ? 1 : city;
    }

    // ---- answers

    public static ApiError fail(int code, String message) {
        return new ApiError(code, message);
    }

    public static ApiError notFound(String what) {
        return new ApiError(404, what + "不存在");
    }

    /**
     * Pages the records by the pageOffset (1-based) and pageRows parameters and records the paging
     * numbers for the envelope.
     */
    public List<JsonObject> page(List<JsonObject> records) {
        int rows = integer("pageRows", 0);
        if (rows <= 0) {
            rows = integer("pageSize", 20);
        }
        int offset = Math.max(1, integer("pageOffset", integer("pageNum", 1)));
        int total = records.size();
        long from = Math.min((long) (offset - 1) * rows, total);
        long to = Math.min(from + rows, total);
        paging = J.obj("total", total, "pageOffset", offset, "pageRows", rows,
                "totalPage", rows == 0 ? 0 : (int) ((total + (long) rows - 1) / rows));
        return records.subList((int) from, (int) to);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public JsonElement param(String key) {
        return params.get(key);
    }
}

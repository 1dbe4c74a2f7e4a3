/*
 * Gson TypeAdapter for raw Map values that reads JSON into nested LinkedHashMap and ArrayList
 * trees and writes such trees back out. read handles a top-level null, then readValue recurses by
 * token type, sending number tokens through toNumber so each becomes the narrowest of Integer,
 * Long or Double. write hands the map to writeValue, which recurses over maps and iterables. The
 * adapter keeps no fields, so calls share no state.
 */
package com.teltadex.kdb.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON objects into LinkedHashMaps keeping whole numbers as Integer/Long instead of Gson's
 * default Double (so 1 stays 1, not 1.0). Nested objects and arrays become maps and lists.
 */
public class MapConvertTypeAdapter extends TypeAdapter<Map> {

    @Override
    public void write(JsonWriter out, Map value) throws IOException {
        writeValue(out, value);
    }

    @SuppressWarnings("unchecked")
    private void writeValue(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Map) {
            out.beginObject();
            // Keys are written with String.valueOf, so a key 5 becomes "5" and a null key becomes
            // "null".
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
                out.name(String.valueOf(entry.getKey()));
                writeValue(out, entry.getValue());
            }
            out.endObject();
        } else if (value instanceof Iterable) {
            out.beginArray();
            for (Object item : (Iterable<Object>) value) {
                writeValue(out, item);
            }
            out.endArray();
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else {
            // Any other object is written as its String.valueOf text, as a JSON string.
            out.value(String.valueOf(value));
        }
    }

    @Override
    public Map read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Object value = readValue(in);
        // A top-level array or scalar is not a map, so an empty LinkedHashMap is returned instead:
        // "[1,2]" reads as {}.
        return value instanceof Map ? (Map) value : new LinkedHashMap<>();
    }

    private Object readValue(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // A repeated key overwrites the earlier value but keeps the position of its
                    // first occurrence, as LinkedHashMap.put does.
                    map.put(in.nextName(), readValue(in));
                }
                in.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(readValue(in));
                }
                in.endArray();
                return list;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Reading the number as text keeps its exact digits, so toNumber sees "1" rather
                // than the double 1.0.
                return toNumber(in.nextString());
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                return null;
        }
    }

    private Number toNumber(String text) {
        BigDecimal decimal = new BigDecimal(text);
        // A value counts as whole when it has no fraction digits, even after trailing zeros are
        // stripped: "2.0" becomes Integer 2, while "2.5" goes on to the double path.
        if (decimal.scale() <= 0 || decimal.stripTrailingZeros().scale() <= 0) {
            try {
                long value = decimal.longValueExact();
                // Values outside int range stay Long, e.g. 3000000000 exceeds Integer.MAX_VALUE.
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    return (int) value;
                }
                return value;
            } catch (ArithmeticException ignored) {
                // too big for a long: fall back to double
            }
        }
        // Fractions and whole values beyond long range end here, e.g. "1e30" has scale -30 but
        // fails longValueExact, so it becomes a double.
        return decimal.doubleValue();
    }
}

/*
 * Gson adapter that reads a boolean sent as a JSON boolean, number or string. It writes the value
 * back as a JSON boolean or null.
 */
package com.teltadex.kdb.utils;

import android.support.v4.util.ObjectsCompat;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanConvertTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (null == value) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {

        JsonToken token = in.peek();
        switch (token) {
            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            case STRING:
                // 只有 "0" 视为 false
                String value = in.nextString();
                // Any string other than "0" yields true; "1" and "false" both give true, because
                // parseBoolean returning false falls through to the second test.
                return Boolean.parseBoolean(value) || !ObjectsCompat.equals("0",value)?true:false;

            case NUMBER:
                // nextInt fails on non-integers such as 1.5; 0 gives false and any other integer
                // gives true.
                return in.nextInt() == 0 ? false : true;

            default:
                // Arrays, objects and names end reading with this exception.
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + token);
        }
    }
}

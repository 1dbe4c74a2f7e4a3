/*
 * A Gson adapter for Uri. serialize writes the Uri as a JSON string primitive of uri.toString().
 * deserialize rebuilds the Uri with Uri.parse on the element's string value, so a Uri written by
 * serialize reads back from the same text.
 */
package com.teltadex.kdb.utils;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UriTypeHierarchyTypeAdapter implements JsonDeserializer<Uri>, JsonSerializer<Uri> {

    @Override
    public Uri deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        // getAsString fails for elements that are not primitives, such as objects or arrays.
        return Uri.parse(jsonElement.getAsString());
    }

    @Override
    public JsonElement serialize(Uri uri, Type type, JsonSerializationContext jsonSerializationContext) {

        return new JsonPrimitive(uri.toString());
    }
}

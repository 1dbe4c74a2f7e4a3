package com.teltadex.kdb.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Null-safe collection helpers.
 */
public class Lists {

    private Lists() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean notEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean notEmpty(T[] array) {
        return !isEmpty(array);
    }

    /**
     * Joins String.valueOf of each element with the separator, e.g. [1, 2] and "," give "1,2".
     * A null or empty collection gives "".
     */
    public static String join(Collection<?> collection, String separator) {
        if (isEmpty(collection)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            builder.append(String.valueOf(iterator.next()));
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    /**
     * Joins the converted value of each element with the separator.
     */
    public static <T, R> String join(Collection<T> collection, IConvertor.One<? super T, R> convertor, String separator) {
        return join(convert(collection, convertor), separator);
    }

    /**
     * Maps each element; a null or empty collection gives an empty list.
     */
    public static <T, R> List<R> convert(Collection<T> collection, IConvertor.One<? super T, R> convertor) {
        List<R> result = new ArrayList<>();
        if (isEmpty(collection)) {
            return result;
        }
        for (T item : collection) {
            result.add(convertor.onHandle(item));
        }
        return result;
    }

    /**
     * Splits the text on the separator (taken literally) and drops empty parts. Null or empty text
     * gives an empty list, never null.
     */
    public static List<String> split(String text, String separator) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        if (TextUtils.isEmpty(separator)) {
            result.add(text);
            return result;
        }
        int start = 0;
        int index;
        while ((index = text.indexOf(separator, start)) >= 0) {
            addPart(result, text.substring(start, index));
            start = index + separator.length();
        }
        addPart(result, text.substring(start));
        return result;
    }

    /**
     * Same as split, as an array; null when nothing is left.
     */
    public static String[] split2(String text, String separator) {
        List<String> list = split(text, separator);
        return list.isEmpty() ? null : list.toArray(new String[0]);
    }

    private static void addPart(List<String> result, String part) {
        if (!TextUtils.isEmpty(part)) {
            result.add(part);
        }
    }
}

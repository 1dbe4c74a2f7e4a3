package com.teltadex.kdb.utils;

import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.ForSaleOrLease;
import com.teltadex.kdb.model.annotation.NotNeedCheckNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Reflection helpers for edit bodies.
 */
public class ObjectsUtils {

    private ObjectsUtils() {
    }

    /**
     * Lists the fields that had a value in oldValue and are empty in newValue, so the server can be
     * told to clear them. Both objects must be of the same class (fields of its superclasses
     * included). Fields marked NotNeedCheckNull, static and synthetic fields are skipped. A field
     * marked ForSaleOrLease is reported under its sale name for caseType 1 and its lease name
     * otherwise; other fields under their own name. Null objects give an empty list.
     */
    public static List<String> verifyOldValueToNull(Object oldValue, Object newValue, int caseType)
            throws NoSuchFieldException, IllegalAccessException {
        List<String> result = new ArrayList<>();
        if (oldValue == null || newValue == null) {
            return result;
        }
        for (Class<?> clazz = oldValue.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || field.isAnnotationPresent(NotNeedCheckNull.class)) {
                    continue;
                }
                field.setAccessible(true);
                Field newField = findField(newValue.getClass(), field.getName());
                newField.setAccessible(true);
                if (!isEmptyValue(field.get(oldValue)) && isEmptyValue(newField.get(newValue))) {
                    ForSaleOrLease forSaleOrLease = field.getAnnotation(ForSaleOrLease.class);
                    if (forSaleOrLease != null && forSaleOrLease.value().length > 0) {
                        String[] names = forSaleOrLease.value();
                        result.add(caseType == CaseType.CASE_TYPE_SALE || names.length == 1 ? names[0] : names[1]);
                    } else {
                        result.add(field.getName());
                    }
                }
            }
        }
        return result;
    }

    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // keep looking in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).toString().trim().length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }
}

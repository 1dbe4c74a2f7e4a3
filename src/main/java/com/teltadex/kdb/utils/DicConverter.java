package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Turns dictionary codes into their Chinese labels. CommonRepository fills the dictionaries from
 * the local database (initializeDefinition, initializeFunTags); convertVoCN then fills every
 * field marked {@link DicDefinition} from the code field it names.
 */
public class DicConverter {

    /**
     * Dictionary type for house tags, which come from the fun tag table rather than the
     * definition table.
     */
    public static final String FUN_TAG = "FUN_TAG";

    /**
     * dicType -> (dicValue -> dicCnMsg). Replaced as a whole, so readers never see a half-filled
     * map.
     */
    private static volatile Map<String, Map<String, String>> sDefinitions = Collections.emptyMap();
    /**
     * tagsId -> tagsName.
     */
    private static volatile Map<String, String> sFunTags = Collections.emptyMap();

    private DicConverter() {
    }

    public static void initializeDefinition(List<DicDefinitionModel> definitions) {
        Map<String, Map<String, String>> map = new HashMap<>();
        if (definitions != null) {
            for (DicDefinitionModel model : definitions) {
                if (model == null || TextUtils.isEmpty(model.getDicType()) || model.getDicValue() == null) {
                    continue;
                }
                Map<String, String> values = map.get(model.getDicType());
                if (values == null) {
                    values = new HashMap<>();
                    map.put(model.getDicType(), values);
                }
                values.put(model.getDicValue(), model.getDicCnMsg());
            }
        }
        sDefinitions = map;
    }

    public static void initializeFunTags(List<DicFunTagModel> funTags) {
        Map<String, String> map = new HashMap<>();
        if (funTags != null) {
            for (DicFunTagModel model : funTags) {
                if (model != null) {
                    map.put(String.valueOf(model.getTagsId()), model.getTagsName());
                }
            }
        }
        sFunTags = map;
    }

    /**
     * The label of the code in the dictionary type; null when unknown.
     */
    public static String getDicCnVal(String dicType, String dicValue) {
        if (dicType == null || dicValue == null) {
            return null;
        }
        String value = dicValue.trim();
        if (FUN_TAG.equals(dicType)) {
            return sFunTags.get(value);
        }
        Map<String, String> values = sDefinitions.get(dicType);
        return values == null ? null : values.get(value);
    }

    public static String getDicCnVal(String dicType, int dicValue) {
        return getDicCnVal(dicType, String.valueOf(dicValue));
    }

    /**
     * Fills the label fields of the object, or of each element when it is a collection, and
     * returns it. Only empty label fields are filled, so labels sent by the server stay. A label
     * field of type List gets one label per code, the codes being split on the annotation's
     * spliter.
     */
    public static <T> T convertVoCN(T vo) {
        if (vo == null) {
            return null;
        }
        if (vo instanceof Collection) {
            for (Object item : (Collection<?>) vo) {
                convertObject(item);
            }
        } else {
            convertObject(vo);
        }
        return vo;
    }

    private static void convertObject(Object vo) {
        if (vo == null) {
            return;
        }
        for (Class<?> clazz = vo.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                DicDefinition definition = field.getAnnotation(DicDefinition.class);
                if (definition == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    convertField(vo, field, definition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void convertField(Object vo, Field field, DicDefinition definition) throws IllegalAccessException {
        field.setAccessible(true);
        Object current = field.get(vo);
        Field codeField = findField(vo.getClass(), definition.dicValueFiledName());
        if (codeField == null) {
            return;
        }
        codeField.setAccessible(true);
        Object code = codeField.get(vo);
        if (code == null || TextUtils.isEmpty(String.valueOf(code).trim())) {
            return;
        }
        String codeText = String.valueOf(code).trim();
        if (List.class.isAssignableFrom(field.getType())) {
            if (current != null && !((List<?>) current).isEmpty()) {
                return;
            }
            List<String> labels = new ArrayList<>();
            for (String part : codeText.split(Pattern.quote(definition.spliter()))) {
                String label = getDicCnVal(definition.dicType(), part);
                if (!TextUtils.isEmpty(label)) {
                    labels.add(label);
                }
            }
            field.set(vo, labels);
        } else if (field.getType() == String.class) {
            if (current != null && !TextUtils.isEmpty((String) current)) {
                return;
            }
            String label = getDicCnVal(definition.dicType(), codeText);
            if (label != null) {
                field.set(vo, label);
            }
        }
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}

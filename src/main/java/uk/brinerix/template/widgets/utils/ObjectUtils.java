/*
 * Every reader goes through getObject, which looks up a Map key or a reflected field found by
 * findField. getString, getInt and getLong then convert that value. A missing object, name, field
 * or value, and any failure, gives null or 0 rather than an exception. setString writes by the
 * same lookup and leaves the target unchanged when the write fails.
 */
package uk.brinerix.template.widgets.utils;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Reads and writes fields of untyped widget items by name: a Map by key, any other object by its
 * field of that name (declared in its class or a superclass). A missing field or value reads as
 * null, 0 for numbers.
 */
public class ObjectUtils {

    public static Object getObject(Object object, String name) {
        if (object == null || name == null) return null;
        // A Map is read by key with no reflection; an absent key reads as null.
        if (object instanceof Map) return ((Map<?, ?>) object).get(name);
        Field field = findField(object.getClass(), name);
        if (field == null) return null;
        try {
            // Primitive fields come back boxed, for example an int field as an Integer.
            return field.get(object);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public static String getString(Object object, String name) {
        Object value = getObject(object, name);
        return value == null ? null : value.toString();
    }

    public static int getInt(Object object, String name) {
        Object value = getObject(object, name);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                // Strings are parsed as doubles and then cut toward zero: "3.9" gives 3 and "-2.5"
                // gives -2. A value beyond the int range stops at Integer.MAX_VALUE or MIN_VALUE.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static long getLong(Object object, String name) {
        Object value = getObject(object, name);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static void setString(Object object, String name, String value) {
        if (object == null || name == null) return;
        if (object instanceof Map) {
            ((Map<String, Object>) object).put(name, value);
            return;
        }
        Field field = findField(object.getClass(), name);
        if (field == null) return;
        try {
            // Throws IllegalArgumentException when the field cannot hold a String, and that case
            // is caught below.
            field.set(object, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            // not a String field: left unchanged
        }
    }

    private static Field findField(Class<?> type, String name) {
        // Searches from the subclass upward, so a field that hides a superclass field of the same
        // name wins; Object itself is not searched.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // Makes private fields readable and writable through the returned Field.
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }
}

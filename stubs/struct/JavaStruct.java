// Stand-in for JavaStruct (struct.*): packs annotated beans into bytes.
package struct;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Packs a {@link StructClass} object: its {@link StructField} fields in ascending order, with no
 * gaps. boolean and byte take 1 byte, char and short 2, int and float 4, long and double 8 (in
 * the given byte order, big-endian by default); a {@link CString} its fixed bytes; an array each
 * element in turn; a nested {@link StructClass} object its own packed bytes. A field declared as
 * Object (a type parameter) is packed by its value's class. A null field packs to nothing. A
 * field marked with {@link ArrayLengthMarker} is packed as the named array's length.
 */
public final class JavaStruct {

    private JavaStruct() {
    }

    /**
     * @return the object packed big-endian
     */
    public static byte[] pack(Object object) throws StructException {
        return pack(object, ByteOrder.BIG_ENDIAN);
    }

    /**
     * @return the object packed in the given byte order
     */
    public static byte[] pack(Object object, ByteOrder order) throws StructException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeStruct(out, object, order);
        return out.toByteArray();
    }

    private static void writeStruct(ByteArrayOutputStream out, Object object, ByteOrder order) throws StructException {
        Class<?> type = object.getClass();
        if (!type.isAnnotationPresent(StructClass.class)) {
            throw new StructException(type.getName() + " is not a @StructClass");
        }
        for (Field field : structFields(type)) {
            Object value;
            try {
                value = field.get(object);
                ArrayLengthMarker marker = field.getAnnotation(ArrayLengthMarker.class);
                if (marker != null) {
                    Object array = findField(type, marker.fieldName()).get(object);
                    if (array != null) {
                        value = Array.getLength(array);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new StructException("cannot read " + field, e);
            }
            writeValue(out, value, field.getType(), order, field);
        }
    }

    /** The @StructField fields of the class and its superclasses, by ascending order. */
    private static List<Field> structFields(Class<?> type) throws StructException {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(StructField.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(StructField.class).order()));
        for (int i = 1; i < fields.size(); i++) {
            if (order(fields.get(i)) == order(fields.get(i - 1))) {
                throw new StructException(type.getName() + ": two fields have order " + order(fields.get(i)));
            }
        }
        return fields;
    }

    private static int order(Field field) {
        return field.getAnnotation(StructField.class).order();
    }

    private static Field findField(Class<?> type, String name) throws StructException {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new StructException(type.getName() + " has no array field " + name);
    }

    /**
     * Writes one value; {@code type} is the declared type, which says the width of a number
     * (an array length marker's value comes as an Integer whatever the field's width).
     */
    private static void writeValue(ByteArrayOutputStream out, Object value, Class<?> type, ByteOrder order, Field field)
            throws StructException {
        if (value == null) {
            return;
        }
        if (type == Object.class || (!type.isPrimitive() && !Number.class.isAssignableFrom(type)
                && type != Boolean.class && type != Character.class)) {
            type = value.getClass();
        }
        ByteBuffer buffer = ByteBuffer.allocate(8).order(order);
        if (type == byte.class || type == Byte.class) {
            buffer.put(((Number) value).byteValue());
        } else if (type == boolean.class || type == Boolean.class) {
            buffer.put((byte) ((Boolean) value ? 1 : 0));
        } else if (type == char.class || type == Character.class) {
            buffer.putChar(value instanceof Character ? (Character) value : (char) ((Number) value).intValue());
        } else if (type == short.class || type == Short.class) {
            buffer.putShort(((Number) value).shortValue());
        } else if (type == int.class || type == Integer.class) {
            buffer.putInt(((Number) value).intValue());
        } else if (type == long.class || type == Long.class) {
            buffer.putLong(((Number) value).longValue());
        } else if (type == float.class || type == Float.class) {
            buffer.putFloat(((Number) value).floatValue());
        } else if (type == double.class || type == Double.class) {
            buffer.putDouble(((Number) value).doubleValue());
        } else if (value instanceof CString) {
            byte[] bytes = ((CString) value).getBytes();
            out.write(bytes, 0, bytes.length);
            return;
        } else if (type.isArray()) {
            Class<?> component = type.getComponentType();
            for (int i = 0; i < Array.getLength(value); i++) {
                writeValue(out, Array.get(value, i), component, order, field);
            }
            return;
        } else if (type.isAnnotationPresent(StructClass.class)) {
            writeStruct(out, value, order);
            return;
        } else {
            throw new StructException("cannot pack " + field + " of type " + type.getName());
        }
        out.write(buffer.array(), 0, buffer.position());
    }
}

/** Stand-in for the Firebase Realtime Database's bean mapper: fills a bean through its setters. */
package mapper;

import java.lang.reflect.Method;
import java.util.Map;

public final class JsonConverter {
    private JsonConverter() {
    }

    /** A map becomes a new T with setX called for each key X that has one; other values are cast. */
    public static <T> T convert(Object value, Class<T> type) {
        if (!(value instanceof Map)) {
            return type.cast(value);
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                // Only setters are used; Firebase's mapper also fills public fields.
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        method.invoke(bean, toType(entry.getValue(), method.getParameterTypes()[0]));
                        break;
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot convert to " + type.getName(), e);
        }
    }

    private static Object toType(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class || type == int.class) {
                // Out-of-range values wrap here; Firebase's mapper throws.
                return number.intValue();
            }
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
            // Firebase's mapper throws on a number for a String; here it becomes text.
            if (type == String.class) {
                return String.valueOf(number);
            }
        }
        return value;
    }
}

package com.ixnetor.common.base;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Creates a screen's model and presenter from the type arguments that its class gives to its
 * generic base class (the nearest concrete ones win; a type variable stands for its bound).
 */
public class MvpTypes {

    public static <T> T create(Class<?> screenClass, Class<T> role) {
        for (Class<?> c = screenClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                if (raw instanceof TypeVariable) raw = ((TypeVariable<?>) raw).getBounds()[0];
                if (raw instanceof ParameterizedType) raw = ((ParameterizedType) raw).getRawType();
                if (!(raw instanceof Class)) continue;
                Class<?> cls = (Class<?>) raw;
                if (!role.isAssignableFrom(cls)) continue;
                if (cls.isInterface() || Modifier.isAbstract(cls.getModifiers())) return null;
                try {
                    return role.cast(cls.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + cls, e);
                }
            }
        }
        return null;
    }
}

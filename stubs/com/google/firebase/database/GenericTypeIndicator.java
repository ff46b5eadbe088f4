// Stand-in for Firebase Realtime Database's GenericTypeIndicator (not served here): subclass it
// with a concrete type argument so DataSnapshot.getValue can read a generic type at run time.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class GenericTypeIndicator<T> {

    /** The type argument given where a subclass extends GenericTypeIndicator directly. */
    Type type() {
        Class<?> c = getClass();
        while (c.getSuperclass() != GenericTypeIndicator.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (!(argument instanceof TypeVariable)) {
                return argument;
            }
        }
        throw new DatabaseException(
                "Not a direct subclass of GenericTypeIndicator with a concrete type: " + getClass().getName());
    }
}

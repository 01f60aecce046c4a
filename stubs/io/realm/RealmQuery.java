// Stand-in for io.realm.RealmQuery (Realm): filters models in memory by the value of a named field.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> results;

    RealmQuery(List<E> source) {
        // Copies the source list here, so later changes to the list are missed; Realm evaluates a
        // query against its data when findFirst runs.
        results = new ArrayList<>(source);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> kept = new ArrayList<>();
        for (E item : results) {
            if (Objects.equals(value, fieldValue(item, fieldName))) {
                kept.add(item);
            }
        }
        results.clear();
        results.addAll(kept);
        return this;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }

    private static Object fieldValue(Object item, String fieldName) {
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(item);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + item.getClass().getName());
    }
}

package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;

// Stand-in for Realm's query and its results: the objects that match so far, not a live view.
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    public RealmResults<E> equalTo(String fieldName, Object value) {
        removeIf(object -> {
            try {
                Field field = object.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                return !value.equals(field.get(object));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(fieldName, e);
            }
        });
        return this;
    }

    public RealmResults<E> findAll() {
        return this;
    }
}

package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;

import lombok.SneakyThrows;

// Stand-in for Realm's query and results, as snapshots.
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    /**
     * Filters this list in place and returns it; in Realm, where returns a RealmQuery and findAll
     * returns live results that follow later writes, unlike these snapshots.
     */
    public RealmResults<E> equalTo(String fieldName, Object value) {
        removeIf(object -> !value.equals(read(object, fieldName)));
        return this;
    }

    public RealmResults<E> findAll() {
        return this;
    }

    @SneakyThrows
    private static Object read(Object object, String fieldName) {
        Field field = object.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(object);
    }
}

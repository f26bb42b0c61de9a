package io.realm;

import android.content.Context;

// Stand-in for Realm, which can't run on a JVM: one in-memory store for the whole process.
public class Realm {
    private static final RealmResults<RealmObject> objects = new RealmResults<>();

    public static Realm getInstance(Context context) {
        return new Realm();
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.newInstance();
            objects.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmObject> RealmResults<E> where(Class<E> clazz) {
        RealmResults<E> results = new RealmResults<>();
        for (RealmObject object : objects)
            if (clazz.isInstance(object))
                results.add(clazz.cast(object));
        return results;
    }
}

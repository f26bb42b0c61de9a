package io.realm;

import android.content.Context;

// Stand-in for Realm, which can't run on a JVM: one static in-memory store.
public class Realm {
    private static final RealmResults<RealmObject> objects = new RealmResults<>();

    public static Realm getInstance(Context context) {
        return new Realm();
    }

    /**
     * This does nothing here, while in Realm, changing managed objects outside a transaction
     * throws.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
    }

    /**
     * Keeps the passed object itself and returns nothing, while Realm returns a managed copy.
     */
    public void copyToRealm(RealmObject object) {
        objects.add(object);
    }

    public <E extends RealmObject> RealmResults<E> where(Class<E> clazz) {
        RealmResults<E> results = (RealmResults<E>) objects.clone();
        results.removeIf(object -> !clazz.isInstance(object));
        return results;
    }
}

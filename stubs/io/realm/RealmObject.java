package io.realm;

// Stand-in for Realm's base class of models.
public abstract class RealmObject {
}

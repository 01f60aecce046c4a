// Stand-in for io.realm.RealmObject (Realm): the base of the app's stored models. Realm's native store and bytecode
// transformer are not here, so objects stay plain Java objects.
package io.realm;

public abstract class RealmObject {

    // Objects are never managed by a store here, and an unmanaged object is always valid.
    public boolean isValid() {
        return true;
    }
}

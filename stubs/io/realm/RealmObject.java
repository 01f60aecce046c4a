// Stand-in for io.realm.RealmObject (Realm): the base of the app's stored models. Realm's native store and bytecode
// transformer are not here, so objects stay plain Java objects.
package io.realm;

public abstract class RealmObject {
    /**
     * An object outside a Realm is always valid, and every object here stays outside one.
     */
    public boolean isValid() {
        return true;
    }
}

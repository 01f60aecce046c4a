// Stand-in for io.realm.RealmObject (Realm): the base of the app's stored models. Realm's native store and bytecode
// transformer are not here, so objects stay plain Java objects.
package io.realm;

public abstract class RealmObject {
}

// Stand-in for io.realm.RealmList (Realm): a list of models. Without Realm's native store every list is an unmanaged
// in-memory list; where() queries it in memory.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public boolean isManaged() {
        return false;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }
}

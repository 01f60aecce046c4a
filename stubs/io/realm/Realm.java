// Stand-in for io.realm.Realm (Realm database; the served library needs native code and a bytecode transformer).
// One shared in-memory instance, counted open and closed like Realm's cached instances.
package io.realm;

public final class Realm {
    private static Realm defaultInstance;
    private int openCount;

    private Realm() {
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        defaultInstance.openCount++;
        return defaultInstance;
    }

    public synchronized void close() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
        openCount--;
    }
}

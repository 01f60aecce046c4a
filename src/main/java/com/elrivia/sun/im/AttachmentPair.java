/*
 * A key/value pair stored as a Realm object and also Serializable. Its string form is only the
 * value, so showing a list of pairs shows values without keys.
 */
package com.elrivia.sun.im;

import io.realm.RealmObject;

import java.io.Serializable;

public class AttachmentPair extends RealmObject implements Serializable {
    private String key;
    private String value;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public AttachmentPair() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;

    }
    public AttachmentPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

package com.elrivia.sun.util;

/**
 * Orders people by their display name.
 */
public class NameComparator {

    public interface Name {
        String getName();
    }
}

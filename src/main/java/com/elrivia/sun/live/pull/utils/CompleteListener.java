/*
 * Callback with no arguments, signalling that something has completed.
 */
package com.elrivia.sun.live.pull.utils;

public interface CompleteListener {
    void complete();
}

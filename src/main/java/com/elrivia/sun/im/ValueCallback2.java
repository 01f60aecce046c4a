/*
 * Single-method callback that hands one value of type T back to the caller.
 */
package com.elrivia.sun.im;

public interface ValueCallback2<T> {
    public void callback(T t);
}

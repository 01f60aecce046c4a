/*
 * A single-method callback that hands one value of type T to its receiver.
 */
package com.elrivia.sun.databinding;

public interface ValueCallback2<T> {
    void call(T value);
}

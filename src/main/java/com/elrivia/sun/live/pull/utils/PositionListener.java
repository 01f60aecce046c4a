/*
 * Callback that receives a current position together with a total duration.
 */
package com.elrivia.sun.live.pull.utils;

public interface PositionListener {
    void position(int cur, int duration);
}

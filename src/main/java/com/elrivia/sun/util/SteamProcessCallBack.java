/*
 * Declares a single-method callback that hands one String value to whoever implements it.
 */
package com.elrivia.sun.util;

public interface SteamProcessCallBack {
    void processValue(String value);
}

/*
 * Holds one process-wide flag that starts true and any caller may reset.
 */
package com.selnotor.util

object MainPageCreateState {
    var mainPageFirstCreate = true
}

/*
 * Declares an empty singleton object with no members or state.
 */
package com.elrivia.sun.util.thread

object HttpRequestQueueUtil {
}

/*
 * Supplies a new random UUID string on each call.
 */
package com.elrivia.sun.web

import java.util.UUID

internal object XiaozhaoPageTokenProvider : () -> String {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}

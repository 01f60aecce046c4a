/*
 * Closes the hosting web activity when invoked as a no-argument function.
 */
package com.elrivia.sun.web

internal class FinishActivityAction(private val activity: CommonWebActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

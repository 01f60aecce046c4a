/*
 * Immutable value carrying a target class and an integer code defaulting to 1.
 */
package com.elrivia.sun.event

import com.selnotor.common.base.IProguardKeep

data class FinishActivityEvent(val clazz: Class<*>, val event: Int = 1) : IProguardKeep

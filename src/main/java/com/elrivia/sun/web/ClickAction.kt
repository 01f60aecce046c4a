/*
 * Carries an action name, an optional data map and a page-script call flag.
 */
package com.elrivia.sun.web

import com.selnotor.common.base.IProguardKeep

data class ClickAction(
    val action: String,
    val data: Map<String, Any>? = null,
    val callH5Js: Boolean = false
) : IProguardKeep

/*
 * Describes a web page header: colours, title, optional search view, right-hand elements and
 * back-button behaviour; only visibleElementNum has no default and must be supplied.
 */
package com.elrivia.sun.web.js

import com.elrivia.sun.web.SearchViewData
import com.selnotor.common.base.IProguardKeep

data class HeaderModel(
    val background: String? = null,
    val backIconColor: String? = "",
    val showBackIcon: Boolean = true,
    val title: String? = "",
    val titleColor: String? = null,
    val search: SearchViewData? = null,
    val rightElements: List<Element>? = null,
    val visibleElementNum: Int,
    val menuUrl: String? = null,
    val backText: String? = "返回",
    val backIsExit: Boolean = false
) : IProguardKeep

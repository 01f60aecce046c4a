package com.elrivia.sun.web

/**
 * Header search box from the page. cornerRadius and textSize are -1 when not given.
 */
data class SearchViewData(
        val text: String? = null,
        val hint: String? = null,
        val hintColor: String? = null,
        val textColor: String? = null,
        val textSize: Float = -1f,
        val bgColor: String? = null,
        val cornerRadius: Float = -1f,
        val searchIcon: String? = null,
        val clearIcon: String? = null
) : ViewData

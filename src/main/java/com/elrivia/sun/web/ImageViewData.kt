/*
 * Describes an image to display: an optional URL, a width and height that default to -1, and a
 * click action.
 */
package com.elrivia.sun.web

data class ImageViewData(
        val url: String? = null,
        val width: Int = -1,
        val height: Int = -1,
        val click: ClickAction? = null
) : ViewData

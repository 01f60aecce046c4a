/*
 * Text element data as ViewData; size and redNumber default to -1.
 */
package com.elrivia.sun.web

data class TextViewData(
        val content: String? = null,
        val color: String? = null,
        val size: Int = -1,
        val bgColor: String? = null,
        val click: ClickAction? = null,
        var redNumber: Int = -1
) : ViewData

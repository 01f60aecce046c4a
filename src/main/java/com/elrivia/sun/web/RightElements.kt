/*
 * Immutable value that pairs an image entry with a text entry.
 */
package com.elrivia.sun.web

import com.selnotor.common.base.IProguardKeep

data class RightElements(
        val image: ImageViewData,
        val text: TextViewData
) : IProguardKeep

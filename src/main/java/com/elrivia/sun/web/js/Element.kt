/*
 * Carries an optional image part and an optional text part, both null by default.
 */
package com.elrivia.sun.web.js

import com.elrivia.sun.web.ImageViewData
import com.elrivia.sun.web.TextViewData
import com.selnotor.common.base.IProguardKeep

data class Element(
        val image: ImageViewData? = null,

        val text: TextViewData? = null

) : IProguardKeep

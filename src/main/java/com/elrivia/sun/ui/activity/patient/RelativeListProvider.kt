/*
 * Each call reads the relative-relationship string array from the application resources again.
 */
package com.elrivia.sun.ui.activity.patient

import com.elrivia.sun.AppContext
import com.elrivia.sun.R

internal object RelativeListProvider : Function0<Array<String>> {
    override operator fun invoke(): Array<String> {
        return AppContext.me().resources.getStringArray(R.array.relactive)
    }
}

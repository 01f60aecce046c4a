/*
 * Wraps one DocumentPage as a bindable item view model and adds no behavior of its own.
 */
package com.elrivia.sun.live.push.vm

import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.bean2.DocumentPage

class LiveItemViewModel(var item: DocumentPage) : BaseItemViewModel() {
}

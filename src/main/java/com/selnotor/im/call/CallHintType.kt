/*
 * Source-retained IntDef that limits annotated ints to the DIALOG or TOAST call hint values.
 */
package com.selnotor.im.call

import androidx.annotation.IntDef

@IntDef(
    CallHintType.DIALOG,
    CallHintType.TOAST
)
@Retention(AnnotationRetention.SOURCE)
annotation class CallHintType {
    companion object {
        const val DIALOG = 0x01
        const val TOAST= 0x02
    }
}

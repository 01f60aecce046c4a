/*
 * Holds four integer constants, numbered 2 to 5, for payment handling.
 */
package com.elrivia.sun.entity.handler

class PayHandler {

    companion object {
        const val APPOINTMENT = 2
        const val OTHERS = 3
        const val SCALE = 4
        const val GENE = 5
    }
}

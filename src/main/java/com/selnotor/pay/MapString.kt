/*
 * Holds the optional key entry that AliScanPayResult nests as its params.
 */
package com.selnotor.pay

data class MapString(
    val key: String? = null
)

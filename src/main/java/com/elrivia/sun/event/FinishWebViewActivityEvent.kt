/*
 * Immutable value pairing an integer code (default 1) with an order id (default 0).
 */
package com.elrivia.sun.event

import com.selnotor.common.base.IProguardKeep

data class FinishWebViewActivityEvent(val event: Int = 1, val orderId: Long = 0) : IProguardKeep

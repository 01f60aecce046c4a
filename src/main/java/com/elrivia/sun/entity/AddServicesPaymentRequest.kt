/*
 * Request body that carries one increment id, which stays 0 until it is set.
 */
package com.elrivia.sun.entity

import com.selnotor.common.base.IProguardKeep

data class AddServicesPaymentRequest(
        var increment_id:Long=0
): IProguardKeep

/*
 * Data event holding one Boolean flag, false unless set.
 */
package com.elrivia.sun.ui.activity.doctor.addServices.event

import com.selnotor.common.base.IProguardKeep

data class AddServicesPayEvent(val event: Boolean = false):IProguardKeep

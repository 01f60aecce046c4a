/*
 * Carries a single action string as an immutable data-class event.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.action

import com.selnotor.common.base.IProguardKeep

data class TempleteFinishEvent(val action: String) : IProguardKeep

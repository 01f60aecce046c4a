/*
 * Immutable value pairing an auth flag (default false) with a record id (default 0).
 */
package com.elrivia.sun.event

import com.selnotor.common.base.IProguardKeep

data class PatientIdCardAuthEvent(val auth: Boolean = false, val recordId: Long = 0) : IProguardKeep

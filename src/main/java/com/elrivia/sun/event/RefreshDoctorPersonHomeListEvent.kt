/*
 * Immutable value wrapping a single integer code that defaults to zero.
 */
package com.elrivia.sun.event

import com.selnotor.common.base.IProguardKeep

data class RefreshDoctorPersonHomeListEvent(val event: Int = 0) : IProguardKeep

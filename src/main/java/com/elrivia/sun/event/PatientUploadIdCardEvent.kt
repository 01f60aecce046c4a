/*
 * Immutable value holding an optional IdCardInfo photo, which is null when none is supplied.
 */
package com.elrivia.sun.event

import com.elrivia.sun.util.newupload.IdCardInfo
import com.selnotor.common.base.IProguardKeep

data class PatientUploadIdCardEvent(val photo: IdCardInfo? = null) : IProguardKeep

/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.elrivia.sun.vm

import com.selnotor.common.base.BaseViewModel

class PatientFaceInfoFragmentViewModel : BaseViewModel()

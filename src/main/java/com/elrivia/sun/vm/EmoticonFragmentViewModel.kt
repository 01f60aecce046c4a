/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.elrivia.sun.vm

import com.selnotor.common.base.BaseViewModel

class EmoticonFragmentViewModel : BaseViewModel()

/*
 * Holds no state or logic beyond what BaseViewModel provides.
 */
package com.elrivia.sun.ui.model

import com.selnotor.common.base.BaseViewModel

class GlobalNoNetViewModel : BaseViewModel()

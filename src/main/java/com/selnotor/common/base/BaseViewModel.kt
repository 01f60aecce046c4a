/*
 * Open ViewModel base that also implements the IProguardKeep interface.
 */
package com.selnotor.common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), IProguardKeep

package com.selnotor.main

import io.ganguo.library.ui.LoadingHelper

/**
 * Ignores both arguments and only hides the loading indicator.
 */
object LoadingDismissCallback : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        LoadingHelper.hideMaterLoading()
    }
}

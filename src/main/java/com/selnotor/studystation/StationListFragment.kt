/*
 * Creates a fragment subclass through a static no-argument factory; the class adds no members of
 * its own.
 */
package com.selnotor.studystation

import com.elrivia.sun.ui.fragment.BaseFragment

import kotlin.jvm.JvmStatic

class StationListFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = StationListFragment()

    }
}

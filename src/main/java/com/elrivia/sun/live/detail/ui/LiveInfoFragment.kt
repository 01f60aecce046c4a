/*
 * Supplies the fragment_live_info layout to BaseFragment, typed with its binding and
 * LiveInfoFragmentViewModel; everything else comes from the base class.
 */
package com.elrivia.sun.live.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.databinding.FragmentLiveInfoBinding
import com.elrivia.sun.live.detail.vm.LiveInfoFragmentViewModel

class LiveInfoFragment : BaseFragment<FragmentLiveInfoBinding, LiveInfoFragmentViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_live_info
}

/*
 * Collapsible clinic panel that inflates its layout, binds it to a LiveClinicViewModel and toggles
 * between the motion states start and next when the icon is tapped. The view model holds the
 * shared state: isOpen, the icon drawable in clickIcon and showTime, which decides whether the
 * progress bar may appear while open. Each toggle flips isOpen, runs the matching transition,
 * swaps the icon and updates progress visibility together, so these stay in step. setVisibility
 * re-applies the open layout, so showing the panel again restores it when the model still says
 * open.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.databinding.LayoutLiveClinicBinding
import com.elrivia.sun.live.pull.vm.LiveClinicViewModel
import com.elrivia.sun.util.Utils

import io.ganguo.library.ActivityStack

class LiveClinicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutLiveClinicBinding
    /**
     * Taken from the current activity's ViewModelProvider so other views using that activity share
     * one instance; without a ComponentActivity a fresh, unshared instance is made. The first
     * access happens in init when the binding gets its vm.
     */
    private val clinicViewModel: LiveClinicViewModel by lazy {
        if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveClinicViewModel::class.java)
        } else LiveClinicViewModel::class.java.newInstance()
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_clinic, this, true)
        binding.vm = clinicViewModel
        // The layout always starts in the expanded state, whatever isOpen holds.
        binding.motion.transitionToState(R.id.start)
        binding.clickIcon.setOnClickListener {
            if (clinicViewModel.isOpen.get()) {
                clinicViewModel.isOpen.set(false)
                binding.motion.transitionToState(R.id.next)
                clinicViewModel.clickIcon.set(R.drawable.im_live_consultation_close)
                binding.clinicProgress.visibility = View.GONE
            } else {
                clinicViewModel.isOpen.set(true)
                binding.motion.transitionToState(R.id.start)
                clinicViewModel.clickIcon.set(R.drawable.im_live_consultation_open)
                // While open, the progress bar is visible only if showTime is set; while closed it
                // is always hidden.
                binding.clinicProgress.visibility = if (clinicViewModel.showTime.get()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        invalidate()
        requestLayout()
        // Only the open case is re-applied; a closed panel keeps its current layout and icon.
        if (clinicViewModel.isOpen.get()) {
            binding.motion.transitionToState(R.id.start)
            clinicViewModel.clickIcon.set(R.drawable.im_live_consultation_open)
            binding.clinicProgress.visibility = if (clinicViewModel.showTime.get()) View.VISIBLE else View.GONE
        }
    }

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)
}

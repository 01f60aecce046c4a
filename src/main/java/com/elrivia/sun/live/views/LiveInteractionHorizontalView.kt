/*
 * Inflates the horizontal live interaction layout into this ConstraintLayout and binds it to a
 * LiveViewModel. The model comes from the current activity's ViewModelProvider when that activity
 * is a ComponentActivity, so this view shares state with other views scoped to the same activity;
 * otherwise it creates a standalone instance.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.databinding.LayoutLiveInteractionHorizontalBinding
import com.elrivia.sun.live.pull.vm.LiveViewModel
import com.elrivia.sun.util.Utils

import io.ganguo.library.ActivityStack

class LiveInteractionHorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutLiveInteractionHorizontalBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_interaction_horizontal, this, true)

        // Uses the activity on top of ActivityStack, not the view's own context, to choose the
        // view model scope.
        val liveViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                    .get(LiveViewModel::class.java)
        } else LiveViewModel::class.java.newInstance()

        // The layout binds to this model; all displayed data flows through it.
        binding.vm = liveViewModel
    }

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)
}

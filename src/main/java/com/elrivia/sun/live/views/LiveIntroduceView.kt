/*
 * Inflates the live introduction layout and binds three view models to it: operation, introduce
 * and question report. Each comes from the current activity's ViewModelProvider when that activity
 * is a ComponentActivity, so they are shared with other views scoped to it; otherwise each is a
 * standalone instance that shares nothing. After binding, the web view gets a white background and
 * the question report group routes every touch to the question report model.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.databinding.LayoutLiveIntroduceBinding
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel
import com.elrivia.sun.live.pull.vm.LiveOperationViewModel
import com.elrivia.sun.live.pull.vm.LiveQuestionReportViewModel
import com.elrivia.sun.util.Utils

import io.ganguo.library.ActivityStack

class LiveIntroduceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutLiveIntroduceBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_introduce, this, true)

        // The same lookup is repeated for each model; all three use the activity on top of
        // ActivityStack at construction time, not the view's own context.
        val operationViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveOperationViewModel::class.java)
        } else LiveOperationViewModel::class.java.newInstance()

        binding.operation = operationViewModel

        val introduceViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveIntroduceViewModel::class.java)
        } else LiveIntroduceViewModel::class.java.newInstance()

        binding.introduce = introduceViewModel


        val qaReportViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveQuestionReportViewModel::class.java)
        } else LiveQuestionReportViewModel::class.java.newInstance()

        binding.questionReportViewModel = qaReportViewModel

        binding.webView.setBackgroundColor(Color.WHITE)

        // Read back from the binding once, so the listener below keeps using the model bound here
        // even if the binding's variable is replaced later.
        val viewModel = binding.questionReportViewModel
        binding.rlQuestionReportGroup.setOnTouchListener { v, event ->

            if (v == binding.rlQuestionReportGroup && viewModel != null) {
                // Passes the raw touch event to the model, which gets every action of the gesture,
                // not just a click.
                viewModel.questionReoprtClickHandle(v, event, null)
            }
            // Returning true consumes each touch that reaches the group, so the group's own click
            // handling never runs and the rest of the gesture keeps arriving here.
            true
        }
    }

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)
}

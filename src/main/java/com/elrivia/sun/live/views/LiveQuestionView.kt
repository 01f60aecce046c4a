/*
 * Inflates the live question layout into itself and binds three view models to it. Each is fetched
 * through ViewModelProvider scoped to the current activity when that is a ComponentActivity, so
 * the view shares state with other code asking that activity for the same class; otherwise it gets
 * a fresh, unshared instance.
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
import com.elrivia.sun.databinding.LayoutLiveQuestionBinding
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.pull.vm.LiveOperationViewModel
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack

class LiveQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutLiveQuestionBinding
    /*获取公用viewModel*/
    init {
        // Passing this with attach set to true makes the inflated layout a child of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_live_question, this, true)

        // The current activity is read again for each view model, so all three come from whichever
        // activity is on top while the view is built.
        val common = if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
        } else LiveCommonViewModel::class.java.newInstance()
        binding.common = common


        val operation = if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveOperationViewModel::class.java)
        } else LiveOperationViewModel::class.java.newInstance()

        binding.operation = operation
        val question = if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveQuestionViewModel::class.java)
        } else LiveQuestionViewModel::class.java.newInstance()
        binding.question = question
    }

    /**
     * These overloads accept an AppContext and delegate with no attributes where omitted and a
     * default style of 0.
     */
    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)
}

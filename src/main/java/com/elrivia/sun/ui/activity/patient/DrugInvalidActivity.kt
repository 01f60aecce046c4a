/*
 * A screen whose title can be passed in by the caller. The two start helpers build the intent and
 * add FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, since a non-Activity context has
 * no task to launch into. The layout is attached through data binding when onCreate first reads
 * the binding.
 */
package com.elrivia.sun.ui.activity.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.elrivia.sun.R
import com.elrivia.sun.databinding.ActivityDrugInvalidBinding
import com.elrivia.sun.ui.activity.BaseFragmentActivity2

class DrugInvalidActivity : BaseFragmentActivity2() {

    /**
     * The first read of binding runs DataBindingUtil.setContentView with activity_drug_invalid;
     * onCreate makes that first read.
     */
    private val binding: ActivityDrugInvalidBinding by lazy {  DataBindingUtil.setContentView<ActivityDrugInvalidBinding>(this, R.layout.activity_drug_invalid) }

    override fun getMidTitleString(): String {
        // A missing extra and an empty or whitespace-only title all fall back to the base title.
        // For example, start(context, "") stores "", which is blank, so super's title is used.
        val title = intent?.getStringExtra("title") ?: ""
        return if (title.isBlank()) {
            super.getMidTitleString()
        } else {
            title
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }



    companion object {

        @JvmStatic
        fun start(context: Context) {
            // This overload puts no "title" extra, so the screen shows the base title.
            val intent = Intent(context, DrugInvalidActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, title: String = "") {
            val intent = Intent(context, DrugInvalidActivity::class.java)
            intent.putExtra("title", title)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}

package com.selnotor.medicalRecord.activity

import android.content.Context
import android.content.Intent

import com.elrivia.sun.ui.activity.BaseFragmentActivity2

import kotlin.jvm.JvmStatic

class DrugSuggestActivity : BaseFragmentActivity2() {

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, appointmentId: String, isFirst: Boolean): Intent {
            val intent = Intent(context, DrugSuggestActivity::class.java)
            intent.putExtra("appointmentId", appointmentId)
            intent.putExtra("isFirst", isFirst)
            return intent
        }
    }
}

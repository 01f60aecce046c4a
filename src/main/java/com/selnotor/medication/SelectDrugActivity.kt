package com.selnotor.medication

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

class SelectDrugActivity(contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    companion object {
        @JvmStatic
        fun start(context: Context, recordId: Long, appointmentId: Long, type: Int = 0) {
        }
    }
}

package com.selnotor.medication

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class SelectDrugActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, appointmentId: Long, recordId: Long, type: Int = 0) {
            val intent = Intent(context, SelectDrugActivity::class.java)
            intent.putExtra("record_id", recordId)
            intent.putExtra("appointment_id", appointmentId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}

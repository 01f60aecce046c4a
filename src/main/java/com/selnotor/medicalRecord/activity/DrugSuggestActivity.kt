/*
 * Shows the drug suggestion page for one appointment in a web view. makeIntent packs the
 * appointment id and an isFirst flag into the launch intent, and onCreate reads the id back to
 * build the page address, so the activity should be started through makeIntent.
 */
package com.selnotor.medicalRecord.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.web.CommonWebView
import com.selnotor.util.AppUrls

import kotlin.jvm.JvmStatic

class DrugSuggestActivity : BaseFragmentActivity2() {

    override fun getMidTitleString(): String = "用药建议"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drug_suggest)
        // The id becomes the id query parameter; if the extra is absent, Kotlin's string template
        // inserts the text "null".
        findViewById<CommonWebView>(R.id.web_view)?.loadUrlWithParam("${AppUrls.drugSuggestUrl}?id=${intent.getStringExtra("appointmentId")}")
    }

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

/*
 * A LinearLayout built from a MattersDTO whose two TextViews are looked up by id among its own
 * children on first access.
 */
package com.selnotor.im.view

import com.elrivia.sun.R
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.entity.FinishServiceData

class InCompleteView(context: Context?, data: FinishServiceData.MattersDTO) :
    LinearLayout(context) {


    private val tvName: TextView by lazy {
        findViewById(R.id.tvName)
    }
    private val tvContent: TextView by lazy {
        findViewById(R.id.tvContent)
    }

}

/*
 * Hosts OrderFragment in R.id.frameLayout for a logged-in user. When no user is logged in,
 * onCreate starts login and closes the screen before any layout is set.
 */
package com.selnotor.main.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.gyf.immersionbar.ImmersionBar

class OrderListActivity : BaseFragmentActivity2() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!UserSession.isLogin()) {
            UserSession.newGoToLogin()
            // The return stops onCreate from setting the layout or adding the fragment after
            // finish.
            finish()
            return
        }
        ImmersionBar.with(this)
            .init()
        setContentView(R.layout.order_list_layout)
        // The fragment is added only when none is attached, so after the activity is recreated the
        // restored fragment is kept instead of a second one being stacked.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null)
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout, OrderFragment())
                .commit()
    }
}

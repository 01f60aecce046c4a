/*
 * Screen shown when there is no network. It holds the Intent the user was heading to, relaunches
 * it when connectivity returns or the refresh button is tapped, and then finishes itself. A caller
 * builds the launch Intent with start, which stores the target under ENTER_INTENT, and enterIntent
 * reads it back lazily. Tapping the remind text opens the system Settings so the user can turn
 * networking on.
 */
package com.selnotor.common.base

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrivia.sun.ui.model.GlobalNoNetViewModel
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.R
import com.selnotor.common.log.ZyLog
import kotlin.jvm.JvmStatic

class GlobalNoNetActivity : BaseViewModelActivity<GlobalNoNetViewModel>() {
    companion object {
        const val ENTER_INTENT = "ENTER_INTENT"
        @JvmStatic
        fun start(context: Context, enterIntent: Intent): Intent {
            val intent = Intent(context, GlobalNoNetActivity::class.java)
            intent.putExtra(ENTER_INTENT, enterIntent)
            return intent
        }
    }

    val tvNoNetRemind by lazy { findViewById<TextView>(R.id.tvNoNetRemind)!! }
    val tvCenterImg by lazy { findViewById<ImageView>(R.id.tvCenterImg) }
    val tvCenterText by lazy { findViewById<TextView>(R.id.tvCenterText) }
    val tvRefreshBtn by lazy { findViewById<TextView>(R.id.tvRefreshBtn)!! }

    val enterIntent: Intent? by lazy { intent.getParcelableExtra<Intent>(ENTER_INTENT);  }

    override fun getLayoutId(): Int {
        return R.layout.activity_global_no_net
    }

    override fun initViews() {

    }

    override fun networkChange(hasNet: Boolean) {
        ZyLog.d("kNetWorkTag", "GlobalNoNetActivity registerObserver info :  ${if (hasNet) "true" else "false"}")
        // If enterIntent is null, nothing is relaunched and this screen stays open, although the
        // log line below still runs.
        if (hasNet == true) {
            enterIntent?.apply {
                startActivity(this)
                finish()
            }
            ZyLog.d("kNetWorkTag", "GlobalNoNetActivity to Next")
        }
    }

    override fun setupSubscribers() {
        tvNoNetRemind.setOnClickListener(DotOnclickListener.getDotOnclickListener(OpenSettingsClickListener()))
        // Retries the stored Intent without checking connectivity. Debouncing keeps fast repeated
        // taps from launching it more than once.
        tvRefreshBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object  : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                enterIntent?.apply {
                    startActivity(this)
                    finish()
                }
            }
        }))
    }


    /**
     * 跳转手机的Settings,这样用户能方便的设置网络
     */
    class OpenSettingsClickListener : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added before Settings is launched through the application instance.
            val intent = Intent(Settings.ACTION_SETTINGS).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            BaseApplication.sInstance.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<GlobalNoNetViewModel> {
        return GlobalNoNetViewModel::class.java
    }
}

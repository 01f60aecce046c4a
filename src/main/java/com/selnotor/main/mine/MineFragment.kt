/*
 * Shows the patient's "mine" page and binds the profile to the top view each time the page becomes
 * visible. The floating-ball customer-service entry follows XiaozhaoManager's flag, both from its
 * live data and again on every visible. A logged-in user's profile reload starts after the stored
 * profile has been bound.
 */
package com.selnotor.main.mine

import android.view.View
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentMineBinding
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.activity.patient.handler.MeHandler
import com.selnotor.common.base.BaseViewModel
import com.selnotor.main.home.XiaozhaoManager

class MineFragment : BaseDataBindingFragment<FragmentMineBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initViews() {
        binding?.run {
            handler = MeHandler()
            floatingBall.setOnBallClickListener {
                context?.let { it.startActivity(MedicineStoreActivity.intentForCustomerService(it)) }
            }
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        // A null value counts as false, so the ball stays hidden until the flag is true.
        XiaozhaoManager.showXiaozhaoLiveData.observe(viewLifecycleOwner) { applyXiaozhaoEntryVisibility(it == true) }
    }

    /**
     * 悬浮球与顶部客服入口二选一
     */
    private fun applyXiaozhaoEntryVisibility(showFloatingBall: Boolean) {
        binding?.run {
            floatingBall.visibility = if (showFloatingBall) View.VISIBLE else View.GONE
            homeMineTopView.controlFloatHelper(!showFloatingBall)
        }
    }

    override fun onVisible(firstVisible: Boolean) {
        // A logged-out user binds null. Otherwise the stored profile is shown before the load
        // below starts.
        binding?.homeMineTopView?.bindData(if (UserSession.isLogin()) UserSession.getPatientProfile() else null)
        // Reapplied here as well as in the observer, so the entry matches the flag each time the
        // page shows.
        applyXiaozhaoEntryVisibility(XiaozhaoManager.showXiaozhao)
        if (UserSession.isLogin()) UserSession.loadPatientProfile()
    }
}

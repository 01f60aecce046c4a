/*
 * Shows the end-of-live screen for the live id passed in the launch extras. It starts the screen
 * view model's info request and builds one message fragment and one question fragment in the frame
 * container. It then swaps between the two fragments whenever the view model's eventSelect fires.
 * The observer does nothing until initView has created selectFragments.
 */
package com.elrivia.sun.live.finish.ui

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseActivity
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.ActivityLiveFinishBinding
import com.elrivia.sun.live.finish.vm.LiveFinishViewModel
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.SelectFragments
import com.selnotor.common.log.ZyLog

class LiveFinishActivity : BaseActivity<ActivityLiveFinishBinding, LiveFinishViewModel>() {

    private var liveId = 0L
    private var selectFragments: SelectFragments? = null
    private var messageFragment: LiveFinishMessageFragment? = null
    private var questionFragment: LiveFinishQuestionFragment? = null

    override fun initView() {
        super.initView()
        LoadingDialog.getInstance().show(context)
        // The fragment setup below is skipped when the extras fail this check, so selectFragments
        // stays null and the observer returns early.
        if (isNoEmptyString(intent.extras)) {
            liveId = intent.extras!!.getLong("live_id")
            viewModel.init(liveId)
            selectFragments = SelectFragments()
            selectFragments?.setFragmentManager(supportFragmentManager)
            selectFragments?.setFragmentId(R.id.frame_live_finish)
            messageFragment = LiveFinishMessageFragment()
            selectFragments?.addFragment(messageFragment!!)
            // Each fragment reads its live id only in its own initView, so these setters have to
            // run before that happens.
            messageFragment?.setLiveId(liveId)

            questionFragment = LiveFinishQuestionFragment()
            selectFragments?.addFragment(questionFragment!!)
            questionFragment?.setLiveId(liveId)
            questionFragment?.setIdentify(intent.extras!!.getString("identify", ""))

            selectFragments?.selectFragment(messageFragment)
            try {
                viewModel.isFinish.set(intent.extras!!.getBoolean("finish"))
                // The finish flag picks the heading: "live ended" when true, "already left the
                // live" when false.
                viewModel.finishText.set(if (viewModel.isFinish.get()) "直播结束" else "已经退出直播")
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.eventSelect.observe(this, androidx.lifecycle.Observer {
            if (isEmptyString(selectFragments)) return@Observer
            // A value of 0, posted by the left tab, shows messages; 1 from the right tab, or null,
            // shows questions.
            if (it == null || it != 0) {
                selectFragments!!.selectFragment(questionFragment)
            } else {
                selectFragments!!.selectFragment(messageFragment)
            }
        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_live_finish
    }
}

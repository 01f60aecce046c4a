/*
 * Lets the user pick a phone reminder time on a four-position seek bar and save it through
 * PhoneRemindTimeSetViewModel. The launcher passes the current value, and optionally a Messenger,
 * in the intent. initViews copies that value into phoneTimeData, the pending choice, and
 * mLocalPhoneTimeData, the last saved value, then places the bar. Releasing the bar rewrites
 * phoneTimeData. Saving sends it and, in the completion callback, copies it to
 * mLocalPhoneTimeData. Back navigation compares the two values and asks whether to save when they
 * differ.
 */
package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.doctor.vm.PhoneRemindTimeSetViewModel
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.base.DebouncedClickListener
import io.ganguo.library.ui.LoadingHelper
import kotlin.jvm.JvmStatic

class PhoneRemindTimeSetActivity : BaseViewModelActivity<PhoneRemindTimeSetViewModel>() {

    companion object {
        private const val PHONE_REMIND_TIME_MINUTE = "phone_remind_time_minute"

        @JvmStatic
        fun start(context: Context, minute: Int, messenger: Messenger?) {
            val intent = android.content.Intent(context, PhoneRemindTimeSetActivity::class.java)
            intent.putExtra(PHONE_REMIND_TIME_MINUTE, minute)
            if (null != messenger) {
                intent.putExtra("HANDLER", messenger)
            }
            context.startActivity(intent)
        }
    }

    private val phoneRemindTime: Int by lazy {
        // A missing extra gives 0, which initViews places at position 0, the same position as 5.
        intent.getIntExtra(PHONE_REMIND_TIME_MINUTE, 0)
    }

    private val tvSave: TextView by lazy {
        findViewById<TextView>(R.id.tv_save)
    }

    private val phoneRemindProgeressSeekbar: SeekBar by lazy {
        findViewById<SeekBar>(R.id.phone_remind_progeress_seekbar)
    }

    internal fun saveInfo() {
        LoadingHelper.showSunLoading(this@PhoneRemindTimeSetActivity)
        // Captured before the request, so the value marked as saved is the one that was sent; 5 is
        // the fallback when there is no view model.
        val phoneTimeData = activityViewModel?.phoneTimeData ?: 5
        activityViewModel?.setRemindTime(
                activityViewModel?.phoneTimeData ?: 5
        ) {
            LoadingHelper.hideMaterLoading()
            ToastUtils.showMessageWithCenter("保存成功")
            // Recording the sent value as saved clears the unsaved-change check in onBackPressed.
            activityViewModel?.mLocalPhoneTimeData = phoneTimeData
        }
    }

    override fun getViewModelClass(): Class<PhoneRemindTimeSetViewModel> = PhoneRemindTimeSetViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_phone_remind_time_set

    override fun initViews() {
        activityViewModel?.phoneTimeData = phoneRemindTime
        activityViewModel?.mLocalPhoneTimeData = phoneRemindTime
        // This mapping is the reverse of the one in onStopTrackingTouch: values 4, 3 and 2 sit at
        // positions 1, 2 and 3, and any other value, such as 5 or a missing 0, goes to position 0.
        // A 0 stays in phoneTimeData until the bar is moved.
        when (phoneRemindTime) {
            3 -> phoneRemindProgeressSeekbar.progress = 2
            4 -> phoneRemindProgeressSeekbar.progress = 1
            2 -> phoneRemindProgeressSeekbar.progress = 3
            else -> phoneRemindProgeressSeekbar.progress = 0
        }
    }

    override fun getPageTitle(): String = "修改提醒时间"

    override fun onBackPressed() {
        // -1 stands for a missing view model, and in that case back proceeds without a prompt.
        val phoneTimeData = activityViewModel?.phoneTimeData ?: -1
        // For example, opened with 3, slid to position 1 (value 4) and not saved: 4 differs from
        // 3, so the dialog appears.
        if (phoneTimeData != -1 && phoneTimeData != activityViewModel?.mLocalPhoneTimeData) {
            val commonDialog = CommonDialog(this, null)
            DialogHelper.showCommonBaseDialog(commonDialog, this@PhoneRemindTimeSetActivity, "", "您还没有保存修改的内容，是否需要保存修改", "不保存", "保存"
                    , {
                commonDialog.dismiss()
                // Leaving without saving drops the pending choice.
                super.onBackPressed()
            }, {
                commonDialog.dismiss()
                // Saving from the dialog does not close the page, so the user must press back
                // again to leave.
                saveInfo()
            })
            // Touching outside cannot dismiss the dialog, so one of the two buttons must be
            // chosen.
            commonDialog.setCanceledOnTouchOutside(false)
            // Returning here keeps the page open while the dialog is showing.
            return
        }
        super.onBackPressed()
    }

    override fun setupSubscribers() {
        // Debounced so that rapid taps do not start several saves.
        tvSave.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                saveInfo()
            }
        }))
        phoneRemindProgeressSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The value changes only when the bar is released, not while it is dragged, so
            // phoneTimeData matches the final position.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                activityViewModel?.phoneTimeData
                if (seekBar != null) {
                    // Seek bar positions map to the reminder values in reverse order
                    activityViewModel?.phoneTimeData =
                             when {
                                 // Position 1 gives 4, 2 gives 3, 3 gives 2, and 0 or any other
                                 // position gives 5; for example, releasing at 2 sets
                                 // phoneTimeData to 3.
                                 seekBar?.progress in 1..1 ->{
                                    var seekP = 4
                                    seekP
                                }
                                seekBar?.progress in 2..2 ->{
                                    var seekP = 3
                                    seekP
                                }
                                seekBar?.progress in 3..3 ->{
                                    var seekP = 2
                                    seekP
                                }
                                else -> {
                                    var seekP = 5
                                    seekP
                                }
                            }
                }
            }
        })
    }
}

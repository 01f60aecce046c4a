/*
 * Turns one live-stream entity into the state for a list row. The init block maps the entity's
 * status string to tag text, a tag background and a set of visibility flags that the layout
 * observes. A status that matches no branch leaves every observable at its default: null text, 0
 * for the background and false for every flag. itemClick and operation are the row's click
 * handlers: one opens a live screen, the other opens the operation dialog. Both do nothing for
 * mock items, so the rows from mockItemVModels are display-only.
 */
package com.elrivia.sun.vm.doctor

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.entity.doctor.DoctorPersonLiveEntity
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeOperationDialog
import com.elrivia.sun.util.Utils

class DoctorPersonHomeLiveItemViewModel(val item: DoctorPersonLiveEntity) : BaseItemViewModel() {
    companion object {
        @JvmStatic
        fun mockItemVModels(): MutableList<DoctorPersonHomeLiveItemViewModel> {
            // Wraps each mock entity in its own view model and returns a mutable list, so callers
            // can add to it.
            return DoctorPersonLiveEntity.mockList().map {
                DoctorPersonHomeLiveItemViewModel(it)
            }.toMutableList()
        }
    }

    /**
     * Read in pixels from the application resources once per item, not per bind.
     */
    val imageRadius: Int = Utils.getApplication().resources.getDimensionPixelSize(R.dimen.dp_6)
    val tagText: ObservableField<String> = ObservableField()
    val timeText: ObservableField<String> = ObservableField()
    val tagBackground = ObservableInt()

    val showWatch = ObservableBoolean()
    val showStick = ObservableBoolean()
    val showLiveTag = ObservableBoolean()
    val showStatusTag = ObservableBoolean()
    val showStatusBackground = ObservableBoolean()

    /**
     * A "FINISH" item opens LivePullActivity without a context. Every other status, LIVING
     * included, opens LiveDetailActivity with the clicked view's context. live_id is widened to
     * Long for both.
     */
    val itemClick: (view: View) -> Unit = {
        if (!item.isMockData) when (item.status) {
            "LIVING" -> LiveDetailActivity.start(it.context, item.live_id.toLong())
            "FINISH" -> LivePullActivity.start(item.live_id.toLong())
            else -> LiveDetailActivity.start(it.context, item.live_id.toLong())
        }
    }

    /**
     * Opens the dialog with operation type 0, which the dialog view model maps to the live
     * endpoints. The pass flag is true only for LIVING, WILL and FINISH, so PENDING, NOT_PASS,
     * CLOSE and unknown statuses give false.
     */
    val operation: () -> Unit = {
        if (!item.isMockData) DoctorPersonHomeOperationDialog().setOperationType(0)
                .setOperationId(item.live_id)
                .setOperationStick(item.stick)
                .setOperationPass(when (item.status) {
                    "LIVING", "WILL", "FINISH", -> true
                    else -> false
                })
                .show()
    }

    init {
        timeText.set("直播时间：${item.live_time}")
        // In each branch, showStatusTag and showStatusBackground are set to opposite values. The
        // two review states use the background, and the rest use the tag.
        when (item.status) {
            "WILL" -> {
                tagText.set("预告")
                tagBackground.set(R.drawable.bg_doctor_person_article_tag)
                // showStick copies the entity's stick flag for WILL, LIVING, CLOSE and FINISH.
                // Only the two review states force it off.
                showStick.set(item.stick)
                showLiveTag.set(false)
                showStatusTag.set(true)
                showStatusBackground.set(false)
                showWatch.set(false)
            }
            "PENDING" -> {
                tagText.set("审核中")
                tagBackground.set(2131231142)
                showStick.set(false)
                showLiveTag.set(false)
                showStatusTag.set(false)
                showStatusBackground.set(true)
                showWatch.set(false)
            }
            "NOT_PASS" -> {
                tagText.set("审核不通过")
                tagBackground.set(2131231143)
                showStick.set(false)
                showLiveTag.set(false)
                showStatusTag.set(false)
                showStatusBackground.set(true)
                showWatch.set(false)
            }
            "LIVING" -> {
                tagText.set("直播中")
                tagBackground.set(R.drawable.bg_doctor_person_article_red_tag)
                showStick.set(item.stick)
                // LIVING is the only branch that turns on the live tag.
                showLiveTag.set(true)
                showStatusTag.set(true)
                showStatusBackground.set(false)
                showWatch.set(true)
            }
            "CLOSE" -> {
                tagText.set("关闭")
                tagBackground.set(R.drawable.bg_doctor_person_article_gray_tag)
                showStick.set(item.stick)
                showLiveTag.set(false)
                showStatusTag.set(true)
                showStatusBackground.set(false)
                showWatch.set(true)
            }
            "FINISH" -> {
                // For example, a FINISH item with playback true gets the first label, the gray
                // background and a visible watch count.
                tagText.set(if (item.playback) "回放" else "结束")
                tagBackground.set(R.drawable.bg_doctor_person_article_gray_tag)
                showStick.set(item.stick)
                showLiveTag.set(false)
                showStatusTag.set(true)
                showStatusBackground.set(false)
                showWatch.set(true)
            }
        }
    }
}

/*
 * Keeps the ended room and the replay flag from its chained setters and copies them into
 * LiveFinishDialogViewModel when the view is built. The lecturer card, follow and replay entry are
 * then driven by the bound view model.
 */
package com.elrivia.sun.live.pull.ui

import android.content.Context
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveFinishBinding
import com.elrivia.sun.live.bean2.LiveRoomInfo2
import com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel

/**
 * Shown when the live ends: the lecturer card, follow, and the way to the replay.
 */
class LiveFinishDialog : BaseDialog<DialogLiveFinishBinding, LiveFinishDialogViewModel>() {
    private var room: LiveRoomInfo2? = null
    private var playBack = false

    fun setData(room: LiveRoomInfo2): LiveFinishDialog {
        this.room = room
        return this
    }

    fun watchPlayBack(playBack: Boolean?): LiveFinishDialog {
        // A null flag counts as false.
        this.playBack = playBack == true
        return this
    }

    override fun initContentView(): Int = R.layout.dialog_live_finish

    override fun initVariableId() = BR.vm

    override fun initView(context: Context) {
        setCancel(NO_CANCEL)
        viewModel.showPlayBack.set(playBack)
        // Without setData, only the replay flag reaches the view model, and every lecturer field
        // stays unset.
        room?.let {
            viewModel.liveId = it.id
            viewModel.doctorId = it.live_lecturer_id
            viewModel.doctorIcon.set(it.live_lecturer_image)
            viewModel.doctorName.set(it.live_lecturer_name)
            viewModel.doctorTitle.set(it.live_lecturer_position)
            viewModel.hospitalText.set(it.hospital_name)
            viewModel.liveBanner.set(it.image)
            // True only when the room reports two or more lecturers.
            viewModel.isMore.set(it.lecturer_count > 1)
        }
    }
}

/*
 * Fills bindable poster fields from a LiveInfo and exposes two share actions that forward to the
 * hosting LiveShareDialog. Fields are written only in init. Each action checks the dialog
 * reference, then casts it and calls sharePoster with a number.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.bean2.LiveInfo
import com.elrivia.sun.live.pull.ui.LiveShareDialog
import com.elrivia.sun.util.StringUtil

class LiveShareDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val loading_gif = com.elrivia.sun.R.drawable.loading
    val loading = ObservableBoolean()
    val show_personal = ObservableBoolean()
    val qr_code_icon = ObservableField<String>()
    val background = ObservableField<String>()
    val live_title = ObservableField<String>()
    val live_time = ObservableField<String>()
    val live_anchor_icon = ObservableField<String>()
    val live_anchor_name = ObservableField<String>()
    val live_anchor_title = ObservableField<String>()
    val live_anchor_hospital = ObservableField<String>()
    val live_anchor_detail = ObservableField<String>()
    val live_need_money = ObservableField<Boolean>(false)
    val live_price = ObservableField<String>()

    /**
     * For a personalised poster, only the QR code, background, paid flag and price are set. The
     * title, time and lecturer fields keep whatever values they held before.
     */
    fun init(data: LiveInfo) {
        qr_code_icon.set(data.qrcode)
        background.set(data.background)
        show_personal.set("INDIVIDUATION_POSTER" == data.custom)
        // free must be non-null, or the !! throws a NullPointerException.
        live_need_money.set(!data.free!!)
        // An empty price yields just the currency sign "￥".
        live_price.set("￥" + (if (StringUtil.isNoEmpty(data.price)) data.price else ""))
        if (!show_personal.get()) {
            live_title.set(data.title)
            live_time.set(data.start_time)
            live_anchor_icon.set(data.lecturer_img)
            live_anchor_name.set(data.lecturer_name)
            live_anchor_title.set(data.lecturer_title)
            live_anchor_hospital.set(data.lecturer_hospital)
            live_anchor_detail.set(data.lecturer_description)
        }
    }

    /**
     * Does nothing unless dialog passes the non-empty check. The cast throws if dialog is not a
     * LiveShareDialog. wechat passes 1 and friend passes 2 to sharePoster.
     */
    val wechat = {
        if (StringUtil.isNoEmpty(dialog))
            (dialog as LiveShareDialog).sharePoster(1)
    }

    val friend = {
        if (StringUtil.isNoEmpty(dialog))
            (dialog as LiveShareDialog).sharePoster(2)
    }
}

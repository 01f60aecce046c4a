/*
 * Renders a list of doctors with avatar, name, title, hospital, a service notice and a selection
 * mark, with load-more support. isScanList only changes the wording of the notice.
 */
package com.selnotor.familyshop.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.ui.widget.BezelImageView
import com.elrivia.sun.util.GlideOptions
import com.selnotor.familyshop.doctortime.DoctorBo
import com.elrivia.sun.R

class FamilyDoctorAdapter(data: MutableList<DoctorBo?>? = null) : BaseQuickAdapter<DoctorBo?, BaseViewHolder>(2131559140, data), LoadMoreModule {
    var hockChangeListener: ((pos: Int) -> Unit)? = null
    var isScanList: Boolean = false

    override fun convert(holder: BaseViewHolder, item: DoctorBo?) {
        val imgA: BezelImageView = holder.getView(2131362024)
        // A null avatar becomes an empty string, so Glide always receives a non-null model.
        val avatar = item?.avatar.orEmpty()
        Glide.with(imgA.context)
            .load(avatar)
            .apply(GlideOptions.avatarDefaultOptions())
            .into(imgA)
        val nameL: TextView = holder.getView(2131363962)
        nameL.text = item?.name.orEmpty()
        val titleL: TextView = holder.getView(2131364151)
        titleL.text = item?.title.orEmpty()
        val serL: TextView = holder.getView(R.id.hospitalTv)
        serL.text = item?.hospital.orEmpty()
        val conL: TextView = holder.getView(2131364819)
        // Hidden first so a recycled row does not keep an old notice; it becomes visible only when
        // medicine is false or all visits are closed.
        conL.visibility = GONE
        if (item?.medicine == false) {
            conL.text = if (isScanList) "该医生暂未开通复诊续方功能，您可预约咨询进行开药或重新扫码" else "该医生暂未提供“复诊续方“服务，需预约咨询服务开药"
            conL.visibility = VISIBLE
        }
        // Checked after the medicine case, so when both hold, the all-services-closed text is the
        // one shown.
        if(item?.allDoctorVisitClose==true){
            conL.visibility = VISIBLE
            conL.text = if (isScanList) "该医生暂未提供任何服务，您可点击弹窗底部链接申请开药或重新扫码" else "该医生暂未提供任何服务"
        }
        val chooseImg: ImageView = holder.getView(R.id.hock_iv)
        // A null item, or one not selected, gets the unchecked drawable.
        chooseImg.setImageResource(if (item?.selected == true) 2131231705 else 2131231704)
    }
}

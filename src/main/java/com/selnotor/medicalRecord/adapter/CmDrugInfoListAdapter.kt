/*
 * Binds DrugPrescriptions rows in a drug list, setting images, labels, price, marks, selection
 * controls and a notes block for each row. Selection comes from carList, which setCarList
 * supplies, matched by id. The hideSelect flag hides every right-side control. Each field writes
 * its visibility in both branches because rows are recycled. The notes block saves the view's
 * original colours in its tag on first bind, so that later rows without colour codes can restore
 * them.
 */
package com.selnotor.medicalRecord.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.show

class CmDrugInfoListAdapter(data: MutableList<DrugPrescriptions>? = null) :
    BaseQuickAdapter<DrugPrescriptions, BaseViewHolder>(R.layout.item_cm_drug_list, data), LoadMoreModule {

    var hideSelect = false/*隐藏选择*/


    /**
     * Stays null until setCarList is called; while it is null, no row counts as selected. It keeps
     * the caller's list reference, so changes to that list appear on the next bind.
     */
    private var carList: MutableList<Prescription>? = null

    fun setCarList(carList: MutableList<Prescription>) {
        this.carList = carList
    }

    override fun convert(holder: BaseViewHolder, item: DrugPrescriptions) {
        val ivImageOne = holder.getView<ImageView>(R.id.iv_image_one)
        val ivImageMore = holder.getView<ImageView>(R.id.iv_image_more)


        // An empty image URL shows the placeholder view; otherwise Glide loads the URL into the
        // second view.
        if (TextUtils.isEmpty(item.img)) {
            ivImageOne.visibility = View.VISIBLE
            ivImageMore.visibility = View.GONE
        } else {
            ivImageOne.visibility = View.GONE
            ivImageMore.visibility = View.VISIBLE
            Glide.with(ivImageMore.context).load(item.img).into(ivImageMore)
        }

        val tvName = holder.getView<TextView>(R.id.item_cm_drug_tv_name)
        // The badge is shown only to doctors, and only when both a label and a colour are set. The
        // colour and text below are still applied whenever a colour exists, even when the badge is
        // hidden.
        if (UserSession.isDoctor() && !TextUtils.isEmpty(item.display) && !TextUtils.isEmpty(item.colour)) {
            tvName.visibility = View.VISIBLE
        } else {
            tvName.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.colour)) {
            // The colour is stored without '#', so "FF0000" becomes "#FF0000". A value that
            // parseColor cannot read is logged, and the background is left as it was.
            try {
                tvName.setBackgroundColor(Color.parseColor("#" + item.colour))

            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvName.text = item.display
        }

        val tvTitle = holder.getView<TextView>(R.id.item_cm_drug_tv_title)
        tvTitle.text = item.drug_name

        val tvSpec = holder.getView<TextView>(R.id.item_cm_drug_tv_spec)
        // Negative ids get a fixed "unclear / other specification" label instead of item.spec.
        if (item.id < 0) {
            tvSpec.text = "不清楚/其他规格"

        } else {
            tvSpec.text = item.spec
        }


        val tvManufacturer = holder.getView<TextView>(R.id.item_cm_drug_tv_manufacturer)
        val manufacturer = if (StringUtil.isNoEmpty(item.manufacturer)) item.manufacturer else ""
        tvManufacturer.text = manufacturer
        tvManufacturer.visibility = if (StringUtil.isNoEmpty(manufacturer)) View.VISIBLE else View.GONE

        val tvExpirationTime = holder.getView<TextView>(R.id.tv_expiration_time)

        if (item.expirationTime != null) {
                tvExpirationTime.visibility = View.VISIBLE
                tvExpirationTime.text = "有效期：" + item.expirationTime
        } else {
            tvExpirationTime.visibility = View.GONE
        }


        val tvAdvices = holder.getView<TextView>(R.id.tv_advices)
        if (StringUtil.isNoEmpty(item.analysisOld_drug_name) && StringUtil.isNoEmpty(
                item.analysisOld_drug_name.replace("，", ";")
            )
        ) {
            tvAdvices.visibility = View.VISIBLE
            tvAdvices.text = item.analysisOld_drug_name
        } else {
            tvAdvices.visibility = View.GONE
        }


        val llMark = holder.getView<LinearLayout>(R.id.ll_mark)
        // The container shows when either mark is present; each mark's text view is then toggled
        // on its own.
        val markVisible =
            !item.activity_mark.isNullOrEmpty() || !item.limit_mark.isNullOrEmpty()
        llMark.visibility = markVisible.show
        val tvActivityMark = holder.getView<TextView>(R.id.tv_activity_mark)
        if (!item.activity_mark.isNullOrEmpty()) {
            tvActivityMark.text = item.activity_mark
            tvActivityMark.visibility = View.VISIBLE
        } else {
            tvActivityMark.visibility = View.GONE
        }

        val tvLimitMark = holder.getView<TextView>(R.id.tv_limit_mark)
        if (!item.limit_mark.isNullOrEmpty()) {
            tvLimitMark.text = item.limit_mark
            tvLimitMark.visibility = View.VISIBLE
        } else {
            tvLimitMark.visibility = View.GONE
        }


        val tvRemark = holder.getView<TextView>(R.id.item_cm_drug_tv_remark)
        if (!TextUtils.isEmpty(item.remark)) {
            tvRemark.visibility = View.VISIBLE
            tvRemark.text = item.remark
        } else {
            tvRemark.visibility = View.GONE
        }


        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        // INVISIBLE rather than GONE keeps the price slot's space when no price is given.
        tvPrice.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(item.price)) {
            tvPrice.visibility = View.VISIBLE
            tvPrice.text = "¥" + item.price

        }


        /**
         * 右侧按钮状态
         */
        val ivStateSelect = holder.getView<TextView>(R.id.item_cm_drug_iv_state_select)
        val ivStateUnselect = holder.getView<TextView>(R.id.item_cm_drug_iv_state_unselect)

        // Cart entries are matched by converting their id to Long and comparing it with item.id; a
        // missing list means the row is not selected.
        val isSelect = carList?.any { it.id.toLong() == item.id } ?: false
        val tvArrival = holder.getView<TextView>(R.id.tv_arrival)
        tvArrival.visibility = View.GONE
        // showArrival replaces both selection views with the arrival label. hideSelect below
        // overrides both branches and hides all three.
        if (item.showArrival) {
            tvArrival.visibility = View.VISIBLE
            ivStateSelect.visibility = View.GONE
            ivStateUnselect.visibility = View.GONE
        } else {
            // ivStateSelect shows when the drug is not in the list, and ivStateUnselect shows when
            // it is.
            ivStateSelect.visibility = if (isSelect) View.GONE else View.VISIBLE
            ivStateUnselect.visibility = if (isSelect) View.VISIBLE else View.GONE
        }
        if (hideSelect) {
            ivStateSelect.visibility = View.GONE
            ivStateUnselect.visibility = View.GONE
            tvArrival.visibility = View.GONE
        }
        val llNotes = holder.getView<LinearLayout>(R.id.ll_notes)
        val tvNotesText = holder.getView<TextView>(R.id.tv_notes_text)
        if (item.notesText.isNullOrBlank()) {
            llNotes.visibility = View.GONE
        }else {
            llNotes.visibility = View.VISIBLE
            // mutate() gives this view its own drawable, so setColor does not recolour other views
            // that share the same background resource.
            val background = llNotes.background.mutate() as GradientDrawable
            // The first bind saves the original fill in the tag, and rows without a background
            // code restore it from there; the cast is nullable because the saved colour may be
            // null.
            if (llNotes.tag == null) {
                llNotes.tag = background.color
            }
            // Unlike colour above, these codes are passed to parseColor unchanged, which reads
            // them only with a leading '#' or as a colour name.
            if (!item.notesBackgroundColorCode.isNullOrBlank()) {
                background.setColor(Color.parseColor(item.notesBackgroundColorCode))
            } else {
                background.setColor(llNotes.tag as ColorStateList?)
            }
            tvNotesText.text = item.notesText ?: ""
            // The same save-once pattern keeps the default text colours for rows that have no text
            // colour code.
            if (tvNotesText.tag == null) {
                tvNotesText.tag = tvNotesText.textColors
            }
            if (!item.notesColorCode.isNullOrBlank()) {
                tvNotesText.setTextColor(Color.parseColor(item.notesColorCode))
            } else {
                tvNotesText.setTextColor(tvNotesText.tag as ColorStateList)
            }
        }
    }

}

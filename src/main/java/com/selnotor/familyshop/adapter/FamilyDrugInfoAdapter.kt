/*
 * Binds one drug suggestion row per FamilyDrugInfo, with load-more support from the list library.
 * convert runs for each row shown and sets every view from the item alone, setting visibility in
 * both branches because recycled holders keep earlier state. The only shared state is the cart
 * list passed through setCarList, which convert reads to choose between the add and remove
 * buttons. The notes view's original text colour and background are cached in view tags on first
 * bind, so later rows can restore them before applying per-item colours.
 */
package com.selnotor.familyshop.adapter

import com.selnotor.familyshop.R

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
import com.elrivia.sun.UserSession
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.show
import com.selnotor.familyshop.helper.FamilyDrugHelper

class FamilyDrugInfoAdapter(data: MutableList<FamilyDrugInfo>? = null) :
    BaseQuickAdapter<FamilyDrugInfo, BaseViewHolder>(R.layout.item_drug_suggestion, data), LoadMoreModule {

    /**
     * Cart entries consulted only by id; until setCarList is called this is null, and every row
     * counts as not in the cart.
     */
    private var carList: List<FamilyDrugInfo>? = null

    /**
     * Replaces the reference without rebinding any rows, so rows already on screen keep their
     * buttons until they are bound again.
     */
    fun setCarList(carList: List<FamilyDrugInfo>) {
        this.carList = carList
    }

    override fun convert(holder: BaseViewHolder, item: FamilyDrugInfo) {
        val imageViewNone = holder.getView<ImageView>(R.id.ivNoneImage)
        val image = holder.getView<ImageView>(R.id.image)

        // An item with no image URL shows the placeholder view instead of loading through Glide.
        if (TextUtils.isEmpty(item.img)) {
            imageViewNone.visibility = View.VISIBLE
            image.visibility = View.GONE
        } else {
            imageViewNone.visibility = View.GONE
            image.visibility = View.VISIBLE
            Glide.with(image.context).load(item.img).into(image)
        }

        val tvTag = holder.getView<TextView>(R.id.tvTag)
        // The tag is shown only when UserSession.isDoctor() returns true and both display text and
        // colour are present; a colour alone still styles the tag below while it stays hidden.
        if (UserSession.isDoctor() && !TextUtils.isEmpty(item.display) && !TextUtils.isEmpty(item.colour)) {
            tvTag.visibility = View.VISIBLE
        } else {
            tvTag.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.colour)) {
            try {
                // The colour is stored without a leading hash, so "FF0000" becomes "#FF0000"; a
                // value parseColor rejects is logged and the background is left unchanged.
                tvTag.setBackgroundColor(Color.parseColor("#" + item.colour))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvTag.text = item.display
        }

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        // RX and OTC map to an icon drawable; any other type gives 0, which the check below treats
        // as no icon, so the plain name is kept.
        val drugTag = when (item.medicineType) {
            "RX" -> R.drawable.icon_red_p
            "OTC" -> R.drawable.icon_green_o
            else -> 0
        }

        tvTitle.text = item.drug_name
        if (drugTag > 0) {
            tvTitle.text = FamilyDrugHelper.getTagText(item.drug_name, drugTag)
        }

        val tvTypeName = holder.getView<TextView>(R.id.tvTypeName)
        // A negative id marks a placeholder entry, which shows fixed text instead of its spec.
        if (item.id < 0L) {
            tvTypeName.text = "不清楚/其他规格"
        } else {
            tvTypeName.text = item.spec
        }

        val tvManufactory = holder.getView<TextView>(R.id.tvManufactory)
        val manStr = if (StringUtil.isNoEmpty(item.manufacturer)) item.manufacturer else ""
        tvManufactory.text = manStr
        tvManufactory.visibility = if (StringUtil.isNoEmpty(manStr)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val tvExpirenceTime = holder.getView<TextView>(R.id.tvExpirenceTime)
        if (item.expiration_time != null) {
            tvExpirenceTime.visibility = View.VISIBLE
            tvExpirenceTime.text = "有效期：" + item.expiration_time
        } else {
            tvExpirenceTime.visibility = View.GONE
        }

        val tvMedicalOldName = holder.getView<TextView>(R.id.tvMedicalOldName)
        // Hidden only when the old name is non-null and blank; a null name keeps the view visible
        // with empty text.
        tvMedicalOldName.visibility = if (item?.old_drug_name?.isBlank() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvMedicalOldName?.text = item.old_drug_name

        val layoutLimitMark = holder.getView<LinearLayout>(R.id.layoutLimitMark)
        layoutLimitMark.visibility = (item.limit_mark?.isNotEmpty() == true).show

        val tvLimitMark = holder.getView<TextView>(R.id.tvLimitMark)

        if (item.limit_mark?.isNotEmpty() == true) {
            tvLimitMark.text = item.limit_mark
            tvLimitMark.visibility = View.VISIBLE
        } else {
            tvLimitMark.visibility = View.GONE
        }

        val tvRescommendInstruct = holder.getView<TextView>(R.id.tvRescommendInstruct)
        if (!TextUtils.isEmpty(item.remark)) {
            tvRescommendInstruct.visibility = View.VISIBLE
            tvRescommendInstruct.text = item.remark
        } else {
            tvRescommendInstruct.visibility = View.GONE
        }

        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        // INVISIBLE rather than GONE keeps the price's space in the layout when no price is given.
        tvMoney.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(item.price)) {
            tvMoney.visibility = View.VISIBLE
            tvMoney.text = "¥" + item.price
        }

        val tvAdd = holder.getView<TextView>(R.id.tvAdd)
        val tvRemove = holder.getView<TextView>(R.id.tvRemove)
        val tvDekadrug = holder.getView<TextView>(R.id.tvDekadrug)
        tvDekadrug.visibility = View.GONE
        tvRemove.text = "移除清单"

        // whether the drug is already in the cart list
        val isExists = carList?.any {
            it.id == item.id
        } ?: false

        val drugAlternativeTag = holder.getView<TextView>(R.id.tvDrugAlternativeTag)

        drugAlternativeTag.visibility = View.GONE

        // Items flagged showArrival show the alternative tag and hide both cart buttons, whatever
        // the cart holds.
        if (item.showArrival) {
            drugAlternativeTag.visibility = View.VISIBLE
            tvAdd.visibility = View.GONE
            tvRemove.visibility = View.GONE
        } else {
            tvAdd.visibility = (if (isExists) View.GONE else View.VISIBLE)
            tvRemove.visibility = (if (isExists) View.VISIBLE else View.GONE)
        }

        val drugNotes = holder.getView<LinearLayout>(R.id.ll_notes)
        val drugNotesText = holder.getView<TextView>(R.id.tv_notes)
        // The first bind stores the layout's own text colours under this tag, and later binds
        // reuse them, so a colour set for one item does not carry over to the next item bound to
        // this view.
        val notesDefaultTextColor = drugNotesText.getTag(R.id.tv_notes) as? ColorStateList
            ?: drugNotesText.textColors.also { drugNotesText.setTag(R.id.tv_notes, it) }
        val notesText = item.notesText
        if (notesText == null || notesText.isBlank()) {
            drugNotes.visibility = View.GONE
        } else {
            drugNotes.visibility = View.VISIBLE
            // The background is cached the same way, and the layout must supply it as a
            // GradientDrawable or the cast fails.
            val notesDefaultBackground = drugNotes.getTag(R.id.ll_notes) as? GradientDrawable
                ?: (drugNotes.background as GradientDrawable).also { drugNotes.setTag(R.id.ll_notes, it) }
            (notesDefaultBackground.constantState!!.newDrawable().mutate() as GradientDrawable).also {
                drugNotes.background = it
            }.let {
                if (item.notesBackgroundColorCode?.isNotBlank() == true)
                    // Unlike the tag colour, this code is passed to parseColor unchanged, so it
                    // must carry its own leading hash; a rejected value throws from here.
                    it.setColor((Color.parseColor(item.notesBackgroundColorCode)))
            }
            drugNotesText.text = notesText
            // Reset to the cached default first, then overridden only when the item has a
            // non-blank colour code.
            drugNotesText.setTextColor(notesDefaultTextColor)
            item.notesColorCode?.let {
                if (it.isNotBlank())
                    drugNotesText.setTextColor(Color.parseColor(it))
            }
        }
    }
}

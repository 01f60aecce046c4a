/*
 * Builds one drug row by inflating item_family_drug_full into this LinearLayout and filling it
 * from a FamilyDrugInfo: image, doctor-only tag, name with RX/OTC icon, spec, manufacturer,
 * expiry, price, dose unit, quantity stepper and the hock toggle. The caller calls renderView on
 * each bind, and it clears earlier children first, so rows never stack. Quantity edits, input taps
 * and hock taps go out through the three listener properties. Those properties are read only when
 * an event fires, so they may be set before or after rendering. Off-shelf items get a disabled
 * stepper, and outside edit mode their hock taps are ignored.
 */
package com.selnotor.familyshop.view

import com.selnotor.familyshop.R

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elrivia.sun.UserSession
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.util.StringUtil
import com.selnotor.familyshop.helper.FamilyDrugHelper
import com.selnotor.widget.pedometer.ZYCommonPedometer
import io.ganguo.library.AppConfig2

class FamilyDrugInfoView : LinearLayout {
    /**
     * Receives the stepper text after each quantity change, or "" when that text is null.
     */
    var countChangeListener: ((String) -> Unit)? = null
    /**
     * Receives the position given to renderView when the stepper's input box is tapped.
     */
    var inputClickListener: ((Int) -> Unit)? = null
    /**
     * Fires on hock taps, except for an off-shelf item outside edit mode.
     */
    var hockClickListener: (() -> Unit)? = null

    /**
     * 要展示的药品信息
     */
    private var data: FamilyDrugInfo? = null

    private var mContext: Context? = null

    /**
     * Upper bound for the stepper, read from config once per view instance; it falls back to 200
     * when the key is absent.
     */
    private var maxNum = AppConfig2.getInt("family_medicine_max", 200)

    constructor(context: Context, prescription: FamilyDrugInfo) : super(context) {//用于开方
        data = prescription
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Both constructors pass through here, so mContext is set before renderView uses it for
        // LayoutInflater.
        mContext = context
    }

    fun renderView(data: FamilyDrugInfo,
                   position: Int,
                   showLine: Boolean,
                   hock: Boolean,
                   isBuy: Boolean,
                   isEdit: Boolean): View {

        // Drops the row from any earlier call, so each render leaves exactly one inflated layout
        // as a child.
        removeAllViews()

        // With a null root the attach flag has no effect; the layout params are supplied at
        // addView below.
        var layoutView = LayoutInflater.from(mContext).inflate(R.layout.item_family_drug_full, null, true)

        //图片
        var iconDefault = layoutView.findViewById<ImageView>(R.id.item_drug_icon_default)!!
        var icon = layoutView.findViewById<ImageView>(R.id.item_drug_icon)!!
        // A null or empty img shows the placeholder and hides the Glide target.
        if (TextUtils.isEmpty(data.img)) {
            iconDefault.visibility = View.VISIBLE
            icon.visibility = View.GONE
        } else {
            iconDefault.visibility = View.GONE
            icon.visibility = View.VISIBLE
            Glide.with(icon.context).load(data.img).into(icon)
        }

        //tag
        var drugTag = layoutView.findViewById<TextView>(R.id.item_drug_tag)!!
        // The tag shows only for doctors, and only when both the display text and the colour are
        // present.
        if (UserSession.isDoctor() && !TextUtils.isEmpty(data.display) && !TextUtils.isEmpty(data.colour)) {
            drugTag.visibility = View.VISIBLE
        } else {
            drugTag.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.colour)) {
            // colour is stored without '#', so "FF0000" becomes "#FF0000". A malformed value makes
            // parseColor throw; it is caught so the row still renders with the default background.
            try {
                drugTag.setBackgroundColor(Color.parseColor("#${data.colour}"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            drugTag.text = data.display

        }
        var drugName = layoutView.findViewById<TextView>(R.id.item_drug_name)!!
        // A null or unknown medicineType yields 0, which leaves the name as plain text with no
        // type icon.
        var resId = when (data.medicineType) {
            "RX" -> R.drawable.icon_medicine_type_rx
            "OTC" -> R.drawable.icon_medicine_type_otc
            else -> 0
        }
        drugName.text = data.drug_name
        if (resId > 0) {
            drugName.text = FamilyDrugHelper.getTagText(data.drug_name, resId)
        }
        //specification
        var drugSpec = layoutView.findViewById<TextView>(R.id.item_drug_specification)!!
        // A negative id stands for an unspecified drug and gets a fixed label instead of spec.
        if (data.id < 0) {
            drugSpec.text = "不清楚/其他规格"
        } else {
            drugSpec.text = data.spec
        }


        //生产厂家
        var drugManufacturer = layoutView.findViewById<TextView>(R.id.item_drug_manufacturer)!!
        val manufacturer = if (StringUtil.isNoEmpty(data.manufacturer)) data.manufacturer else ""
        drugManufacturer.text = manufacturer
        // The line is hidden when manufacturer is null or empty.
        drugManufacturer.visibility = if (StringUtil.isNoEmpty(manufacturer)) View.VISIBLE else View.GONE

        //保质期
        var drugStorageTips = layoutView.findViewById<TextView>(R.id.item_drug_storage_tips)!!
        if (data.expiration_time != null) {
            drugStorageTips.visibility = View.VISIBLE
            drugStorageTips.text = "有效期：${data.expiration_time}"
        } else {
            drugStorageTips.visibility = View.GONE
        }

        //价格
        var drugPrice = layoutView.findViewById<TextView>(R.id.item_drug_price)!!
        // INVISIBLE rather than GONE keeps the price slot's space when no price is set.
        drugPrice.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(data.price)) {
            drugPrice.visibility = View.VISIBLE
            drugPrice.text = "¥${data.price}"
        }

        //单位
        var doseUnit = layoutView.findViewById<TextView>(R.id.dose_unit)!!
        // A null or blank unit leaves the layout's default text.
        data.doseUnits?.let {
            if (!it.isBlank()) {
                doseUnit.text = data.doseUnits
            }
        }
        //按钮
        var tv_pedometer_tips = layoutView.findViewById<TextView>(R.id.tv_pedometer_tips)!!
        var pedometer = layoutView.findViewById<ZYCommonPedometer>(R.id.zy_pedometer)!!
        pedometer.maxNum = maxNum
        pedometer.setOnInputEtOnlyClick(true)
        pedometer.isEnable = !data.isOffShelf
        pedometer.changeInputText(data.selectSize.toString())
        // Only the post-change text is forwarded; a null value becomes "".
        pedometer.numChangeListener = { _, handleBaseInputText, afterInputText, _ ->
            countChangeListener?.invoke(afterInputText ?: "")
        }
        // Out-of-range input shows the allowed range under the stepper, e.g. "数量需为1-200"; valid
        // input clears the message.
        pedometer.enterErrorListner = { isError, _, min, max ->
            var tips = if (isError) "数量需为$min-$max" else ""
            tv_pedometer_tips.text = tips
            true
        }
        pedometer.inputClickListener = {
            inputClickListener?.invoke(position)
        }

        //屏蔽
        var hockLayout = layoutView.findViewById<LinearLayout>(R.id.ll_hock)!!
        hockLayout.setOnClickListener {
            // An off-shelf item cannot be toggled unless the row is in edit mode.
            if (data.isOffShelf && !isEdit){return@setOnClickListener}
            hockClickListener?.invoke()
        }
        var ivHock = layoutView.findViewById<ImageView>(R.id.btn_hock)!!
        ivHock.setImageResource(if (hock) R.drawable.icon_family_medicine_used else R.drawable.icon_family_medicine_unused)
        // In buy mode the toggle is hidden but keeps its space.
        if (isBuy) hockLayout.visibility = View.INVISIBLE
        //下架
        var downFrame = layoutView.findViewById<TextView>(R.id.item_drug_remind)!!
        downFrame.visibility = if (data.isOffShelf) View.VISIBLE else View.GONE
        var ivOffShelf = layoutView.findViewById<ImageView>(R.id.iv_off_shelf)!!
        // Outside edit mode an off-shelf item shows the off-shelf marker in place of the hock
        // icon.
        if (data.isOffShelf && !isEdit) {
            ivOffShelf.visibility = View.VISIBLE
            ivHock.visibility = View.GONE
        }
        //编辑页面不可点击
        var modifyFrame = layoutView.findViewById<LinearLayout>(R.id.modify_frame)!!
        modifyFrame.visibility = if (isEdit) View.GONE else View.VISIBLE

        //添加到占位布局
        var layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layoutView, layoutParams)
        // Returns the inflated layout, which is now this view's only child.
        return layoutView
    }

}

/*
 * Shows a price-modification tip whose clickable row opens TimeModifyActivity for the type passed
 * through setType; if no type was set, the tap does nothing. Every constructor inflates the layout
 * into this view and applies the optional showTxt attribute.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.doctor.TimeModifyActivity
import com.tendcloud.dot.DotOnclickListener

class PriceModifyTipView : LinearLayout, View.OnClickListener {
    /**
     * Lazy, so the lookup runs only after initView has inflated the layout that contains the view.
     */
    private val tvSee by lazy { findViewById<TextView>(R.id.tv_see) }
    private var type: String? = null
    private lateinit var linearToViewModify: LinearLayout
    fun setType(type: String) {
        this.type = type
    }

    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.widget_price_modify_tip, this, true)
        linearToViewModify = findViewById(R.id.linearToViewModify)
        linearToViewModify.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        // Attributes are obtained even when attrs is null, and the array is recycled at the end in
        // both cases.
        val typeArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PriceModifyTipView, 0, 0)
        if (attrs != null) {
            // The raw integer is applied directly as a visibility value; a missing attribute gives
            // 0, which is View.VISIBLE.
            val showTxt = typeArray.getInt(R.styleable.PriceModifyTipView_showTxt, 0)
            tvSee.visibility = showTxt
        }
        typeArray.recycle()
    }

    override fun onClick(view: View?) {
        if (view == linearToViewModify) {
            type?.let {
                context.startActivity(
                    TimeModifyActivity.intentFor(
                        context, it
                    )
                )
            }
        }
    }
}

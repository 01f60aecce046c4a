/*
 * Compound view that inflates capsule_item_main_tab into itself and exposes the TabLayout from
 * that layout.
 */
package com.selnotor.commonmodule.capsuleitemtab

import com.elrivia.sun.R

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout

class CapsuleItemMainTab @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : ConstraintLayout(context, attr, def) {
    /**
     * The lookup is lazy, so it runs only after init has inflated the layout that contains
     * R.id.tabLayout.
     */
    private val tabLayout: TabLayout by lazy {
        findViewById<TabLayout>(R.id.tabLayout)!!
    }
    val localTabLayout: TabLayout
        get() = if (tabLayout == null) (TabLayout(context)) else (tabLayout)

    init {
        ViewGroup.inflate(context, R.layout.capsule_item_main_tab, this)
    }

}

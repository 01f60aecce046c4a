/*
 * Builds a vertical drop-down filter menu: a row of equal-width tabs on top and, below it, a frame
 * that stacks the caller's content view, a translucent mask and a popup holding one menu view per
 * tab. The init block reads styled attributes over the property defaults, then initView creates
 * the tab bar, container, mask and popup. setDropDownMenu must be called after construction to add
 * the content, tabs and menu views. Tab clicks go through switchMenu, which opens, switches or
 * closes the popup and records the open tab in currentTabPosition. closeMenu, also triggered by
 * tapping the mask, resets that field to -1, and the registered listeners hear each open, close
 * and tab click.
 */
package com.selnotor.widget.menu

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.elrivia.sun.R
import com.tendcloud.dot.DotOnclickListener

/**
 * 下拉筛选菜单控件
 */
class DropDownMenuView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Horizontal tab bar; its children are the tab layouts, with a divider view tagged "line"
     * between neighbours when tabSplitLine is set.
     */
    lateinit var tabMenuView: LinearLayout
    /**
     * Stacks, from index 0 upward, the content view, maskView and popupMenuView; later FrameLayout
     * children draw on top.
     */
    lateinit var containerView: FrameLayout
    lateinit var popupMenuView: FrameLayout
    lateinit var maskView: View
    private var dividerColor = Color.parseColor("#ffcccccc")
    private var textSelectedColor = Color.parseColor("#ff890c85")
    private var textUnselectedColor = Color.parseColor("#ff111111")
    private var maskColor = Color.parseColor("#88888888")
    private var menuTextSize = 14f
    private var menuBackgroundColor = Color.parseColor("#ffffffff")
    /**
     * Child index in tabMenuView of the open tab, or -1 when closed. Divider views are counted, so
     * with tabSplitLine the third tab is 4, and its popup child is found by halving that to 2.
     */
    var currentTabPosition = -1
    private var underlineColor = Color.parseColor("#ffcccccc")
    private var menuHeightPercent = 0.5f
    private var dividerMargin = 0
    private var menuSelectedIcon = 0
    private var menuUnselectedIcon = 0
    /**
     * Zero (here and for arrowsHeight) makes the arrow image WRAP_CONTENT on that axis.
     */
    private var arrowsWidth = 0
    private var arrowsHeight = 0
    /**
     * Inserts a divider between tabs, which doubles each tab's child index in tabMenuView.
     */
    private var tabSplitLine = false
    /**
     * Adds a 1 px line under the tab bar, which pushes containerView to child index 2.
     */
    private var splitUnderLine = false
    val isShowing: Boolean
        get() = currentTabPosition != -1
    private var tabs: List<String>? = null
    private var statusChangeListener: MenuStatusListener? = null
    private var tabListener: TabClickListener? = null

    /**
     * Fired after switchMenu on every tab click; position is the index in tabTexts, not the child
     * index kept in currentTabPosition.
     */
    interface TabClickListener {
        fun onTabClick(menu: DropDownMenuView, tabText: String, position: Int)
    }

    /**
     * 必须调用该方法来初始化控件
     *
     * @param tabTexts  标签文本列表
     * @param menuViews  标签对应的菜单控件，和标签文本一一对应
     * @param listView  内容控件，例如：ListView、ScrollView等
     */
    open fun setDropDownMenu(
        tabTexts: List<String>, menuViews: List<View>,
        listView: View
    ) {
        // Tab i owns menu view i, so a size mismatch throws IllegalArgumentException before any
        // view is added.
        require(tabTexts.size == menuViews.size) { "params not match, tabTexts.size() should be equal popupViews.size()" }
        tabs = tabTexts
        containerView.addView(listView, 0)
        containerView.addView(maskView, 1)
        maskView.visibility = GONE
        // Keeps popupMenuView at index 2, above the content and the mask, by removing whatever
        // already held that slot.
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2)
        }
        containerView.addView(popupMenuView, 2)
        for (i in tabTexts.indices) {
            addTab(tabTexts[i], i, tabTexts.size)
        }
        var i = 0
        for (v in menuViews) {
            // Menus fill the width and wrap their height inside the popup, whose own height is
            // fixed in initView; popup child i then matches tab i.
            v.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupMenuView.addView(v, i)
            i++
        }
    }

    /**
     * 根据菜单名称查找其在标签列表中的位置，找不到返回 -1
     *
     * @param tab 菜单名称
     */
    fun getTabPosition(tab: String): Int {
        // Before setDropDownMenu there are no tabs, so every lookup gives -1; with duplicate names
        // the first match wins.
        val tabs = tabs ?: return -1
        for ((i, value) in tabs.withIndex()) {
            if (tab == value) {
                return i
            }
        }
        return -1
    }

    fun setOnMenuStatusListener(listener: MenuStatusListener) {
        statusChangeListener = listener
    }

    fun setOnTabClickListener(listener: TabClickListener) {
        tabListener = listener
    }

    /**
     * 根据菜单名称设置菜单文字颜色
     *
     * @param color 文字颜色
     * @param tab 菜单名称
     */
    fun setTextColor(color: Int, tab: String) {
        val p = getTabPosition(tab)
        if (p != -1) {
            // 有分割线时，每个 tab 之间多插入了一个分割线子控件
            val childIndex = if (tabSplitLine) p * 2 else p
            (tabMenuView.getChildAt(childIndex)?.findViewById<View>(R.id.text_menu_name) as TextView)
                .setTextColor(color)
        }
    }

    /**
     * 设置当前选中菜单的文本
     *
     * @param text 文本
     */
    fun setText(text: String) {
        // currentTabPosition is already a child index, so unlike setTextColor no divider
        // adjustment is needed.
        if (currentTabPosition != -1) {
            (tabMenuView.getChildAt(currentTabPosition)
                ?.findViewById<View>(R.id.text_menu_name) as TextView)
                .text = text
        }
    }

    /**
     * 关闭菜单
     */
    fun closeMenu() {
        // With no menu open this does nothing, and no callback fires.
        if (currentTabPosition != -1) {
            (tabMenuView.getChildAt(currentTabPosition)
                .findViewById<View>(R.id.text_menu_name) as TextView).setTextColor(textUnselectedColor)
            (tabMenuView.getChildAt(currentTabPosition).findViewById<View>(R.id.img_menu_arrow) as ImageView)
                .setBackgroundResource(menuUnselectedIcon)
            // Hides the popup and the mask, assigning a 250 ms slide up by the popup's own height
            // and a fade out.
            popupMenuView.visibility = GONE
            popupMenuView.animation = createTranslateAnimation(0f, 0f, 0f, -1f)
            maskView.visibility = GONE
            maskView.animation = createAlphaAnimation(1f, 0f)
            // The listener receives -1 as the previous position and the closing index as the
            // current one, with isOpen false; currentTabPosition still holds the old index during
            // the call.
            if (statusChangeListener != null) {
                statusChangeListener!!.menuStatueChange(this, -1, currentTabPosition, false)
            }
            // From here isShowing reports false.
            currentTabPosition = -1
        }
    }

    /**
     * 初始化弹出菜单和遮罩层
     */
    private fun initView() {
        //初始化tabMenuView并添加到当前布局
        tabMenuView = LinearLayout(context)
        tabMenuView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        tabMenuView.orientation = HORIZONTAL
        tabMenuView.setBackgroundColor(menuBackgroundColor)
        // Index 0 of this vertical layout; the optional underline and then the container follow,
        // which is why the container's index depends on splitUnderLine.
        addView(tabMenuView, 0)

        // 如果底部有分割线，设置分割线的大小
        if (splitUnderLine) { // 底部分割线
            val view = View(context)
            val params =
                LayoutParams(LayoutParams.MATCH_PARENT, 1)
            view.layoutParams = params
            view.setBackgroundColor(underlineColor)
            addView(view, 1)
        }

        //初始化containerView并添加到当前布局
        containerView = FrameLayout(context)
        containerView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Index 1 without the underline, 2 with it.
        addView(containerView, if (splitUnderLine) 2 else 1)

        //初始化maskView，点击遮罩关闭菜单
        maskView = View(context)
        maskView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        maskView.setBackgroundColor(maskColor)
        // Tapping the dimmed area closes the open menu.
        maskView.setOnClickListener(DotOnclickListener.getDotOnclickListener { closeMenu() })

        //初始化popupMenuView
        popupMenuView = FrameLayout(context)
        // The value is a fraction of the screen height. For example, the default 0.5 on a 1920
        // px screen gives 960. A value of 0 or less gives MATCH_PARENT.
        val height = if (menuHeightPercent > 0) (getScreenHeight(context) * menuHeightPercent).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
        popupMenuView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Stays hidden until switchMenu opens a tab.
        popupMenuView.visibility = GONE
    }

    private fun addTab(tabText: String, position: Int, tabCount: Int) {
        // tab 容器
        val linearLayout = LinearLayout(context)
        // Zero width with weight 1 makes tabs split equally whatever width the fixed-width
        // dividers leave, e.g. 4 tabs on a 1080 px bar get 270 px each without dividers.
        linearLayout.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        linearLayout.gravity = Gravity.CENTER
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // tab 内容
        val textView = TextView(context)
        textView.id = R.id.text_menu_name
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.CENTER
        // menuTextSize was already converted to pixels by getDimensionPixelSize, so the PX unit
        // avoids scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize)
        textView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Unselected 颜色
        textView.setTextColor(textUnselectedColor)
        textView.text = tabText
        textView.setPadding(
            dpToPx(5f),
            dpToPx(12f),
            dpToPx(5f),
            dpToPx(12f)
        )
        textView.tag = position
        // The whole tab layout is the click target; switchMenu runs first, so the tab listener
        // sees the updated currentTabPosition.
        linearLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            switchMenu(linearLayout)
            // tab 条目的回调监听
            tabListener?.onTabClick(this@DropDownMenuView, tabText, position)
        })


        // 图标
        val imgIcon = ImageView(context)
        imgIcon.id = R.id.img_menu_arrow
        val imgWidth =
            if (arrowsWidth == 0) LayoutParams.WRAP_CONTENT else arrowsWidth
        val imgHeight =
            if (arrowsHeight == 0) LayoutParams.WRAP_CONTENT else arrowsHeight
        imgIcon.layoutParams = LayoutParams(imgWidth, imgHeight)
        imgIcon.setBackgroundResource(menuUnselectedIcon)

        //把图标和文字 view 进行组装
        linearLayout.addView(textView)
        linearLayout.addView(imgIcon)
        tabMenuView.addView(linearLayout)

        // 分割线
        if (position < tabCount - 1 && tabSplitLine) {
            val line = View(context)
            val params = LayoutParams(dpToPx(0.5f), LayoutParams.MATCH_PARENT)
            params.topMargin = dividerMargin
            params.bottomMargin = dividerMargin
            line.layoutParams = params
            line.tag = "line"
            line.setBackgroundColor(dividerColor)
            tabMenuView.addView(line)
        }
    }

    /**
     * 顶部菜单tab的切换显示与隐藏
     */
    private fun switchMenu(tabLayout: View) {
        // i walks every child index of tabMenuView, dividers included, so it uses the same
        // numbering as currentTabPosition.
        var i = 0
        for (view in tabMenuView.children) {
            Log.e("DropDownMenu", "$view|")
            // Dividers are skipped but still counted so later tabs keep their true child index.
            if (view.tag == "line") {
                i++
                continue
            }
            if (tabLayout == view) {
                // Tapping the tab that is already open closes the menu.
                if (currentTabPosition == i) {
                    closeMenu()
                } else {
                    // Opening from closed: the popup slides down over 500 ms from one own height
                    // above, and the mask fades in.
                    if (currentTabPosition == -1) {
                        popupMenuView.visibility = VISIBLE
                        popupMenuView.animation = createTranslateAnimation(0f, 0f, -1f, 0f, 500)
                        maskView.visibility = VISIBLE
                        maskView.animation = createAlphaAnimation(0f, 1f)

                        // 除以 2 是因为每个 tab 之间插入了一个分割线
                        popupMenuView.getChildAt(if (tabSplitLine) i / 2 else i).visibility = VISIBLE
                    } else {
                        // Switching between tabs: the popup is already visible, so no animation
                        // plays; the previous menu is hidden by the else branch below, which runs
                        // for every other tab.
                        popupMenuView.getChildAt(if (tabSplitLine) i / 2 else i).visibility = VISIBLE
                    }
                    // Saved so the listener receives both the previous index (-1 when opening from
                    // closed) and the new one.
                    val last = currentTabPosition
                    currentTabPosition = i
                    // 菜单的点击状态的监听
                    statusChangeListener?.menuStatueChange(this, last, currentTabPosition, true)
                    //选中效果
                    (tabMenuView.getChildAt(i)
                        .findViewById<View>(R.id.text_menu_name) as TextView).setTextColor(textSelectedColor)
                    (tabMenuView.getChildAt(i).findViewById<View>(R.id.img_menu_arrow) as ImageView)
                        .setBackgroundResource(menuSelectedIcon)
                }
            } else {
                // unselected 效果

                (tabMenuView.getChildAt(i)
                    .findViewById<View>(R.id.text_menu_name) as TextView).setTextColor(textUnselectedColor)
                (tabMenuView.getChildAt(i).findViewById<View>(R.id.img_menu_arrow) as ImageView)
                    .setBackgroundResource(menuUnselectedIcon)
                // Every tab that was not clicked is restyled as unselected and its menu hidden,
                // including when the clicked tab is closing.
                popupMenuView.getChildAt(if (tabSplitLine) i / 2 else i).visibility = GONE
            }
            i++
        }
    }

    /**
     * 创建位移动画
     */
    private fun createTranslateAnimation(
        fromXDelta: Float = 0f, toXDelta: Float = 1f,
        fromYDelta: Float = 0f, toYDelta: Float = 1f, duration: Long = 250
    ): TranslateAnimation {
        // RELATIVE_TO_SELF makes each delta a multiple of the view's own size, so -1 on Y means
        // one full height above its place.
        val trans = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            fromXDelta,
            Animation.RELATIVE_TO_SELF,
            toXDelta,
            Animation.RELATIVE_TO_SELF,
            fromYDelta,
            Animation.RELATIVE_TO_SELF,
            toYDelta
        )
        trans.duration = duration
        return trans
    }

    /**
     * 创建透明度动画
     */
    private fun createAlphaAnimation(fromAlpha: Float = 0f, toAlpha: Float = 1f, duration: Long = 250): AlphaAnimation {
        val alpha = AlphaAnimation(fromAlpha, toAlpha)
        alpha.duration = duration
        return alpha
    }

    private fun dpToPx(dp: Float): Int {
        val r = resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            r.displayMetrics
        )
        // Rounds to the nearest pixel: 0.5 dp at density 3 gives 1.5 + 0.5 = 2.0, so 2 px.
        return (px + 0.5).toInt()
    }

    private fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // Full height in pixels from the default display's metrics.
        return outMetrics.heightPixels
    }

    /**
     * Called by switchMenu when a tab opens or switches (isOpen true) and by closeMenu when the
     * menu closes (isOpen false).
     */
    interface MenuStatusListener {
        fun menuStatueChange(
            menu: DropDownMenuView, lastPostion: Int, currentPosition: Int,
            isOpen: Boolean
        )
    }

    /**
     * Kotlin runs initializers in declaration order, so placing this block last means every
     * property default already exists as the fallback for its attribute.
     */
    init {
        this.orientation = VERTICAL

        // 获取主题配置项
        val a: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.DropDownMenuView)
        // With a null context no attributes are read and the defaults stay.
        if (a != null) {
            underlineColor = a.getColor(R.styleable.DropDownMenuView_underlineColor, underlineColor)
            dividerColor = a.getColor(R.styleable.DropDownMenuView_dividerColor, dividerColor)
            dividerMargin =
                a.getDimensionPixelOffset(R.styleable.DropDownMenuView_dividerMargin, dividerMargin)
            textSelectedColor = a.getColor(R.styleable.DropDownMenuView_textSelectedColor, textSelectedColor)
            textUnselectedColor = a.getColor(R.styleable.DropDownMenuView_textUnselectedColor, textUnselectedColor)
            menuBackgroundColor = a.getColor(R.styleable.DropDownMenuView_menuBackgroundColor, menuBackgroundColor)
            maskColor = a.getColor(R.styleable.DropDownMenuView_maskColor, maskColor)
            // The default 14 is passed as a pixel value, so without the attribute the text is 14
            // px rather than 14 sp.
            menuTextSize = a.getDimensionPixelSize(R.styleable.DropDownMenuView_menuTextSize, menuTextSize.toInt()).toFloat()
            menuSelectedIcon = a.getResourceId(R.styleable.DropDownMenuView_menuSelectedIcon, menuSelectedIcon)
            menuUnselectedIcon = a.getResourceId(R.styleable.DropDownMenuView_menuUnselectedIcon, menuUnselectedIcon)
            menuHeightPercent =
                a.getFloat(R.styleable.DropDownMenuView_menuHeightPercent, menuHeightPercent)
            a.apply {
                arrowsWidth = getDimensionPixelSize(R.styleable.DropDownMenuView_arrowsWidth, arrowsWidth)
                arrowsHeight = getDimensionPixelSize(R.styleable.DropDownMenuView_arrowsHeight, arrowsHeight)
                tabSplitLine = getBoolean(R.styleable.DropDownMenuView_tabSplitLine, tabSplitLine)
                splitUnderLine = getBoolean(R.styleable.DropDownMenuView_splitUnderLine, splitUnderLine)
                // Recycled only after the last attribute read.
                recycle()
            }
        }
        // Must follow the attribute reads, because initView uses splitUnderLine, the colors and
        // menuHeightPercent.
        initView()
    }
}

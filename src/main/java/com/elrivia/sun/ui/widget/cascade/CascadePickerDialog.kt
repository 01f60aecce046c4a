/*
 * Bottom-sheet dialog that lets the user pick one CascadeItem per level, such as a region path,
 * with one ViewPager2 page per level and a row of breadcrumbs above it. A CascadeDataSource
 * supplies the first level when the view is created and each next level after a pick, and every
 * reply is moved onto the UI thread before it touches state. Two parallel lists hold the state:
 * levelData keeps the items of each page and selectedItems the choice made on each page, and both
 * are cut back past a level whenever that level is picked again. A pick that yields a further
 * level calls onCascadeSelectPicked and advances the pager; a pick with no further level, or at
 * maxLevel, calls onCascadePicked and dismisses. Configuration has to be applied before the dialog
 * is shown, because onViewCreated reads the provider and default IDs once.
 */
package com.elrivia.sun.ui.widget.cascade

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.tendcloud.dot.DotOnclickListener

/**
 * 级联选择器弹窗 - 支持面包屑导航
 */
class CascadePickerDialog : BaseFragmentDialog() {

    private var title: String = "请选择所在地区"
    /**
     * Number of levels the picker allows; a pick on page maxLevel - 1 always finishes the dialog,
     * and no placeholder crumb is shown once this many items are selected.
     */
    private var maxLevel: Int = 3
    /**
     * IDs to preselect, one per level starting at the first; matching stops at the first ID not
     * found in its level.
     */
    private var defaultSelectedIds: List<Int>? = null
    /**
     * Held only in this field, not in arguments; when null, initData returns and the pager stays
     * empty.
     */
    private var dataProvider: CascadeDataSource? = null
    private var onCascadePickListener: OnCascadePickListener? = null

    private lateinit var breadcrumbContainer: LinearLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var levelAdapter: CascadeLevelAdapter

    /**
     * Index i holds the item chosen on page i, so its size is the number of completed levels.
     */
    private val selectedItems = mutableListOf<CascadeItem>()
    /**
     * Index i holds the items shown on page i; it is cut back from a level onward before that
     * level's new list is appended, so it stays one list per level in order.
     */
    private val levelData = mutableListOf<List<CascadeItem>>()

    companion object {
        private const val ARG_TITLE = "cascade_title"
        private const val ARG_MAX_LEVEL = "cascade_max_level"
        private const val ARG_DEFAULT_SELECTED_IDS = "cascade_default_selected"
        private const val DEFAULT_MAX_LEVEL = 3
    }

    /**
     * Both callbacks receive the dialog's own selectedItems list, which later picks keep
     * modifying.
     */
    interface OnCascadePickListener {
        /**
         * 所有层级选择完成
         */
        fun onCascadePicked(selectedItems: MutableList<CascadeItem>)

        /**
         * 选择后进入下一级时的回调
         */
        fun onCascadeSelectPicked(selectedItems: MutableList<CascadeItem>) {}
    }

    override val contentLayoutId: Int get() = R.layout.dialog_cascade_picker

    /**
     * Anchors the window to the bottom and clears the decor view padding so content reaches the
     * edges. The width is set to the shorter screen side, e.g. 1080 on a 1080x2340 portrait screen
     * and also 1080 in landscape (2340x1080).
     */
    override fun configParam(dialog: Dialog?) {
        dialog?.window?.let { window ->
            val attrs = window.attributes
            window.decorView.setPadding(0, 0, 0, 0)
            attrs.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val widthPixels = ScreenUtils.widthPixels(window.context)
            val heightPixels = ScreenUtils.heightPixels(window.context)
            attrs.width = if (widthPixels < heightPixels) widthPixels else heightPixels
            window.attributes = attrs
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builder.build stores these arguments; when present they override the fields, with
        // maxLevel falling back to 3 and defaultSelectedIds becoming null if their keys are
        // missing.
        arguments?.let { args ->
            title = args.getString(ARG_TITLE, title)
            maxLevel = args.getInt(ARG_MAX_LEVEL, DEFAULT_MAX_LEVEL)
            defaultSelectedIds = args.getIntegerArrayList(ARG_DEFAULT_SELECTED_IDS)?.toList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must exist before initData, whose callback uses the adapter, pager and breadcrumb
        // container.
        initViews(view)
        initData()
    }

    private fun initViews(view: View) {
        view.findViewById<TextView>(R.id.tv_title)?.text = title
        view.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
            dismiss()
        }
        )

        breadcrumbContainer = view.findViewById(R.id.breadcrumbContainer)
        viewPager = view.findViewById(R.id.viewPager)
        // Swiping is disabled, so the page only changes through setCurrentItem calls that follow
        // picks, defaults or crumb taps.
        viewPager.isUserInputEnabled = false

        // The adapter reports the page index along with the tapped item, and onItemSelected treats
        // that index as the level.
        levelAdapter = CascadeLevelAdapter { position, item ->
            onItemSelected(position, item)
        }
        viewPager.adapter = levelAdapter

        // Keeps the underline under the crumb whose tag matches the visible page.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateBreadcrumbHighlight(position)
            }
        })
    }

    private fun initData() {
        val provider = dataProvider ?: return
        provider.provideFirstLevelData { items ->
            requireActivity().runOnUiThread {
                levelData.clear()
                levelData.add(items)
                val defaultIds = defaultSelectedIds
                if (defaultIds != null) {
                    loadDefaultSelections(provider, defaultIds, items) {
                        levelAdapter.setData(levelData, selectedItems)
                        updateBreadcrumb()
                        if (selectedItems.isNotEmpty()) {
                            // Opens the page after the last preselected item so the next level can
                            // be picked, or the last page when all maxLevel levels are
                            // preselected; e.g. with maxLevel 3, two matches give page 2 and three
                            // matches also give page 2.
                            val position = if (selectedItems.size >= maxLevel) {
                                (selectedItems.size - 1).coerceAtLeast(0)
                            } else {
                                selectedItems.size.coerceAtLeast(0)
                            }
                            viewPager.setCurrentItem(position, false)
                        }
                    }
                } else {
                    levelAdapter.setData(levelData, selectedItems)
                    updateBreadcrumb()
                }
            }
        }
    }

    /**
     * Clears earlier selections and walks the default IDs from level 0; onComplete runs once, at
     * whichever level the walk stops.
     */
    private fun loadDefaultSelections(
        provider: CascadeDataSource,
        defaultIds: List<Int>,
        firstLevelItems: List<CascadeItem>,
        onComplete: () -> Unit
    ) {
        selectedItems.clear()
        loadDefaultSelectionsRecursive(provider, defaultIds, firstLevelItems, 0, onComplete)
    }

    private fun loadDefaultSelectionsRecursive(
        provider: CascadeDataSource,
        defaultIds: List<Int>,
        currentLevelItems: List<CascadeItem>,
        currentLevel: Int,
        onComplete: () -> Unit
    ) {
        // Stops when the IDs run out or maxLevel is reached.
        if (currentLevel >= defaultIds.size || currentLevel >= maxLevel) {
            onComplete()
            return
        }

        val targetId = defaultIds[currentLevel]
        // An ID missing from its level ends the walk there and keeps the matches so far.
        val targetItem = currentLevelItems.find { it.id == targetId }

        if (targetItem != null) {
            selectedItems.add(targetItem)
            val nextLevel = currentLevel + 1

            // E.g. IDs [11, 1101, 110101] with maxLevel 3: 11 is matched and level 1 fetched, then
            // 1101 is matched and level 2 fetched. Finally 110101 is matched, and nextLevel 3 ends
            // the walk with three selections and three pages.
            if (nextLevel < maxLevel) {
                provider.provideNextLevelData(targetId, nextLevel) { nextItems ->
                    requireActivity().runOnUiThread {
                        // An empty next level ends the walk without adding a page.
                        if (nextItems.isNotEmpty()) {
                            // 清理多余的层级数据
                            if (nextLevel < levelData.size) {
                                levelData.subList(nextLevel, levelData.size).clear()
                            }
                            levelData.add(nextItems)
                            loadDefaultSelectionsRecursive(provider, defaultIds, nextItems, nextLevel, onComplete)
                        } else {
                            onComplete()
                        }
                    }
                }
            } else {
                onComplete()
            }
        } else {
            onComplete()
        }
    }

    /**
     * position is the page index; after the trim the tapped item lands at index position, so
     * picking X on level 0 of [A, B, C] leaves [X].
     */
    private fun onItemSelected(position: Int, item: CascadeItem) {
        // 移除当前层级之后的选择
        if (position < selectedItems.size) {
            selectedItems.subList(position, selectedItems.size).clear()
        }

        // 添加当前选择
        selectedItems.add(item)
        // The breadcrumb updates now, before the next level arrives, and adds a placeholder at
        // position + 1 when that is below maxLevel.
        updateBreadcrumb()

        // 加载下一级数据
        val provider = dataProvider ?: return
        // The next level is requested even on the last page; in that case the reply only leads to
        // finishing.
        provider.provideNextLevelData(item.id, position + 1) { nextItems ->
            activity?.runOnUiThread {
                // Replies that arrive after the dialog has left its activity are dropped.
                if (!isAdded) return@runOnUiThread
                // Goes on only when the provider returns items and page position + 1 lies below
                // maxLevel; otherwise the pick completes.
                if (nextItems.isNotEmpty() && position + 1 < maxLevel) {
                    // 移除后续层级数据
                    if (position + 1 < levelData.size) {
                        levelData.subList(position + 1, levelData.size).clear()
                    }
                    levelData.add(nextItems)
                    levelAdapter.setData(levelData, selectedItems)
                    viewPager.setCurrentItem(position + 1, true)
                    onCascadePickListener?.onCascadeSelectPicked(selectedItems)
                } else {
                    // 没有下一级或已达最大层级，选择完成
                    onCascadePickListener?.onCascadePicked(selectedItems)
                    // The listener runs before dismiss, so it gets the final list while the dialog
                    // is still attached.
                    dismiss()
                }
            }
        }
    }

    /**
     * Rebuilds all crumbs from selectedItems: one clickable crumb per selection, tagged with its
     * level, then a non-clickable placeholder whose underline starts visible, matching the page
     * the pager is sent to after a pick.
     */
    private fun updateBreadcrumb() {
        breadcrumbContainer.removeAllViews()

        selectedItems.forEachIndexed { index, item ->
            addBreadcrumbItem(item.name, index, false, true)
        }

        // 添加"请选择"占位项
        if (selectedItems.size < maxLevel) {
            addBreadcrumbItem("请选择", selectedItems.size, true, false)
        }
    }

    /**
     * Each crumb is a vertical LinearLayout holding the text and a 3dp underline;
     * updateBreadcrumbHighlight relies on that shape and on the Int tag.
     */
    private fun addBreadcrumbItem(text: String, level: Int, isSelected: Boolean, isClickable: Boolean) {
         LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = resources.getDimensionPixelSize(R.dimen.dp_8)
            }

            // 文字
            val textView = TextView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                this.text = text
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, R.color.main_third_color))

                // A tap only moves the pager back to that level; the selection changes only when
                // an item there is picked, which cuts off the later levels.
                if (isClickable) {
                    setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        viewPager.setCurrentItem(level, true)
                    })
                }
            }
            addView(textView)

            // 下划线指示器
            val indicator = View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.dp_3)
                ).apply {
                    topMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
                }
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_primary_class))
                // Only the placeholder starts underlined; the other crumbs get their underline
                // from updateBreadcrumbHighlight when the page changes.
                visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            }
            addView(indicator)

            // 标记级别，用于后续高亮更新
            tag = level

            breadcrumbContainer.addView(this)
        }

        // 添加分隔符
        if (level >= selectedItems.size && level != selectedItems.size || level == selectedItems.size && selectedItems.size >= maxLevel) {
            return
        }

        // Selected crumbs get a blank spacer after them, the last one included, and the
        // placeholder gets none; with [A, B] and maxLevel 3 the row reads A, spacer, B, spacer,
        // placeholder.
        if (level < selectedItems.size) {
            val separator = TextView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.dp_8), 0)
                }
                this.text = "  "
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, R.color.main_third_color))
            }
            breadcrumbContainer.addView(separator)
        }
    }

    private fun updateBreadcrumbHighlight(currentPosition: Int) {
        val childCount = breadcrumbContainer.childCount
        for (i in 0 until childCount) {
            val child = breadcrumbContainer.getChildAt(i)
            // Spacers are plain TextViews and fail this check, so only crumbs are updated.
            if (child is LinearLayout && child.childCount >= 2) {
                val indicator = child.getChildAt(1)
                val level = child.tag as? Int
                if (indicator != null && level != null) {
                    indicator.visibility = if (level == currentPosition) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * These fluent setters write the fields only; if Builder.build has set arguments, onCreate
     * replaces title, maxLevel and the default IDs with the argument values.
     */
    fun setTitle(title: String): CascadePickerDialog {
        this.title = title
        return this
    }

    fun setDataProvider(provider: CascadeDataSource): CascadePickerDialog {
        this.dataProvider = provider
        return this
    }

    fun setMaxLevel(maxLevel: Int): CascadePickerDialog {
        this.maxLevel = maxLevel
        return this
    }

    fun setDefaultSelectedIds(ids: List<Int>): CascadePickerDialog {
        this.defaultSelectedIds = ids
        return this
    }

    fun setOnCascadePickListener(listener: OnCascadePickListener): CascadePickerDialog {
        this.onCascadePickListener = listener
        return this
    }

    /**
     * Configures one dialog instance created up front; build copies title, maxLevel and default
     * IDs into arguments for onCreate to read back, while the provider and listener stay plain
     * fields. Each build returns that same instance.
     */
    class Builder(private val context: Context) {
        private val dialog = CascadePickerDialog()

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        fun setDataProvider(provider: CascadeDataSource): Builder {
            dialog.dataProvider = provider
            return this
        }

        fun setMaxLevel(maxLevel: Int): Builder {
            dialog.maxLevel = maxLevel
            return this
        }

        fun setDefaultSelectedIds(ids: List<Int>): Builder {
            dialog.defaultSelectedIds = ids
            return this
        }

        fun setOnCascadePickListener(listener: OnCascadePickListener): Builder {
            dialog.onCascadePickListener = listener
            return this
        }

        fun build(): CascadePickerDialog {
            val args = Bundle().apply {
                putString(ARG_TITLE, dialog.title)
                putInt(ARG_MAX_LEVEL, dialog.maxLevel)
                dialog.defaultSelectedIds?.let {
                    // Copied into an ArrayList because putIntegerArrayList takes an
                    // ArrayList<Integer>.
                    putIntegerArrayList(ARG_DEFAULT_SELECTED_IDS, ArrayList(it))
                }
            }
            dialog.arguments = args
            return dialog
        }
    }
}

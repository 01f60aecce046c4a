/*
 * Base activity that builds its screen in code: a vertical LinearLayout holds a 48dp toolbar on
 * top and the subclass layout filling the rest. The toolbar, title view and right container are
 * created inside setContentView. setupToolBar and any code touching those views therefore works
 * only after it has run. Permission requests go to a lazily created PermissionHelper, and the
 * system result callback is passed on to the same helper.
 */
package com.elrivia.sun.global

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.selnotor.common.entity.CommonNavElementItem

/**
 * A screen with a nav bar (back, title, right items) over the layout getLayoutId names, and the
 * view model of getViewModelClass in activityViewModel.
 * Order of set-up: the view model, initByIntentData (false closes the screen), layout, setupToolBar, initViews,
 * setupSubscribers.
 */
abstract class ZyCustomViewModelActivity<VM : ViewModel> : AppCompatActivity() {

    /**
     * Null when getViewModelClass returns null; otherwise scoped to this activity by
     * ViewModelProvider, so it outlives configuration changes.
     */
    var activityViewModel: VM? = null

    /**
     * navBar and toolbar point to the same Toolbar once createNavBar has run; these four views
     * stay null if a subclass overrides setContentView without building the bar.
     */
    protected var navBar: ViewGroup? = null
    /** The nav bar: its navigation icon is the back arrow, its title view has the id tvTitle. */
    protected var toolbar: Toolbar? = null
    protected var titleView: TextView? = null
    protected var rightContainer: LinearLayout? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<out VM>?

    abstract fun initViews()

    open fun getPageTitle(): String = ""

    open fun initByIntentData(): Boolean = true

    open fun setupSubscribers() {}

    open fun initListener() {}

    open fun getRightNavElementItem(): MutableList<CommonNavElementItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before initByIntentData so that hook can already read or fill the view model.
        getViewModelClass()?.let { activityViewModel = ViewModelProvider(this)[it] }
        // Returning right after finish skips layout and every later hook, so a rejected intent
        // inflates no views.
        if (!initByIntentData()) {
            finish()
            return
        }
        setContentView()
        setupToolBar()
        initViews()
        initListener()
        setupSubscribers()
    }

    /** Puts the nav bar and the layout on screen; a screen with its own view binding overrides this. */
    open fun setContentView() {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(createNavBar(), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)))
        // A layout id of 0 leaves only the nav bar; otherwise the content gets height 0 with
        // weight 1 so it takes all space under the bar.
        if (getLayoutId() != 0) {
            val content = LayoutInflater.from(this).inflate(getLayoutId(), root, false)
            root.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        setContentView(root)
    }

    private fun createNavBar(): View {
        val bar = Toolbar(this).apply {
            setBackgroundColor(Color.WHITE)
            // Zero content insets remove the toolbar's default start gap before its custom views.
            setContentInsetsAbsolute(0, 0)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackPressed() }
        }
        titleView = TextView(this).apply {
            id = R.id.tvTitle
            gravity = Gravity.CENTER
            setSingleLine(true)
            setTextColor(Color.parseColor("#061730"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        bar.addView(titleView, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        rightContainer = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(rightContainer, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.END))
        navBar = bar
        toolbar = bar
        return bar
    }

    /**
     * Shows the page title and the right items; override to change the bar, calling super first.
     */
    open fun setupToolBar() {
        titleView?.text = getPageTitle()
        // Returns after setting the title when the nav bar was not built; removeAllViews makes a
        // repeated call replace the right items instead of adding duplicates.
        val container = rightContainer ?: return
        container.removeAllViews()
        getRightNavElementItem()?.forEach { item -> container.addView(navItemView(item)) }
    }

    private fun navItemView(item: CommonNavElementItem): View {
        // An item with an icon becomes an ImageView and its name is ignored. Otherwise a TextView
        // shows the name at the item's size, 15sp when none is given, and uses its color resource
        // if one is set.
        val view: View = item.itemIcon?.let { icon -> ImageView(this).apply { setImageResource(icon) } }
            ?: TextView(this).apply {
                text = item.itemName
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, item.itemTextSize ?: 15f)
                item.itemTextColor?.let { setTextColor(getColor(it)) }
            }
        item.itemBackground?.let { view.setBackgroundResource(it) }
        view.setPadding(dp(12), 0, dp(12), 0)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Items without a callback still take clicks but do nothing.
        view.setOnClickListener { v -> item.callback?.invoke(v) }
        return view
    }

    /**
     * Converts dp to pixels by screen density and truncates; e.g. at density 2.75, 12dp gives 33
     * px and 48dp gives 132.
     */
    protected fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private val permissionHelper by lazy { com.selnotor.common.util.PermissionHelper(this) }

    fun requestPermission(code: Int, callback: ((Int, Boolean) -> Unit)? = null) {
        permissionHelper.requestPermissions(code, callback)
    }

    /**
     * The helper receives results only because this override forwards them after the framework's
     * own handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}

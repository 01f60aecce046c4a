/*
 * Turns "header" messages from the page into the native toolbar that hosts the web view. handleMsg
 * parses the JSON into a HeaderModel, keeps it, and rebuilds the toolbar on the main thread
 * through setToolbar. setToolbar sets up the back area first, then the background, then the
 * right-hand items and overflow menu, and finally either the search box or a centred title. Taps
 * on header items and menu entries all go through onClickItem, which either runs a script in the
 * web view or sends the action on to JsHandlerManager. goBack reads the last stored model to
 * decide whether back closes the Activity.
 */
package com.elrivia.sun.web.js

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import cn.qqtheme.framework.util.ConvertUtils
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.web.ClickAction
import com.elrivia.sun.web.CommonWebView
import com.elrivia.sun.web.ImageViewData
import com.elrivia.sun.web.JsHandlerManager
import com.elrivia.sun.web.JsMessageHandler
import com.elrivia.sun.web.TextViewData
import com.elrivia.sun.web.ViewData
import com.elrivia.sun.web.makeImageView
import com.elrivia.sun.web.makeTextView
import com.elrivia.sun.web.WebHeaderSearchView
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.G
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.toColor
import com.selnotor.common.log.ZyLog
import io.ganguo.library.util.Systems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * headerParent is only drawn into when it is a Toolbar; callBack runs when the back icon or the
 * custom back area is tapped.
 */
class WebHeaderJsHandler(private val headerParent: ViewGroup, val webView: CommonWebView, val callBack: () -> Unit) : JsMessageHandler {

    /**
     * The last header that parsed; it is replaced on every successful message and read by goBack.
     */
    private var model: HeaderModel? = null

    /**
     * The overflow popup is built lazily on the first menu tap and reused after that;
     * showRightElement drops it so each new header builds it again from its own entries.
     */
    private var menuPopupWindow: PopupWindow? = null

    /**
     * Returns the first direct child TextView whose text equals the given string, or null.
     */
    private fun findRightTextView(text: String, parent: LinearLayoutCompat): TextView? {
        parent.children.forEach {
            if (it is TextView && text == it.text) {
                return it
            }
        }

        return null
    }

    /**
     * Returns the text data of the first right element whose content matches, or null when
     * rightElements is null or nothing matches.
     */
    private fun findRightTextViewElements(text: String, model: HeaderModel): TextViewData? {
        model.rightElements?.forEach {
            if (text == it.text?.content) {
                return it.text
            }
        }

        return null
    }

    private fun getMeasuredWidth(view: View): Int {
        // With UNSPECIFIED in both directions the view reports the width it wants, whatever its
        // parent allows; this runs a full measure pass on the view.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredWidth
    }

    /**
     * 获得系统返回默认按钮的 宽
     */
    private fun getToolBarBackWidth(toolbar : Toolbar ): Int{
        try {
            // Reads the toolbar's own navigation button by reflection. Any failure, including a
            // null button that fails the cast, falls through to the fixed 72 fallback.
            val f = Toolbar::class.java.getDeclaredField("mNavButtonView")
            if (null != f) {
                f.isAccessible = true
                val iv = f.get(toolbar) as AppCompatImageButton
                return iv.width + ConvertUtils.toPx(AppContext.getInstance(),16f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ZyLog.e( "web/header getToolBarBackWidth error ${e.message}")
        }
        return ConvertUtils.toPx(AppContext.getInstance(),  72f)
    }
    /**
     * 让标题居中
     */
    private fun measureTitleToCenter(toolbar: Toolbar) {
        // If any of these four views is missing, the title width is left unchanged.
        val leftElements = toolbar.findViewById<LinearLayoutCompat>(R.id.toolbar_left_elements) ?: return
        val rightElements = toolbar.findViewById<LinearLayoutCompat>(R.id.toolbar_right_elements) ?: return
        val menu = toolbar.findViewById<ImageView>(R.id.toolbar_menu) ?: return
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title_tv) ?: return

        // The tvCancel view must be present, or the !! throws and the catch in handleMsg ends the
        // rest of the setup.
        val articleShare = toolbar.findViewById<TextView>(R.id.tvCancel)!!
        // A custom back area adds 20 of padding to its measured width; without one, the width of
        // the system back button is used.
        val leftWidth = if (leftElements.visibility == View.VISIBLE)
            getMeasuredWidth(leftElements)+ConvertUtils.toPx(AppContext.getInstance(), 20f)
        else
            getToolBarBackWidth(toolbar)
        val rightWidth = when {
            rightElements.visibility == View.VISIBLE -> getMeasuredWidth(rightElements)
            articleShare.visibility == View.VISIBLE -> getMeasuredWidth(articleShare)
            else -> 0
        }
        val menuWidth = if (menu.visibility == View.VISIBLE) getMeasuredWidth(menu) else 0
        val screenWidth = Systems.getScreenWidth(AppContext.getInstance())
        // The title is narrowed by twice the wider side so its margins are equal and it stays
        // centred. Example: screen 1080, left 150, right 100 plus menu 60 gives 160 > 150, so the
        // width is 1080 − 320 = 760.
        if (leftWidth >= rightWidth+menuWidth) {
            title.layoutParams.width = screenWidth - leftWidth * 2
        } else {
            title.layoutParams.width = screenWidth - (rightWidth+menuWidth) * 2
        }
    }

    private fun onClickItem(clickAction: ClickAction?) {
        if (clickAction == null) {
            return
        }
        // The web view takes focus before the action runs.
        webView.requestFocus()
        // Script actions are run as global function calls. A "search" action gets the search box
        // text, so ab"c becomes search({"text":"ab\"c"}). Any other action runs with no arguments,
        // for example refresh().
        if (clickAction.callH5Js) {
            if (clickAction.action == "search") {
                val text  = "{\"text\":${JSONObject.quote(headerParent.findViewById<WebHeaderSearchView>(R.id.svSearch)?.getText().toString())}}"
                webView.evaluateJavascript("${clickAction.action}($text)", null)
            } else {
                webView.evaluateJavascript("${clickAction.action}()", null)
            }

        } else {
            // A click without data passes null on, as a page message without data does.
            JsHandlerManager.handleMsg(headerParent.context, clickAction.action, clickAction.data?.let { JSONObject(it) })
        }
    }

    private fun onClickMenu(menuList: List<ViewData>, clickView: View) {

        // If the popup already exists, a tap toggles it; it is only built when none is cached.
        menuPopupWindow?.let {
            if (it.isShowing) menuPopupWindow?.dismiss() else menuPopupWindow?.showAsDropDown(clickView)
        } ?: let {

            val layout = LinearLayoutCompat(clickView.context)
            layout.orientation = LinearLayout.VERTICAL
            menuList.forEach {
                val child = when (it) {
                    is TextViewData -> makeTextView(clickView.context, it)
                    is ImageViewData -> makeImageView(clickView.context, it)
                    else -> {
                        ZyLog.e("web/header menu un support data!" + it.javaClass.simpleName)
                        TextView(clickView.context)
                    }
                }
                // An entry's tap closes the menu and runs its click, as a header item's does.
                val click = (it as? TextViewData)?.click ?: (it as? ImageViewData)?.click
                child.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        menuPopupWindow?.dismiss()
                        onClickItem(click)
                    }
                }))
                layout.addView(child)
            }
            // The popup is 120dp wide and its height fits its entries. The empty ColorDrawable
            // background together with isOutsideTouchable lets a tap outside close it.
            val popupWindow = PopupWindow(layout, 120.dp, WindowManager.LayoutParams.WRAP_CONTENT)
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(clickView)
            menuPopupWindow = popupWindow
        }
    }

    private fun setToolbar(model: HeaderModel, toolbar: Toolbar) {

        // The back area is set before the right side is built, so that measureTitleToCenter later
        // sees the final widths on both sides.
        showNavigation(model, toolbar)

        model.background?.takeIf { it.isNotBlank() }?.let {
            // A colour that cannot be parsed falls back to #26bfbf; a blank or missing background
            // leaves the current colour as it is.
            toolbar.setBackgroundColor(it.toColor(default = "#26bfbf"))
        }

        // Without a right-elements container, the search box and title are not updated either.
        val rightElements = toolbar.findViewById<LinearLayoutCompat>(R.id.toolbar_right_elements) ?: return

        showRightElement(model, rightElements)

        val searchText = "搜索"
        val searchView = toolbar.findViewById<WebHeaderSearchView>(R.id.svSearch)
        val titleTv = toolbar.findViewById<TextView>(R.id.toolbar_title_tv)

        // A search block replaces the title with the search box.
        if (model.search != null) {
            val search = findRightTextView(searchText, rightElements)
            val search2 = findRightTextViewElements(searchText, model)
            titleTv?.visibility = View.GONE
            searchView?.apply {
                visibility = View.VISIBLE
                bindData(model.search)
                // Without right elements or a first text colour, the cancel text keeps the search
                // text colour bindData gave it. An unparseable colour still throws, the catch in
                // handleMsg swallows it, and the rest of the search setup is skipped.
                val tvColor = model.rightElements?.firstOrNull()?.text?.color
                tvColor?.let { setTvCancelText(Color.parseColor(it)) }
                // Each edit in the search box calls the page's textChanged with the text quoted as
                // JSON.
                textChangedAction = {
                    val param  = "{\"text\":${JSONObject.quote(it)}}"
                    webView.evaluateJavascript("textChanged ($param)", null)
                }
                // A missing search text clears the box, so text from an earlier header does not
                // stay.
                model.search.text?.let {
                    setText(it)
                } ?: setText("")
            }
        } else {
            searchView?.visibility = View.GONE
            titleTv?.let {
                it.visibility = View.VISIBLE
                it.text = model.title
                it.setTextColor(model.titleColor.toColor())
                // Centring runs after the title text is set and the right elements are built, so
                // it measures the current content.
                measureTitleToCenter(toolbar)
            }
        }
    }

    private fun showImageView(imageViewData: ImageViewData, parent: LinearLayoutCompat) {

        // An image with a null or blank url adds nothing.
        imageViewData.url?.takeIf { it.isNotBlank() } ?: return

        val child = makeImageView(headerParent.context, imageViewData)
        // A width or height of zero or less means wrap content; a positive value is taken in dp.
        val width = if (imageViewData.width > 0) imageViewData.width.dp else ViewGroup.LayoutParams.WRAP_CONTENT
        val height = if (imageViewData.height > 0) imageViewData.height.dp else ViewGroup.LayoutParams.WRAP_CONTENT

        val layoutParams = LinearLayoutCompat.LayoutParams(width, height)
        layoutParams.marginStart = 10.dp
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        child.layoutParams = layoutParams
        child.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onClickItem(imageViewData.click)
            }
        }))
        parent.addView(child)
    }

    private fun showMenuIfExist(model: HeaderModel, menuList: List<ViewData>) {
        // Without a menu view nothing happens. An empty list hides the icon, so a header without
        // overflow entries shows no menu button.
        val menuView = headerParent.findViewById<ImageView>(R.id.toolbar_menu) ?: return
        if (menuList.isEmpty()) {
            menuView.visibility = View.GONE
            return
        }
        menuView.visibility = View.VISIBLE

       // The icon is only loaded when menuUrl is non-blank; otherwise the view keeps the drawable
       // it already has.
       model.menuUrl?.takeIf { it.isNotBlank() }?.let {
           menuView.image(it)
       }

        menuView.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onClickMenu(menuList, v)
            }
        }))
    }

    private fun showNavigation(model: HeaderModel, toolbar: Toolbar) {

        // Without the left-elements container there is no back area and no back click listener is
        // set.
        val leftElements = toolbar.findViewById<LinearLayoutCompat>(R.id.toolbar_left_elements) ?: return

        var isShow = false
        var layout: LinearLayout? = null
        // 有图标和有语言都显示的话，要多层布局
        if (!model.backText.isNullOrBlank()) {
            isShow = true
            toolbar.navigationIcon = null
            leftElements.visibility = View.VISIBLE
            leftElements.removeAllViews()

            layout = LinearLayout(headerParent.context)
            layout.orientation = LinearLayout.HORIZONTAL
            layout.gravity = Gravity.CENTER_VERTICAL
            layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)

            var ivBack = ImageView(headerParent.context)
            ivBack.layoutParams = LinearLayout.LayoutParams(13.dp, 20.dp)

            var tvBackText = TextView(headerParent.context)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // This margin is a raw value of 10 and is not passed through dp.
            params.marginStart = 10
            tvBackText.layoutParams = params

            var backIcon = AppCompatResources.getDrawable(BaseApplication.sInstance, R.mipmap.icon_back_black)
            if (backIcon != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //着色
                if (!model.backIconColor.isNullOrBlank())
                    backIcon?.setTint(model.backIconColor?.toColor()!!)
            }
            ivBack.background = backIcon
            tvBackText.textSize = 14F
            tvBackText.text = model.backText
            // The back text shares backIconColor, defaulting to white when it is blank or invalid.
            tvBackText.setTextColor(model.backIconColor.toColor())

            if (model.showBackIcon) layout.addView(ivBack)
            layout.addView(tvBackText)
            leftElements.addView(layout)
        }
        // Without backText the toolbar's own navigation icon is used. It is tinted white by
        // default, or backIconColor when that is set, and it is removed entirely when showBackIcon
        // is false.
        if (!isShow) {
            leftElements.visibility = View.GONE
            if (model.showBackIcon) {
                var backIcon = AppCompatResources.getDrawable(BaseApplication.sInstance, R.mipmap.icon_back_black)
                if (backIcon != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //着色
                    if (model.backIconColor.isNullOrBlank())
                        backIcon?.setTint("#FFFFFF".toColor())
                    else
                        backIcon?.setTint(model.backIconColor?.toColor()!!)
                }
                toolbar.navigationIcon = backIcon
            } else {
                toolbar.navigationIcon = null
            }
        }

        // callBack is a non-null type, so this block always runs. The custom row gets the click
        // when it was built; otherwise the toolbar navigation listener gets it.
        callBack?.let {
            var isSetBackCallBack = false
            if (layout != null) {
                layout.setOnClickListener(DotOnclickListener.getDotOnclickListener { callBack() })
                isSetBackCallBack = true

            }
            if (!isSetBackCallBack) {
                toolbar.setNavigationOnClickListener {
                    callBack()
                }
            }
        }
    }

    private fun showRightElement(model: HeaderModel, parent: LinearLayoutCompat) {
        // The old popup is closed and forgotten first, so a later menu tap builds one from this
        // header's entries.
        menuPopupWindow?.dismiss()
        menuPopupWindow = null
        parent.removeAllViews()
        // With no right elements, both the container and the menu icon are hidden.
        if (model.rightElements == null || model.rightElements?.isEmpty()!!) {
            headerParent.findViewById<ImageView>(R.id.toolbar_menu)?.visibility = View.GONE
            parent.visibility = View.GONE
            return
        }
        parent.visibility = View.VISIBLE
        var menuList: MutableList<ViewData> = mutableListOf()
        model.rightElements?.forEachIndexed{ index, element ->
            // 比visibleElementNum大的就放menuList，剩下就横向排列,
            val isMenuEl = index > model.visibleElementNum
            element.image?.takeIf { it != null }?.let {
                if (isMenuEl) menuList.add(it) else showImageView(it, parent)
            }
            element.text?.takeIf { it != null }?.let {
                if (isMenuEl) menuList.add(it) else showTextView(it, parent)
            }
        }
        showMenuIfExist(model, menuList)
    }

    private fun showTextView(textViewData: TextViewData, parent: LinearLayoutCompat) {
        // A text with null or blank content adds nothing.
        textViewData.content?.takeIf { it.isNotBlank() } ?: return

        val child = makeTextView(headerParent.context, textViewData)
        val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = 10.dp
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        child.layoutParams = layoutParams

        child.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onClickItem(textViewData.click)
            }
        }))

        parent.addView(child)
    }

    /**
     * Returns true only after finishing the hosting Activity, which happens when the stored header
     * sets backIsExit. Otherwise it returns false, including when no header has parsed yet.
     */
    fun goBack(): Boolean {
        if (model?.backIsExit == true && headerParent.context is Activity) {
            (headerParent.context as Activity).finish()
            return true
        }
        return false
    }


    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        // Only "header" messages with data count, and only when they come from the same context as
        // this toolbar, so other screens' headers are ignored.
        if (action == "header" && dataObject != null && headerParent.context == context) {
            // The JSONObject is turned back into a string so that G can map it onto HeaderModel.
            val json = dataObject.toString()
            val parsed = try {
                G.fromJson(json, HeaderModel::class.java)
            } catch (e: Exception) {
                ZyLog.e("fromJson: $e")
                null
            }
            // A parse failure returns false and keeps the previous model.
            parsed ?: return false
            model = parsed
            // The view work runs on the main dispatcher. Any exception during it is logged at
            // verbose level and leaves the toolbar partly updated.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    if (headerParent is Toolbar) {
                        model?.let { setToolbar(it, headerParent) }
                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
            // True is returned as soon as the model is stored, before the toolbar has been
            // redrawn, and even when headerParent is not a Toolbar.
            return true
        }
        return false
    }
}

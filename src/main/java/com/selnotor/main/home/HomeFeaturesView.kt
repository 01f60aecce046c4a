/*
 * Shows the home screen's feature links as swipeable pages of up to eight tiles, and routes a
 * tapped tile to a web page, an app screen or WxApiManager.goMiniProgram. bindData splits the list
 * into pages and hands them to the inner page adapter, whose view holder lays each page out in a
 * FlowLayout of four-tile rows. Each tile's click calls back into the outer onClick. A page-change
 * callback, registered only while the view is attached, keeps the SlidingIndicator in step with
 * the ViewPager2.
 */
package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.avchat.ScreenUtils
import com.elrivia.sun.entity.FunctionLink
import com.elrivia.sun.ui.widget.FlowLayout
import com.elrivia.sun.ui.widget.SlidingIndicator
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog
import com.selnotor.familyshop.FamilyDrugListActivity
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import com.selnotor.util.WxApiManager

class HomeFeaturesView @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attributes, defStyle) {

    /**
     * Created on first access, which is the init block assigning it to the pager.
     */
    private val adapter: HomeFeaturesPageAdapter by lazy { HomeFeaturesPageAdapter() }

    /**
     * Lazy so the lookup runs only after init has inflated the layout; touching this before
     * inflation would make the !! throw.
     */
    private val featuresViewPager: ViewPager2 by lazy { findViewById<ViewPager2>(R.id.home_features_vp)!! }
    private val featuresIndicator: SlidingIndicator by lazy { findViewById<SlidingIndicator>(R.id.home_features_indicator)!! }
    private val wxApi: IWXAPI by lazy { WxApiManager.getWxApi(context) }

    init {
        // Must run before featuresViewPager is first read, because that read triggers its
        // findViewById.
        inflate(context, R.layout.main_home_features, this)
        featuresViewPager.adapter = adapter
    }

    fun bindData(list: List<FunctionLink>?) {
        // A null or empty list hides the whole view and leaves the adapter's previous pages in
        // place.
        if (list == null || list.isEmpty()) {
            visibility = View.GONE
            return
        }
        ZyLog.d("home/features size=${list.size}")
        visibility = View.VISIBLE
        val oldFunctionList = mutableListOf<List<FunctionLink>>()

        // split the links into pages of 8
        var functionList = mutableListOf<FunctionLink>()
        // Index 0 starts the first page, indexes 1 to 7 join it, and each multiple of 8 closes the
        // current page and opens a new one; 19 links give pages of 8, 8 and 3.
        list.forEachIndexed { index, it ->
            if (index == 0) {
                functionList.add(it)
            }else if (index % 8 > 0) {
                functionList.add(it)
            } else {
                oldFunctionList.add(functionList)
                functionList = mutableListOf<FunctionLink>()
                functionList.add(it)
            }
        }
        // Flushes the last page, which the loop never adds itself.
        if (functionList.isNotEmpty()) {
            oldFunctionList.add(functionList)
        }
        adapter.setNewData(oldFunctionList)
        // A single page needs no indicator; otherwise the dot count follows the page count.
        if (oldFunctionList.size < 2) {
            featuresIndicator.visibility = View.GONE
        } else {
            featuresIndicator.visibility = View.VISIBLE
            featuresIndicator.setCount(oldFunctionList.size)
            // Keeps the previously selected dot if it still exists after a refresh, else falls
            // back to the first page.
            val currentPosition = featuresIndicator.getmCurrSelectPositon()
            if (currentPosition < oldFunctionList.size) {
                featuresIndicator.onItemSelect(currentPosition)
            } else {
                featuresIndicator.onItemSelect(0)
            }
        }
    }

    fun onClick(link: FunctionLink, view: View) {
        val params = HashMap<String,String>()
        params["头条类型"] = link.name
        ZyLog.d("click FunctionLink type=${link.type} appUrl=${link.app_url}")

        // Types other than the ones listed do nothing.
        when (link.type) {
            "WEB", "WEBVIEW" -> {
                CommonWebActivity.start(context, link.url, link.name)
                // The report is sent only for links with this exact name.
                if ("测评量表" == link.name) {
                    DataReportHelper.dataReport("DJ00008", "click", "syym_001")
                }
            }

            "CLIENT" -> {
                // For CLIENT links, app_url picks the destination.
                when (link.app_url) {
                    "GENE_TEST" -> {}
                    "0" -> {
                        CommonWebActivity.start(view.getContext(),
                                AppUrls.geneListUrl, "")
                        DataReportHelper.dataReport("DJ00009", "click", "syym_001")
                    }
                    "familyDrugstore" -> {
                        DataReportHelper.dataReport("DJ00066", "click", "syym_001", null)
                        FamilyDrugListActivity.start(view.getContext())
                    }
                    "PATIENT_MANAGE_RECORDS" -> {
                        CommonWebActivity.start(view.getContext(),AppUrls.patientRecordList(), "")
                    }
                    else -> {
                        // Any other app_url is reported, then handed to the mini program call.
                        DataReportHelper.dataReport("DJ00067", "click", "syym_001", null)
                        // Names containing this substring first show a confirmation dialog; the
                        // jump happens only if the right button is pressed.
                        if (StringUtil.isNoEmpty(link.name) && link.name.indexOf("陪诊") != -1) {
                            var dialog = CommonDialog(context)
                            // Not cancelable, so the dialog closes only through one of its two
                            // buttons.
                            dialog.setCancelable(false)
                            dialog.mTitle ="即将跳转“示例康护”小程序"
                            dialog.setContent("此陪诊服务由示例康护服务\n集团提供")
                            dialog.leftBtnText="取消"
                            dialog.leftBtnClickListener = {
                                dialog.dismiss()
                            }
                            dialog.rightBtnText="打开"
                            dialog!!.rightBtnClickListener = {
                                dialog.dismiss()
                                WxApiManager.goMiniProgram(dialog.context, link.mini_id, link.url)
                            }

                            dialog.show()
                        }else{
                            WxApiManager.goMiniProgram(context, link.mini_id, link.url)
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and unregistered on detach so the pager holds no callback while the
        // view is off-window.
        featuresViewPager.registerOnPageChangeCallback(pageListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        featuresViewPager.unregisterOnPageChangeCallback(pageListener)
    }

    /**
     * Initialized during construction, after the init block; init does not use it.
     */
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            featuresIndicator.onItemSelect(position)
        }
    }

    inner class HomeFeaturesPageAdapter : BaseRecyclerAdapter<List<FunctionLink>>() {
        init {
            // Every page uses the same holder layout.
            addDefaultItemType(R.layout.main_holder_home_features)
        }

        override fun createContentViewHolder(view: View, viewType: Int) = HomeFeaturesViewHolder(view)
    }

    /**
     * Binds one page; the holder's root view is expected to be a FlowLayout.
     */
    inner class HomeFeaturesViewHolder(private val view: View) : BaseRecyclerViewHolder<List<FunctionLink>>(view) {

        override fun bindData(position: Int, data: List<FunctionLink>?) {
            super.bindData(position, data)
            // horizontal gap between the 4 items of a row
            val mSpace = (ScreenUtils.screenWidth - 28.dp - 79.dp * 4) / 3 - 1.dp
            val mHeightSpace = 5.dp
            val column = 4
            (view as FlowLayout).removeAllViews()
            // The first tile is added with no explicit params; later ones get a fixed 79 by 66 dp
            // size.
            data?.forEachIndexed { index,link ->
                if (index == 0) {
                    (view as FlowLayout).addView(createSubView(link))
                }else{
                    val params = LinearLayoutCompat.LayoutParams(79.dp, 66.dp)
                    params.leftMargin = mSpace
                    // Tiles 4, 8 and so on start a new row, so they get no left gap.
                    if (index % column == 0) {
                        params.leftMargin = 0
                    }
                    // Indexes 4 and above sit in the second row and get a top gap.
                    if (index >= column) {
                        params.topMargin = mHeightSpace
                    }
                    view.addView(createSubView(link), params)
                }
            }
        }

        private fun createSubView(link: FunctionLink): View {
            // Inflated against the parent for layout params but not attached; bindData adds it.
            val subView = LayoutInflater.from(view.context).inflate(R.layout.item_page_home_features_sub, view as ViewGroup?, false)
            subView.findViewById<ImageView>(R.id.ivPicture)!!.image(link.icon, R.drawable.picture_icon_placeholder)
            subView.findViewById<TextView>(R.id.tvTextName)!!.text = link.name
            // Clicks go through the debounced listener, which is then wrapped by
            // DotOnclickListener before calling the outer onClick with this tile.
            subView.setOnClickListener(DotOnclickListener.getDotOnclickListener(object: DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onClick(link, subView)
                }
            }))
            return subView
        }
    }
}

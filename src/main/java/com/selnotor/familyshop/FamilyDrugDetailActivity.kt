/*
 * Shows one drug's detail page for building a family medicine list. It reads the drug id, the
 * caller's current list and entry flags from the launching intent, and asks FamilyDrugViewModel
 * for the detail. When bindDetailResult emits, it fills the text fields, the image pager and the
 * rich-text instructions. The in-memory carList is the shared state: joining, removing and the
 * list dialog all edit it, then refreshBottomCarLayout redraws the bottom bar and the view model
 * gets add, delete or bulk-update requests. initViews must run getBundle before initView and
 * initData so drugId and carList are already set, and onDestroy hands the final list back through
 * FamilyDrugHelper and an EventBus event.
 */
package com.selnotor.familyshop

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.live.utils.ImagePreviewHelper
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.ToastTips
import com.tendcloud.dot.DotOnclickListener
import com.tendcloud.dot.DotXOnPageChangeListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.action.FamilyDrugEvent
import com.selnotor.familyshop.dialog.FamilyDrugCarDialog
import com.selnotor.familyshop.dialog.FamilySelectNumDialog
import com.selnotor.familyshop.helper.FamilyDrugHelper
import com.selnotor.familyshop.vm.FamilyDrugViewModel
import com.selnotor.medicalRecord.action.DiagnosisEvent
import com.selnotor.medicalRecord.appointment.ArrivalNotices
import io.ganguo.library.AppConfig2
import io.ganguo.library.core.event.extend.OnPageChangeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyDrugDetailActivity : ZyCustomViewModelActivity<FamilyDrugViewModel>() {

    /**
     * Every view is looked up lazily on first access, so none may be touched before the base class
     * has set the layout from getLayoutId; the `!!` throws if an id is absent from that layout.
     */
    private val viewPager by lazy { findViewById<ViewPager>(R.id.viewPager)!! }
    private val pageTv by lazy { findViewById<TextView>(R.id.pageTv)!! }
    private val drugNameTv by lazy { findViewById<TextView>(R.id.drugNameTv)!! }
    private val oldDrugNameTv by lazy { findViewById<TextView>(R.id.oldDrugNameTv)!! }
    private val specTv by lazy { findViewById<TextView>(R.id.specTv)!! }
    private val remarkTv by lazy { findViewById<TextView>(R.id.remarkTv)!! }
    private val stintLineTv by lazy { findViewById<TextView>(R.id.stintLineTv)!! }
    private val stintTitleTv by lazy { findViewById<TextView>(R.id.stintTitleTv)!! }
    private val tvLevel by lazy { findViewById<TextView>(R.id.tvLevel)!! }
    private val stintTextTv by lazy { findViewById<TextView>(R.id.stintTextTv)!! }
    private val instructionTitleTv by lazy { findViewById<TextView>(R.id.instructionTitleTv)!! }
    private val webInfo by lazy { findViewById<WebView>(R.id.webInfo)!! }
    private val priceTv by lazy { findViewById<TextView>(R.id.priceTv)!! }
    private val joinCarBtn by lazy { findViewById<TextView>(R.id.joinCarBtn)!! }
    private val removeCarBtn by lazy { findViewById<TextView>(R.id.removeCarBtn)!! }
    private val stockTipsBtn by lazy { findViewById<TextView>(R.id.stockTipsBtn)!! }
    private val nextBtn by lazy { findViewById<TextView>(R.id.nextBtn)!! }
    private val carIcon by lazy { findViewById<ImageView>(R.id.carIcon)!! }
    private val carBoxNum by lazy { findViewById<TextView>(R.id.carBoxNum)!! }
    private val carBox by lazy { findViewById<ConstraintLayout>(R.id.carBox)!! }
    private val helpIconLy by lazy { findViewById<ConstraintLayout>(R.id.helpIconLy)!! }
    private val carIconText by lazy { findViewById<TextView>(R.id.carIconText)!! }
    private val carLy by lazy { findViewById<LinearLayout>(R.id.carLy)!! }
    private val llPriceInfo by lazy { findViewById<LinearLayout>(R.id.llPriceInfo)!! }
    private var bugDialog: FamilyDrugCarDialog? = null // 点击“加入清单后的下一步”弹层
    private var drugCarDialog: FamilyDrugCarDialog? = null //药品清单弹层
    /**
     * Taken from the "id" extra with -1 as the missing-value default; refreshBottomCarLayout
     * compares list entries against this value, not against drugData.id.
     */
    private var drugId: Long? = null
    /**
     * Set only by the bindDetailResult observer; while it is still null, joining, removing, buying
     * and the arrival notice all return without doing anything.
     */
    private var drugData: FamilyDrugInfo? = null
    /**
     * The list the user is building; seeded from the intent, new drugs are inserted at index 0, it
     * is passed by reference to drugCarDialog and is returned to the caller in onDestroy.
     */
    private val carList = mutableListOf<FamilyDrugInfo>()
    private var evHashCode: Int = 0 //为了上个页面能正确获取到返回
    /**
     * Upper bound read from AppConfig2 with 30 as the fallback; with the fallback, addDrug refuses
     * once the list holds 30 entries, so a 31st is never added.
     */
    private val carMaxDrugCount = AppConfig2.getInt("family_medicine_store_max", 30)
    /**
     * The value "look" hides the stock-tip button and the whole cart row in
     * refreshBottomCarLayout; getBundle turns a missing extra into an empty string.
     */
    private var inType: String? = null
    /**
     * Built once; of its callbacks only onNext does anything, forwarding the dialog's selection to
     * nextToBuy.
     */
    private fun initBugDialog() {
        if (bugDialog == null) {
            bugDialog = FamilyDrugCarDialog()
            bugDialog?.setBuyDialogShow(true)
            bugDialog?.setOnDrugClickListener(object :FamilyDrugCarDialog.DrugClickListener{
                override fun onNext() {
                    nextToBuy()
                }

                override fun onRefreshCarLayout() {

                }

                override fun onDel(seclect: Int) {

                }

                override fun onEdit(seclect: Int) {

                }

                override fun startAnim() {

                }

            })

        }
    }

    /**
     * Page sources come from the comma-separated multiImg; for example "a.jpg,b.jpg" gives two
     * pages and the counter starts at "1/2".
     */
    private fun initImgGallery(drug: FamilyDrugInfo?) {
        if (drug == null) return
        val views = mutableListOf<View>()
        val inflater = LayoutInflater.from(this)
        val images = ArrayList<String>()
        val multiImg = drug.multiImg
        if (!TextUtils.isEmpty(multiImg)) {
            val imgs = multiImg?.split(",")?.toTypedArray()
            if (imgs?.isNotEmpty() == true) {
                for (img in imgs) {
                    images.add(img)
                }
            }
        }
        // When multiImg gives no pages, the single img is used, or an empty string when img is
        // null, so there is always at least one page and Glide falls back to the ico_drug_load
        // error drawable.
        if (images.size == 0) {
            if (drug.img == null) {
                images.add("")
            } else {
                images.add(drug.img!!)
            }
        }
        for (index in images.indices) {
            val view = inflater.inflate(R.layout.item_family_drug_detail_image, null)
            val drugIcon = view.findViewById<ImageView>(R.id.drugIcon)!!
            // Each page captures its own index, so the preview opens on the picture that was
            // tapped.
            drugIcon.setOnClickListener(DotOnclickListener.getDotOnclickListener{ picturePreview(index, images) })
            Glide.with(this).load(images[index]).error(R.mipmap.ico_drug_load).into(drugIcon)
            views.add(view)
        }
        // The counter is hidden for a single image; otherwise it starts at 1 because the pager
        // opens on its first page.
        if (images.size <= 1) {
            pageTv.visibility = View.GONE
        } else {
            pageTv.text = "1/" + (images.size)
            pageTv.visibility = View.VISIBLE
        }
        viewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(viewPager,object : OnPageChangeAdapter() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Converts the zero-based pager position to one-based text: position 2 of 5 images
                // shows "3/5".
                pageTv.text = (position + 1).toString() + "/" + images.size
            }
        }))
        viewPager.adapter = ViewsPagerAdapter(views)
    }

    /**
     * Serves prebuilt page views: instantiateItem attaches the view and returns that same view as
     * the page key, so isViewFromObject compares by identity, and destroyItem only detaches it, so
     * the view can be attached again when the user swipes back.
     */
    private class ViewsPagerAdapter(var views: List<View>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views[position])
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

    }

    /**
     * An empty value hides the web view; otherwise JavaScript and DOM storage are enabled, file
     * access is disabled and ImageClickWebViewClient is installed before anything loads.
     */
    private fun initWebView(urlParms: String) {
        if (TextUtils.isEmpty(urlParms)) {
            webInfo.visibility = View.GONE
            return
        }
        webInfo.visibility = View.VISIBLE
        val settings: WebSettings = webInfo.settings
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.allowFileAccess = false
        webInfo.webViewClient = ImageClickWebViewClient(webInfo)
        // The interface name must match window.injectedObject in the script that
        // ImageClickWebViewClient injects after each page load.
        webInfo.addJavascriptInterface(ImagePreviewHelper(webInfo.context), "injectedObject")
        // Text beginning with "http" is loaded as a URL; anything else is treated as an HTML
        // fragment in which every "<img" gets an inline style, so `<img src=x>` becomes `<img
        // style = "max-width:100%;height:auto" src=x>`.
        if (urlParms.startsWith("http")) {
            webInfo.loadUrl(urlParms)
        } else {
            //图片自适应屏幕
            webInfo.loadDataWithBaseURL(
                null,
                urlParms.replace("<img".toRegex(), "<img style = \"max-width:100%;height:auto\""),
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * Does nothing until the detail has loaded; otherwise it goes through addDrug's limit check
     * and quantity dialog.
     */
    private fun joinToCarList() {
        drugData?.let { addDrug(it) }
    }

    //把列表数据带入下一个页面
    private fun nextToBuy() {
        // Reads the buy dialog's current selection; a null selection counts as empty, and an empty
        // one shows a toast and stays on this page.
        var list = bugDialog?.selectDrugs
        if (list == null) {
            list = mutableListOf()
        }
        if (list.isEmpty()) {
            showToast("您还没有选择药品")
            return
        }
        FamilyRecordListActivity.start(this, list)
    }

    /**
     * Same flow as nextToBuy, but it takes the selection from the list dialog and is reached
     * through that dialog's onNext.
     */
    private fun nextToShowDrugDialog() {
        var list = drugCarDialog?.selectDrugs
        if (list == null) {
            list = mutableListOf()
        }
        if (list.isEmpty()) {
            showToast("您还没有选择药品")
            return
        }
        FamilyRecordListActivity.start(this, list)
    }

    private fun picturePreview(position: Int, imgPaths: List<String>) {
        // The cast holds for the list built in initImgGallery, which is an ArrayList; the
        // "POSITION" extra picks the image shown first.
        val intent = ImageListPreviewFragment.intentFor(this, imgPaths as ArrayList<String>?)
        intent.putExtra("POSITION", position)
        startActivity(intent)
    }

    /**
     * The list entry is matched by id rather than by identity, since entries can arrive as
     * parcelled copies through the intent; it is removed locally, the UI is redrawn, and a
     * one-element id array is sent to the view model.
     */
    private fun removeDrug() {
        if (carList.isEmpty() || drugData == null) return
        // This local shadows the field, so the loop reads the loaded drug through this.drugData
        // and stores the matching list entry here.
        var drugData: FamilyDrugInfo? = null
        for (data in carList) {
            if (this.drugData?.id == data.id) {
                drugData = data
                break
            }
        }
        if (drugData == null) return
        carList.remove(drugData)
        drugCarDialog?.refreshList(carList)
        refreshBottomCarLayout()
        // The Long id is narrowed to Int for the "drug_ids" payload, the same way removeCarDrug
        // does it.
        val drugIds = intArrayOf(drugData.id.toInt())
        val params: HashMap<String, Any> = java.util.HashMap()
        params["drug_ids"] = drugIds
        activityViewModel?.deleteDrug(params)
    }

    /**
     * The icon and badge reflect only whether the list is empty; for example, three entries show
     * the checked icon and a badge of "3".
     */
    fun refreshBottomCarLayout(isFirst: Boolean = false) {
        if(carList.isEmpty()){
            carIcon.setImageResource(R.drawable.car_gray)
            carIconText?.setTextColor(resources.getColor(R.color.font_third))
            carBoxNum.visibility = View.GONE
        }else{
            carIcon.setImageResource(R.drawable.family_drug_check_car)
            carIconText?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            carBoxNum.visibility = View.VISIBLE
            carBoxNum.text = carList.size.toString()
        }
        // The join and remove buttons are exclusive: remove shows only when an entry's id equals
        // the drugId taken from the intent.
        val isShowRemove = carList.any { it.id == this.drugId }
        joinCarBtn.visibility = if(isShowRemove) View.GONE else View.VISIBLE
        removeCarBtn.visibility = if(isShowRemove) View.VISIBLE else View.GONE
        // These overrides apply only after the detail has loaded: an arrival-notice drug shows
        // just the stock-tip button, and the "look" entry type then hides the stock tip and the
        // cart row.
        drugData?.let {
            if(it.showArrival){
                stockTipsBtn.visibility = View.VISIBLE
                joinCarBtn.visibility = View.GONE
                removeCarBtn.visibility = View.GONE
                nextBtn.visibility = View.GONE
            } else {
                joinCarBtn.visibility = if(isShowRemove) View.GONE else View.VISIBLE
                removeCarBtn.visibility = if(isShowRemove) View.VISIBLE else View.GONE
            }
            if("look" == inType){
                stockTipsBtn.visibility = View.GONE
                carLy.visibility = View.GONE
            }
        }

    }

    /**
     * Bulk removal requested by the list dialog: ids are collected in list order while each object
     * is removed from carList, then one delete request carries all of them.
     */
    private fun removeCarDrug(deleteDrugList: List<FamilyDrugInfo>) {
        val drugIds = IntArray(deleteDrugList.size)
        for (index in deleteDrugList.indices) {
            drugIds[index] = deleteDrugList[index].id.toInt()
            carList.remove(deleteDrugList[index])
        }
        drugCarDialog?.refreshList(carList)
        refreshBottomCarLayout()
        val params: HashMap<String, Any> = java.util.HashMap()
        params["drug_ids"] = drugIds
        activityViewModel?.deleteDrug(params)
    }

    /**
     * Carries evHashCode, the launching activity's hashCode from start(), together with the final
     * carList, so a receiver can tell which screen the result belongs to.
     */
    private fun resetLastPageCarData() {
        EventBus.getDefault().post(
            FamilyDrugEvent(
                FamilyDrugEvent.RESULT_DATA,
                "",
                evHashCode,
                carList
            )
        )
    }

    /**
     * RX and OTC drugs get a tag image through FamilyDrugHelper.getTagText; any other medicineType
     * keeps the plain name because imgId stays 0.
     */
    private fun setViewData(data: FamilyDrugInfo?) {
        if (data == null) return
        val medicineType = data.medicineType
        var imgId = 0
        if (medicineType == "RX") {
            imgId = R.mipmap.family_xiaofeijia
        } else if (medicineType == "OTC") {
            imgId = R.mipmap.family_bianlijia
        }
        drugNameTv.text = data.drug_name
        if (imgId > 0) {
            drugNameTv.text = FamilyDrugHelper.getTagText(data.drug_name, imgId)
        }
        // Only a non-null blank old name hides the row, because a null makes the safe-call
        // comparison false.
        oldDrugNameTv.visibility = if (data.old_drug_name?.isBlank() == true) View.GONE else View.VISIBLE
        oldDrugNameTv.text = data.old_drug_name
        specTv.text = data.spec?.let { if (it.isBlank()) "" else it }  //规格
        // The remark row hides only when both remarks are non-null and blank; detail_remark takes
        // precedence over remark when both have text.
        remarkTv.visibility = if (data.detail_remark?.isBlank() == true && data.remark?.isBlank() == true) View.GONE else View.VISIBLE
        if (data.detail_remark?.isBlank() == false) {
            remarkTv.text = data.detail_remark
        } else if (data.remark?.isBlank() == false) {
            remarkTv.text = data.remark
        }
        // The restriction line and title are shared by the restriction text and the level, so
        // either one being visible keeps them shown.
        stintLineTv.visibility = if (data.showStint() || data.LevelVisible()) View.VISIBLE else View.GONE
        stintTitleTv.visibility = if (data.showStint() || data.LevelVisible()) View.VISIBLE else View.GONE
        tvLevel.text = data.getLevelDisplayAndColor(tvLevel)
        tvLevel.visibility = if (data.LevelVisible()) View.VISIBLE else View.GONE
        stintTextTv.visibility = if (data.showStint()) View.VISIBLE else View.GONE//限用标签
        // The restriction text comes from a remote config copy entry, so it is the same for every
        // drug.
        stintTextTv.text = RichTextUtil.parse(AppConfig2.getString("COPYWRITERstint_un_post_medicinedetail"))
        // As with the old name, only a non-null blank instructionV2 hides the title; the web
        // content itself is set up by the observer.
        instructionTitleTv.visibility = if (data.instructionV2?.isBlank() == true) View.GONE else View.VISIBLE
        priceTv.text = data.showPrice(priceTv) //价格

    }

    private fun stockToNotice() {
        drugData?.let {
            ArrivalNotices.familyArrivalNotice(this, it.id)
        }
    }

    private fun toBuy() {
        showBuyDialog()
    }

    /**
     * Sends the whole list as shop_cart_list entries of drug_id and drug_count; for example, two
     * drugs with counts 1 and 3 become two maps. An empty list sends nothing.
     */
    private fun updateNetCarList() {
        if(carList.isEmpty()) return
        val arrayList: MutableList<Any?> = java.util.ArrayList<Any?>()
        for (drugInfo in carList) {
            val map: HashMap<String, Any?> = HashMap()
            map.put("drug_id", drugInfo.id)
            map.put("drug_count", drugInfo.selectSize)
            arrayList.add(map)
        }
        val params: HashMap<String, Any> = HashMap()
        params.put("shop_cart_list", arrayList)
        activityViewModel?.updateShopDrug(params)
    }

    /**
     * Both observers follow this activity's lifecycle: a result is marked as detail data, stored,
     * then drawn, and the bottom bar is refreshed last because its arrival and entry-type rules
     * read drugData; a failure shows a toast and closes the page.
     */
    private fun setupSubscribe() {
        activityViewModel?.bindDetailResult?.observe(
            this,
            Observer<FamilyDrugInfo> { value1 ->
                value1.isDetail = true
                drugData = value1
                setViewData(drugData)
                initImgGallery(drugData)
                drugData?.instructionV2?.let {
                    if (it.isNotBlank()) {
                        initWebView(it)
                    }
                }
                refreshBottomCarLayout()
            })
        activityViewModel?.bindDetailFaile?.observe(
            this,
            Observer { e: String? ->
                ToastTips.show("网络异常,请联系客服助手!")
                finish()
            })

    }

    private fun showBuyDialog() {
        if (bugDialog == null || drugData == null) return//如果购物车弹框为空或者當前藥品為空  直接返回
        if (bugDialog?.dialog != null && bugDialog?.dialog?.isShowing == true) return//如果已經彈出框了  直接返回
        // The one-item list holds drugData itself, so forcing selectSize to 1 and isSelected to
        // true changes the loaded drug object as well.
        val list: MutableList<FamilyDrugInfo> = ArrayList()
        drugData?.let { list.add(it) }//dialog顯示這一個藥品
        if (list.isNotEmpty()) {
            list[0].selectSize = 1
            list[0].isSelected = true
        }
        bugDialog?.setData(list)
        bugDialog?.show(supportFragmentManager, "FamilyDrugCarDialog")
    }

    /**
     * The dialog receives carList itself, not a copy, and its callbacks write back into that same
     * list.
     */
    private fun showDrugCar() {
        if (drugCarDialog == null) return
        if (drugCarDialog?.dialog != null && drugCarDialog?.dialog?.isShowing == true) return//如果已經彈出框了  直接返回
        drugCarDialog?.setData(carList)
        drugCarDialog?.show(supportFragmentManager, "FamilyDrugCarDialog")
    }



    /**
     * The limit is checked before the quantity dialog opens; the drug enters carList only on
     * confirm, at the front, followed by a redraw and an add request with id and count. Duplicates
     * are not checked here, but the join button is hidden once the id is already in the list.
     */
    fun addDrug(drugPrescriptions: FamilyDrugInfo) {
        if (carList.size >= carMaxDrugCount) {
            showToast("药品清单已满")
            return
        }
        val dialog = FamilySelectNumDialog(this)
        dialog.setFamilyDrugInfo(drugPrescriptions)
        dialog.setConfirmClickListener { num ->
            drugPrescriptions.selectSize = num.toInt()
            drugPrescriptions.isSelected = true
            carList.add(0, drugPrescriptions)
            drugCarDialog?.refreshList(carList)
            refreshBottomCarLayout()
            val params: HashMap<String, Any> = HashMap()
            params.put("drug_id", drugPrescriptions.id)
            params.put("drug_count", drugPrescriptions.selectSize)
            activityViewModel?.addDrug(params)
        }
        dialog.show()

    }

    override fun getPageTitle(): String {
        return "药品详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_drug_detail
    }

    override fun getViewModelClass(): Class<FamilyDrugViewModel> {
        return FamilyDrugViewModel::class.java
    }

    /**
     * Missing extras become an id of -1, an evHashCode of -1 and an empty inType; carList is
     * replaced only when the extra list is non-empty, so otherwise it stays empty.
     */
    fun getBundle() {
        drugId = intent?.getLongExtra("id", -1)
        evHashCode = intent?.getIntExtra("evHashCode", -1) ?: 0
        inType = intent?.getStringExtra("inType") ?: ""
        val data: MutableList<FamilyDrugInfo>? = intent?.getParcelableArrayListExtra("carList")
        if (data.isNullOrEmpty()) return
        carList.clear()
        carList.addAll(data)

    }

    /**
     * Built once with the local list as its data: onDel removes by index, onRefreshOutData
     * replaces the whole list with the dialog's, onDelListener does bulk deletes, and dismissing
     * pushes the current counts to the server.
     */
    fun initCarDialog() {
        if (drugCarDialog == null) {
            drugCarDialog = FamilyDrugCarDialog()
            drugCarDialog!!.setOnDrugClickListener(object: FamilyDrugCarDialog.DrugClickListener{
                override fun onDel(seclect: Int) {//刪除其中一個藥品
                    carList.removeAt(seclect)
                    refreshBottomCarLayout()
                }

                override fun onNext() {
                    nextToShowDrugDialog()
                }

                override fun onRefreshCarLayout() {
                    refreshBottomCarLayout()
                }
                override fun onEdit(seclect: Int) {

                }

                override fun startAnim() {

                }

            })
            // On each dismiss the server receives the list's counts as they stand when the dialog
            // closes.
            drugCarDialog!!.onDismissListener = { updateNetCarList() } //大弹框dismiss
            drugCarDialog!!.onDelListener = { drugList -> removeCarDrug(drugList) }
            drugCarDialog!!.onRefreshOutData = { dataList ->
                carList.clear()
                if (dataList.isNotEmpty()) {
                    carList.addAll(dataList)
                }
            }
        }
    }

    /**
     * getBundle must run first because initView reads inType and carList and initData reads
     * drugId.
     */
    override fun initViews() {
        getBundle()
        initView()
        initData()
        setupSubscribe()
    }

    /**
     * Registers with EventBus before the listeners are attached, and builds both dialogs before
     * the first bottom-bar refresh so the refresh sees the list from the intent.
     */
    fun initView() {
        EventBus.getDefault().register(this)
        joinCarBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener (object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                joinToCarList()
            }
        }))
        removeCarBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener (object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                removeDrug()
            }
        }))
        stockTipsBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                stockToNotice()
            }
        }))
        nextBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener( object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                toBuy()
            }
        }))
        carBox.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
               showDrugCar()
            }
        }))
        helpIconLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                startActivity(MedicineStoreActivity.intentForCustomerService(this@FamilyDrugDetailActivity))
            }
        }))
        initCarDialog()
        initBugDialog()
        refreshBottomCarLayout(true)
        //推荐进来的不需要显示价格信息
        llPriceInfo.visibility = (!isDrugCommendModel).show
    }

    /**
     * Read lazily from the intent; true hides the price row.
     */
    private val isDrugCommendModel by lazy {
        intent?.getBooleanExtra(KEY_DRUG_IS_RECOMMEND_MODEL,false) ?: false
    }

    /**
     * A null drugId becomes 0, while a missing extra still arrives here as -1 from getBundle.
     */
    fun initData() {
        activityViewModel?.getDrugDetail(this, drugId ?: 0)
    }

    /**
     * Each step sits in its own try block so a failure while handing back the list cannot skip
     * destroying the web view, and the web view is destroyed 100 ms later, after this callback has
     * returned.
     */
    override fun onDestroy() {
        try {
            FamilyDrugHelper.setCurHockList(carList)
            resetLastPageCarData()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
        try {
            webInfo.postDelayed({ webInfo.destroy() }, 100)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: DiagnosisEvent) {
    }

    /**
     * Every start overload sends the id, casts carList to ArrayList for the parcel extra, and
     * sends the caller's hashCode, which comes back as evHashCode.
     */
    companion object {
        private const val KEY_DRUG_IS_RECOMMEND_MODEL = "is_Drug_Recommend"

        @JvmStatic
        fun start(context: Activity, id: Long, carList: MutableList<FamilyDrugInfo>) {
            val intent = Intent(context, FamilyDrugDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("carList", carList as ArrayList<FamilyDrugInfo>)
            intent.putExtra("evHashCode", context.hashCode())
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Activity, id: Long, carList: MutableList<FamilyDrugInfo>, inType: String?) {
            val intent = Intent(context, FamilyDrugDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("carList", carList as ArrayList<FamilyDrugInfo>)
            intent.putExtra("evHashCode", context.hashCode())
            intent.putExtra("inType", inType)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Activity, id: Long, carList: MutableList<FamilyDrugInfo>, inType: String?, isDrugCommendModel: Boolean? = false) {
            val intent = Intent(context, FamilyDrugDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("carList", carList as ArrayList<FamilyDrugInfo>)
            intent.putExtra("evHashCode", context.hashCode())
            intent.putExtra("inType", inType)
            intent.putExtra(KEY_DRUG_IS_RECOMMEND_MODEL,isDrugCommendModel)
            context.startActivity(intent)
        }
    }
}

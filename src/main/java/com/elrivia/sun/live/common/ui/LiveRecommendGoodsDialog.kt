/*
 * Dialog that lists recommended goods for one live session and lets the user search them, select
 * or remove items through the view model, and open detail or payment pages in a web activity.
 * initView wires the callbacks, attaches the adapter, then getData asks the view model for the
 * goods list and the cart list. The view model answers through recommendGoodsListObserve, which
 * refills the adapter and calls refreshViewInfo to redraw the footer totals and the search views.
 * The dialog and view model share liveId, recommendGoodsList and the firstEnterSearch flag, which
 * decides whether the empty search view or the result list is visible.
 */
package com.elrivia.sun.live.common.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveRecommendGoodsBinding
import com.elrivia.sun.live.adapter.LiveRecommendGoodsAdapter
import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.log.ZyLog
import com.selnotor.util.AppUrls
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveRecommendGoodsDialog : BaseDialog<DialogLiveRecommendGoodsBinding, LiveRecommendGoodsDialogViewModel>() {

    /**
     * Created lazily, so the callbacks set in initAdapterObserve and the RecyclerView in initView
     * use the same adapter instance.
     */
    internal val mLiveRecommendGoodsAdapter: LiveRecommendGoodsAdapter by lazy {
        LiveRecommendGoodsAdapter.newInstance()
    }

    /**
     * Sent with every view model request and URL; it stays 0 unless the caller sets it before
     * initView runs getData.
     */
    var liveId: Long = 0

    /**
     * Connects the adapter's four callbacks: a row tap opens the detail page, add and remove go
     * through the view model and then reload the cart list, and buy opens payment for that single
     * item.
     */
    private fun initAdapterObserve() {
        //点击查看商品详情
        mLiveRecommendGoodsAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<LiveRecommendGoodsItemInfo> {
            override fun onItemClick(view: View, model: LiveRecommendGoodsItemInfo, position: Int) {
                // With no context (dialog detached) the tap does nothing; a null name is sent as
                // an empty string.
                context?.let { context ->
                    CommonWebActivity.start(context, AppUrls.userShowLiveRecommendGoodsByScale(liveId, model.scale_id.toString(), model.name
                            ?: ""), "", false, false)
                }
            }
        }
        //选取
        mLiveRecommendGoodsAdapter.cartAddObserve = setCartAddObserve@{
            // Only a successful add reloads the cart list and shows the toast; a failed add is
            // silent.
            viewModel.addScaleToCart(liveId, it) { isSuccess, model ->
                if (isSuccess) {
                    viewModel.getRecommendGoodsCartList(liveId)
                    ToastUtils.showMessage("已选取")
                }
            }
        }
        //移除
        mLiveRecommendGoodsAdapter.cartRemoveObserve = setCartRemoveObserve@{
            // Unlike add, remove reloads the cart and shows "已移除" whether or not isSuccess is
            // true.
            viewModel.removeScaleToCart(liveId, it) { isSuccess, model ->
                viewModel.getRecommendGoodsCartList(liveId)
                ToastUtils.showMessage("已移除")
            }
        }
        //直接去支付
        mLiveRecommendGoodsAdapter.toBuyObserve = setToBuyObserve@{
            // Pays for just the tapped item by passing its scale_id, while the footer pay button
            // passes only liveId.
            context?.let { startContext ->
                CommonWebActivity.start(startContext, AppUrls.userToPayLiveRecommendGoodsByScale(liveId, it.scale_id.toString()), "", false, false)
            }
        }

    }

    /**
     * Must run before getData in initView so recommendGoodsListObserve is assigned before any list
     * response arrives.
     */
    private fun initObserve() {
        initAdapterObserve()
        with(binding) {
            //搜索按钮
            tvTopTitleLineSearch.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    clTopLineTitleView.visibility = false.show
                    clTopSearchGoodsView.visibility = true.show

                    // Clearing the adapter and the view model list and setting firstEnterSearch
                    // makes refreshViewInfo show the empty search view and a count of 0.
                    mLiveRecommendGoodsAdapter.clear()
                    viewModel.recommendGoodsList.clear()
                    viewModel.firstEnterSearch = true
                    refreshViewInfo()
                }
            })
            //返回
            tvTopSearchBack.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    clTopLineTitleView.visibility = true.show
                    clTopSearchGoodsView.visibility = false.show

                    // Leaving search reloads the full list without a keyword.
                    viewModel.getRecommendGoodsList(liveId)
                    val imm = evSearchGoods.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(evSearchGoods.windowToken, 0)
                }
            })
            //执行搜索
            tvSearchGoodsTitle.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // Sends the typed text as the keyword, even when the field is empty.
                    viewModel.getRecommendGoodsList(liveId, evSearchGoods.text.toString())
                    val imm = evSearchGoods.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(evSearchGoods.windowToken, 0)
                }
            })
            //已选按钮
            tvRecommendFooterSelected.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    context?.let {
                        LiveRecommendGoodsCartActivity.startToLiveRecommendGoodsCartActivity(it, liveId)
                    }
                }
            })
            //结算按钮
            tvRecommendFooterToPay.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    context?.let {
                        // Settlement needs at least one selected scale; otherwise only a toast is
                        // shown.
                        if (viewModel.getAllSelectScaleIds().isEmpty()) {
                            ToastUtils.showMessage("请选择产品再去结算")
                        } else {
                            // The settlement URL carries only liveId and no scale ids.
                            CommonWebActivity.start(it, AppUrls.userToPayLiveRecommendGoodsByScale(liveId), "", false, false)
                        }

                    }
                }
            })

            // Called by the view model with the new list; a null list is ignored. The update is
            // posted to the main thread, and any exception is logged instead of propagating.
            viewModel.recommendGoodsListObserve = setRecommendGoodsListObserve@{
                it?.let { infoList ->
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            mLiveRecommendGoodsAdapter.clear()
                            mLiveRecommendGoodsAdapter.setNewData(infoList)
                            refreshViewInfo()
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes the footer from the view model's selected scales. Example: prices 0.1 and 0.2 are
     * summed through BigDecimal to 0.3 rather than 0.30000000000000004, giving count 2 and "￥0.3";
     * a total of 12.0 is shown as "￥12".
     */
    internal fun refreshViewInfo() {
        var allSelectPriceCalc = 0.0
        var allSelectPriceNumber = 0
        //已选Footer ：需要结算的金额跟数量
        viewModel.getAllSelectScale().forEach {
            //此方法防止float，double相加精度丢失
            allSelectPriceCalc = BigDecimal.valueOf(allSelectPriceCalc).add(BigDecimal.valueOf(it.price)).toDouble()
            ++allSelectPriceNumber
        }
        // While firstEnterSearch is true, the empty view is shown and the list and result count
        // are hidden.
        binding.clSearchEmptyView.visibility = viewModel.firstEnterSearch.show
        binding.rcRecommendGoods.visibility = (!viewModel.firstEnterSearch).show
        //搜索结果顶部
        binding.tvTopSearchCount.visibility = (!viewModel.firstEnterSearch).show
        // The count comes from the view model's list, not from the adapter.
        binding.tvTopSearchCount.text = String.format("共 %d 个搜索结果", viewModel.recommendGoodsList.size)

        //已选直接结算的个数
        binding.tvRecommendFooterSelectedCount.visibility = (allSelectPriceNumber > 0).show
        binding.tvRecommendFooterSelectedCount.text = allSelectPriceNumber.toString()
        //需要结算的金额总数
        binding.tvRecommendFooterPrice.text = String.format("￥%s", if (Utils.checkNumberIsInteger(allSelectPriceCalc)) allSelectPriceCalc.toInt().toString() else allSelectPriceCalc.toString())
    }

    /**
     * True while the underlying dialog object exists.
     */
    fun checkDialogInfo(): Boolean {
        return dialog != null
    }

    override fun createLoadingDialog() {
        super.createLoadingDialog()
    }

    /**
     * Requests both lists for the current liveId; results come back through the view model's
     * callbacks.
     */
    fun getData() {
        viewModel.getRecommendGoodsList(liveId)
        viewModel.getRecommendGoodsCartList(liveId)
    }

    override fun initView(context: Context) {
        initObserve()
        val mLayoutManager = LinearLayoutManager(context)
        with(binding) {
            rcRecommendGoods.layoutManager = mLayoutManager
            rcRecommendGoods.adapter = mLiveRecommendGoodsAdapter
        }
        // Users who are doctors get no cart or pay footer.
        if (UserSession.isDoctor()) {
            binding.clBottomCartAndPayControl.visibility = false.show
        }
        getData()
        // Draws an initial state, with the footer at zero until the view model reports selections.
        refreshViewInfo()
    }

    override fun initVariableId() = BR.vm

    override fun initContentView(): Int = R.layout.dialog_live_recommend_goods


}

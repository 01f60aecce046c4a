/*
 * Shows a seven-column grid of emoticons, with an optional recently used section, and a bottom bar
 * with delete and send controls. It works on the input of whichever screen hosts it. Every action
 * first checks whether a FullEditTextFragmentDialog is held in
 * InputLayoutViewModel.weakShowingInputTextDialog, then falls back to the host activity's own
 * input or view model. The grid is built in initViews and rebuilt by initData whenever a
 * RefreshEmoticonEvent arrives on the EventBus. The fragment registers for that event in initViews
 * and unregisters in onDestroy.
 */
package com.elrivia.sun.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.util.ScreenUtils

import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.databinding.ItemEmojiBinding
import com.elrivia.sun.databinding.ItemEmojiLineBinding
import com.elrivia.sun.emoticon.EmoticonItem
import com.elrivia.sun.emoticon.EmoticonUtils
import com.elrivia.sun.ui.activity.doctor.AutoReplyActivity
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.ConsultEndRemarkActivity
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.dialog.FullEditTextFragmentDialog
import com.elrivia.sun.vm.EmoticonFragmentViewModel
import com.elrivia.sun.vm.InputLayoutViewModel
import com.squareup.otto.Subscribe
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.mine.agent.ChattingAgentActivity
import io.ganguo.library.core.event.EventBus

class EmoticonFragment : BaseViewModelFragment<EmoticonFragmentViewModel>() {

    /**
     * These lazy lookups dereference mRootView with !!, so they must first be read only after the
     * root view exists; reading one earlier throws.
     */
    private val recyclerView: RecyclerView by lazy { mRootView!!.findViewById<RecyclerView>(R.id.recyclerView) }
    private val adapter: EmoticonAdapter by lazy { EmoticonAdapter() }
    private val llBottomControl: LinearLayout by lazy { mRootView!!.findViewById<LinearLayout>(R.id.ll_bottom_control) }
    private val tvDelete: TextView by lazy { mRootView!!.findViewById<TextView>(R.id.tv_delete) }
    private val tvSend: TextView by lazy { mRootView!!.findViewById<TextView>(R.id.tv_send) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_emoticon
    }

    override fun getViewModelClass(): Class<EmoticonFragmentViewModel> {
        return EmoticonFragmentViewModel::class.java
    }

    override fun onVisible(firstVisible: Boolean) {

    }

    /**
     * The send button is shown only while the full-screen edit dialog is alive and its
     * fullTextView is non-null; the weak reference can clear at any time, so this is re-read on
     * every access.
     */
    private val showSendBtn: Boolean
        get() {
            if (InputLayoutViewModel.weakShowingInputTextDialog != null && InputLayoutViewModel.weakShowingInputTextDialog.get() is FullEditTextFragmentDialog) {
                val fullEditTextFragmentDialog = InputLayoutViewModel.weakShowingInputTextDialog.get() as? FullEditTextFragmentDialog
                if (fullEditTextFragmentDialog?.fullTextView != null) {
                    return true
                }
            }
            return false
        }

    /**
     * Resolves which text view the delete key acts on. The live dialog's text view wins, then a
     * view chosen by activity type, then the shared InputLayoutViewModel.inputTextView. For
     * example, a patient in ChattingAgentActivity skips evInput and gets the shared view, while a
     * doctor gets evInput unless it is null.
     */
    private fun getTextView(mActivity: Activity): TextView? {
        var textView: TextView? = null
        if (InputLayoutViewModel.weakShowingInputTextDialog != null && InputLayoutViewModel.weakShowingInputTextDialog.get() is FullEditTextFragmentDialog) {
            val fullEditTextFragmentDialog = InputLayoutViewModel.weakShowingInputTextDialog.get() as FullEditTextFragmentDialog?
            textView = fullEditTextFragmentDialog!!.fullTextView
            if (textView != null) {
                return textView
            }
        }
        if (mActivity is MedicineStoreActivity) {
            textView = mActivity.binding.input.inputText
        } else if (mActivity is ChattingActivity) {
            textView = mActivity.binding.input.inputText
        } else if (mActivity is AutoReplyActivity) {
            textView = mActivity.binding.etInput
        } else if (mActivity is ConsultEndRemarkActivity) {
            textView = mActivity.binding.etInput
        } else if (mActivity is ChattingAgentActivity) {
            if (UserSession.isDoctor()) {
                textView = mActivity.evInput
                if (textView == null) {
                    textView = InputLayoutViewModel.inputTextView
                }
            } else {
                textView = InputLayoutViewModel.inputTextView
            }
        } else {
            textView = InputLayoutViewModel.inputTextView
        }

        return textView
    }

    /**
     * Only MedicineStoreActivity and ChattingActivity expose an inputLayout here; every other
     * activity yields null.
     */
    private fun getTopInputLayoutViewModel(mActivity: Activity): InputLayoutViewModel? {
        if (mActivity is MedicineStoreActivity) {
            return mActivity.binding.inputLayout
        } else if (mActivity is ChattingActivity) {
            return mActivity.binding.inputLayout
        }
        return null
    }


    /**
     * Sending follows the same priority as getTextView: the dialog sends and returns early;
     * otherwise only the two activities with an inputLayout can send. In any other host, with no
     * dialog, the tap does nothing.
     */
    private fun sendMessage(mActivity: Activity) {
        if (InputLayoutViewModel.weakShowingInputTextDialog != null && InputLayoutViewModel.weakShowingInputTextDialog.get() is FullEditTextFragmentDialog) {
            val fullEditTextFragmentDialog = InputLayoutViewModel.weakShowingInputTextDialog.get() as? FullEditTextFragmentDialog
            if (fullEditTextFragmentDialog != null) {
                fullEditTextFragmentDialog.sendMessage()
                return
            }
        }
        if (mActivity is MedicineStoreActivity) {
            val inputLayoutViewModel = (mActivity as MedicineStoreActivity).binding.inputLayout
            if (inputLayoutViewModel != null) {
                inputLayoutViewModel.sendMsg(mActivity)
            }
        } else if (mActivity is ChattingActivity) {
            val inputLayoutViewModel = (mActivity as ChattingActivity).binding.inputLayout
            if (inputLayoutViewModel != null) {
                inputLayoutViewModel.sendMsg(mActivity)
            }
        }
    }


    /**
     * Builds the flat list the grid renders, in order: an optional title row and the recent items,
     * a title row and every emoticon, then a title row whose text is a single space. For example,
     * with 3 recent and N total emoticons the list holds 1+3+1+N+1 entries; with no recent ones it
     * holds 1+N+1.
     */
    fun initData() {
        val data = ArrayList<EmoticonItem>()
        val usedEmoticons = EmoticonUtils.allUsedEmoticons
        // The recent section, title included, is skipped entirely when the list is null or empty.
        if (usedEmoticons != null && !usedEmoticons.isEmpty()) {
            val titleItem = EmoticonItem(R.layout.item_emoji_line)
            titleItem.desc = "最近使用"
            data.add(titleItem)
            data.addAll(usedEmoticons)
        }
        val titleItem = EmoticonItem(R.layout.item_emoji_line)
        titleItem.desc = "所有表情"
        data.add(titleItem)
        data.addAll(EmoticonUtils.allEmoticons)
        // The space-only title still spans a full row, so the grid ends with a blank line.
        val blankItem = EmoticonItem(R.layout.item_emoji_line)
        blankItem.desc = " "
        data.add(blankItem)
        adapter.setNewData(data)
    }

    override fun initViews() {
        // The adapter and layout manager are attached only once, so a repeated initViews keeps the
        // existing adapter and just reloads data.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }
        // The commonly used entries are prepared before initData, because initData reads
        // allUsedEmoticons.
        EmoticonUtils.initCommonlyUsedEntries()
        initData()

        EventBus.register(this)

        tvDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            val activity = v.context as Activity
            val textView = getTextView(activity)
            // Sends a single key-down DEL to the resolved view, which an editable text view treats
            // like a backspace press; with no view found nothing happens.
            textView?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        })
        tvSend.setOnClickListener(DotOnclickListener.getDotOnclickListener { v -> sendMessage(v.context as Activity) })
        // Visibility is set once here, so a dialog that opens or closes later does not change it
        // unless initViews runs again.
        tvSend.visibility = if (!showSendBtn) View.GONE else View.VISIBLE
        // Giving the bar a click listener makes it clickable, so taps on its empty space are
        // consumed there rather than reaching whatever lies beneath.
        llBottomControl.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Consumes the click without any action.
            }
        }))
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.unregister(this)
    }

    @Subscribe
    fun onRefreshEmoticonEvent(event: RefreshEmoticonEvent?) {
        EmoticonUtils.initCommonlyUsedEntries()
        initData()
    }

    companion object {
        /**
         * Stores the page index under "POSITION" in the arguments bundle.
         */
        fun newInstance(page: Int): EmoticonFragment {
            val fragment = EmoticonFragment()
            val args = Bundle()
            args.putInt("POSITION", page)
            fragment.arguments = args
            return fragment
        }
    }

    inner class EmoticonAdapter : BaseRecyclerAdapter<EmoticonItem>() {

        init {

            // Registers view type 100 for single emoticon cells and 101 for full-width title rows.
            addItemType(100, R.layout.item_emoji)
            addItemType(101, R.layout.item_emoji_line)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<EmoticonItem> {
            return when (viewType) {
                // Both layouts must be data-binding layouts, since a null binding throws at the
                // !!; any other view type gets a plain holder with no binding.
                100 -> EmojiViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!!)
                101 -> EmojiLineViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!!)
                else -> BaseRecyclerViewHolder(view)
            }
        }

        override fun getCustomSpanSize(viewType: Int): Int {
            // With the seven-column grid, an emoticon takes one column and any other row takes all
            // seven. For example, 10 emoticons after a title fill one row of 7 and a second row of
            // 3.
            return if (viewType == 100) 1 else 7
        }

        inner class EmojiViewHolder(val binding: ViewDataBinding) : BaseRecyclerViewHolder<EmoticonItem>(binding.root) {

            override fun bindData(i: Int, item: EmoticonItem?) {
                super.bindData(i, item)
                if (binding is ItemEmojiBinding) {
                    binding.data = item
                }
            }
        }

        inner class EmojiLineViewHolder(val binding: ViewDataBinding) : BaseRecyclerViewHolder<EmoticonItem>(binding.root) {

            val screenWidth: Int by lazy { ScreenUtils.widthPixels(binding.root.context) }

            override fun bindData(i: Int, item: EmoticonItem?) {
                super.bindData(i, item)
                if (binding is ItemEmojiLineBinding) {
                    // A null item or null desc shows an empty title instead of failing.
                    binding.tvTitle.text = item?.desc ?: ""
                }
            }

        }
    }
}

/*
 * Shows a tag picker in which tags from the view model are laid out as wrapping chips, and a
 * search box filters them through the view model. Tags passed in the "DATA" extra seed selectList
 * before the first load. Each list that arrives marks its items as selected by checking them
 * against selectList. Tapping a chip toggles its membership in selectList and sets isChange.
 * Saving closes the screen and sends selectList to a Messenger passed in the "HANDLER" extra.
 * Going back with unsaved changes asks first.
 */
package com.selnotor.main.doctor.tag

import com.elrivia.sun.R
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment
import com.elrivia.sun.web.WebHeaderSearchView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.entity.CommonNavElementItem
import com.selnotor.common.log.ZyLog
import com.selnotor.main.doctor.tag.adapter.DoctorTagAdapter
import com.selnotor.main.doctor.tag.entity.EntityTags
import com.selnotor.main.doctor.tag.vm.DoctorTagViewModel

/**
 * 医生标签activity
 */
class DoctorTagActivity : ZyCustomViewModelActivity<DoctorTagViewModel>() {

    companion object {
        const val ACTION_SELECT_TAG = "ACTION_SELECT_TAG"
        /**
         * Compared with the "TYPE" intent extra to choose the right button label and the search
         * hint.
         */
        const val ENTER_TYPE_SEARCH = "ENTER_TYPE_SEARCH" // 搜索入口

        fun makeIntent(context: Context) = Intent(context, DoctorTagActivity::class.java)

        fun makeIntent(context: Context, doctor: DoctorBase) =
            Intent(context, DoctorTagActivity::class.java).apply {
                // Puts the doctor's fragment arguments under the "FRAGMENT_CONTENT_BUNDLE" key.
                putExtra("FRAGMENT_CONTENT_BUNDLE", EditDoctorInfoFragment.getArgs(doctor))
            }
    }

    /**
     * 数据是否做了修改，如果做了修改提示保存
     */
    var isChange = false

    //region 懒加载View
    val tagRecyclerView: RecyclerView by lazy {
        // Looked up on first access, so the layout from getLayoutId must be set before this is
        // used, or the !! throws.
        findViewById<RecyclerView>(R.id.recycler_view_tag)!!
    }

    val tagSearchView: WebHeaderSearchView by lazy {
        findViewById<WebHeaderSearchView>(R.id.header_sv_tag)!!
    }
    //endregion 懒加载View

    val viewModel: DoctorTagViewModel by lazy {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        ViewModelProvider(this).get(DoctorTagViewModel::class.java)
    }

    val adapter: DoctorTagAdapter by lazy {
        DoctorTagAdapter()
    }

    /**
     * Holds the current selection. contains and remove compare by EntityTags equality, so a
     * freshly loaded tag equal to a passed-in one counts as selected.
     */
    val selectList = mutableListOf<EntityTags>()

    /**
     * 是否是从搜索进入的页面
     */
    private fun isEnterBySearch(): Boolean {
        val enterType = enterType
        // A missing "TYPE" extra becomes an empty string, so this returns false and the save
        // variant is used.
        return TextUtils.equals(enterType, ENTER_TYPE_SEARCH)
    }

    private val enterType: String
        get() {
            val stringExtra = intent.getStringExtra("TYPE")
            return stringExtra ?: ""
        }

    override fun getPageTitle() = "选择擅长病种"

    override fun getViewModelClass(): Class<DoctorTagViewModel>? {
        return DoctorTagViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_profile_tag
    }

    override fun getRightNavElementItem(): MutableList<CommonNavElementItem> {
        return mutableListOf(CommonNavElementItem().apply {
            itemName = if (isEnterBySearch()) "确定" else "保存"
            callback = {
                save()
            }
        })
    }

    fun initData() {
        viewModel.getTagList(this)
    }

    override fun initListener() {
        adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<EntityTags> {

            override fun onItemClick(view: View, model: EntityTags, position: Int) {
                // Both branches set isChange, so deselecting a tag just selected still prompts on
                // back. The whole list is then redrawn so the chip states update.
                if (!model.selected) {
                    selectList.add(model)
                    isChange = true
                    model.selected = !model.selected
                } else {
                    selectList.remove(model)
                    isChange = true
                    model.selected = !model.selected
                }
                adapter.notifyDataSetChanged()
            }
        }

        // 搜索框内容改变
        tagSearchView.textChangedAction = { text ->
            ZyLog.d("kCommonInfoDataTag", "textChangedAction.text:$text")
            viewModel.searchLocalTagList(this, text)
        }

    }

    fun initTags() {
        // The "DATA" extra may be absent, in which case the selection starts empty.
        val list: ArrayList<EntityTags>? =
            intent.getParcelableArrayListExtra<EntityTags>("DATA")
        if (list != null) {
            selectList.addAll(list)
        }
    }

    fun initView() {
        // Row direction with wrapping flows the tags left to right and starts a new line when a
        // row fills.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        layoutManager.apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        tagRecyclerView.layoutManager = layoutManager
        tagRecyclerView.adapter = adapter

        // 设置提示文字
        tagSearchView.setHintText(
            if (isEnterBySearch())
                "请输入病种名"
            else
                "请输入标签名"
        )

    }

    override fun initViews() {
        // initTags runs first so selectList is filled before any result is marked. Subscribers are
        // set before initData so the first tag list is observed.
        initTags()
        initView()
        setupSubscribers()
        initData()
    }

    override fun onBackPressed() {
        // The left button leaves without saving. The right button dismisses the dialog and runs
        // save, which also closes the screen.
        if (isChange) {
            CommonDialog(this, null).apply {
                setContent("你更改了病种尚未保存，是否仍然返回")
                leftBtnText = "直接返回"
                rightBtnText = "保存并退出"
                rightBtnTextColor = Color.parseColor("#26BFBF")
                leftBtnClickListener = {
                    super.onBackPressed()
                }
                rightBtnClickListener = {
                    dismiss()
                    save()
                }
            }.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 保存并退出
     */
    fun save() {
        // finish only schedules closing, so the lines below still run. Without a "HANDLER" extra
        // the selection is not delivered anywhere.
        finish()
        val handler = intent.getParcelableExtra<Messenger>("HANDLER")
        if (handler != null) {
            try {
                val msg: Message = Message()
                val bundle = Bundle()
                //这里存放我所要传递的数据
                val tags: ArrayList<EntityTags> = selectList as ArrayList<EntityTags>
                bundle.putParcelableArrayList("DATA", tags)
                msg.setData(bundle)
                // what = 1 together with the "DATA" list is what the receiving handler gets.
                msg.what = 1
                handler.send(msg)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        viewModel.bindResult.observe(this, Observer { entityTagsList ->
            if (entityTagsList.isNullOrEmpty()) return@Observer
            entityTagsList.forEach {
                // 设置已选的状态
                it.selected = selectList.contains(it)
            }
            adapter.setNewData(entityTagsList)
        })

        viewModel.bindSearchResult
            .observe(this, Observer { data ->
                if (data.isNullOrEmpty()) {
                    // Unlike the full list, an empty search result clears the chips.
                    adapter.clear()
                } else {
                    data.forEach {
                        // 设置已选的状态
                        it.selected = selectList.contains(it)
                    }
                    adapter.setNewData(data)
                }
            })
    }
}

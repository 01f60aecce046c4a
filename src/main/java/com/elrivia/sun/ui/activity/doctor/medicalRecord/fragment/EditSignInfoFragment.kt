/*
 * Lets a doctor edit sign information as a questionnaire, then hands the answers back to whoever
 * opened the activity. initViews wires the submit button, creates the adapter and the
 * QuestionnaireModel, and asks the view model for the questionnaire of the appointment passed in
 * the intent. The result arrives through bindResult, observed in setupSubscribers. There, answers
 * passed in the intent as JSON are merged into the questionnaire items before onGetData renders
 * them. On submit, selected input-type options must hold text; the answers are then posted on the
 * EventBus, tagged with the intent's evHashCode, and the activity finishes.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.vm.SignInfoModel
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.vm.QuestionOptionList
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.util.showToast

import io.ganguo.library.core.event.EventBus

class EditSignInfoFragment : BaseViewModelFragment<SignInfoModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = EditSignInfoFragment()
    }

    /**
     * Stays null until initViews creates it; the submit handler and onGetData both work on this
     * same instance.
     */
    private var mAdapter: SortedListAdapter<ViewDataBinding>? = null

    /**
     * Lazy, so mRootView must already be set the first time this is read, which happens in
     * initViews.
     */
    private val mRecyclerView by lazy {
        mRootView!!.findViewById<RecyclerView>(R.id.rv_default)
    }
    /**
     * Assigned only inside the mRecyclerView?.let block of initViews; while it is null, onGetData
     * and submit do nothing.
     */
    var questionModel: QuestionnaireModel? = null


    /**
     * Fills mAdapter from the questionnaire module through questionModel; the completion callback
     * is left empty.
     */
    private fun onGetData(model: QuestionnaireModule) {
        questionModel?.onGetQuestions(mAdapter,
            model, { onGetQuestions ->

            })
    }

    override fun initByIntentData(): Boolean {
        return super.initByIntentData()
    }

    override fun initViews() {
        mRootView.let {
            it?.findViewById<TextView>(R.id.tv_submit)
                ?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // A null result stops the handler silently: no validation, no event and no
                    // finish.
                    val json = questionModel?.getAnswer(
                        false, mAdapter, false
                    )
                    if (json != null && mAdapter != null) {
                        // Every selected input option must carry text before the answers are returned
                        for (i in 0 until mAdapter!!.size()) {
                            val entity = mAdapter!![i]
                            if (entity is QuestionOptionList) {
                                // Only rows whose nested adapter holds a Questions object under
                                // key "0" are checked; any other row passes.
                                if (entity.sortedListAdapter["0"] is Questions) {
                                    val questions = entity.sortedListAdapter["0"] as Questions
                                    if(questions.question_type == "NORMAL_CHOICE" || questions.question_type == "MULTIPLE_NORMAL_CHOICE") {
                                        if(questions.option_list.isNotEmpty()) {
                                            for (option in questions.option_list) {
                                                // Only these four option types carry free text, so
                                                // only they need a non-blank inputContent when
                                                // selected.
                                                if (option.option_type == "INPUT"
                                                    || option.option_type == "INPUT_TEXT"
                                                    || option.option_type == "TEXT_INPUT"
                                                    || option.option_type == "TEXT_INPUT_TEXT"
                                                ) {
                                                    if (option.selected) {
                                                        if (option.inputContent.isBlank()) {
                                                            showToast("请在${questions.question_content}输入框填写内容")
                                                            // Returning here leaves onSingleClick early, so
                                                            // nothing is posted and the activity stays open
                                                            // until the field is filled.
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        val json2: String? = JacksonUtils.toJson(json)
                        // Defaults to 0 when the intent lacks the extra; the value travels with
                        // the event so the receiver can match it to its request.
                        var ev_hashCode = 0
                        val intent = activity?.intent
                        intent?.let {
                            ev_hashCode = intent.getIntExtra("evHashCode", 0)
                        }
                        EventBus.post(ActionEvent(ev_hashCode, "Result_For_EditSignInformation", json2))
                        activity?.finish()
                    }
                }
            }))
        }
        val inter = activity?.intent
        // A missing "DATA" extra makes the appointment id fall back to 0, both here and in the
        // questionnaire request below.
        val mAppointmentOrderDetail = inter?.getParcelableExtra<AppointmentOrderDetail>("DATA")

        mAdapter = SortedListAdapter()
        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mAdapter
            questionModel = QuestionnaireModel(requireContext()).apply {
                data = mAppointmentOrderDetail
                appointmentID = mAppointmentOrderDetail?.id ?: 0
                questionType = "DOCTOR"
                isDialog = false
                can_edit = true
                setOnlyRead(false)

                isEditSignInfo = true
            }
        }
        activity?.let {
            // The response is delivered asynchronously through bindResult in setupSubscribers,
            // where the merge and rendering happen.
            mFragmentViewModel?.getQuestionnaire(it, mAppointmentOrderDetail?.id ?: 0)

        }
    }

    override fun onVisible(firstVisible: Boolean) {
    }

    override fun getViewModelClass(): Class<SignInfoModel>? {
        return SignInfoModel::class.java
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        EventBus.register(this)
        mFragmentViewModel?.bindResult?.observe(this, Observer {
            // Skips the update when the fragment is no longer attached to an activity.
            activity ?: return@Observer
            var listOrder: MutableList<QuestionOrderList>? = mutableListOf()
            val intent = activity?.intent
            intent?.let { orderIntent ->
                val orderList = orderIntent.getStringExtra("orderListStr")
                // A non-blank orderListStr replaces the module's question_order_list entirely; a
                // null or blank one keeps the list from the response.
                if (!orderList.isNullOrBlank()) {
                    listOrder = JSON.parseArray(orderList, QuestionOrderList::class.java)
                    it.question_order_list.clear()
                    it.question_order_list.addAll(listOrder!!)
                }
            }
            if (it.questionnaire_item_list.isNotEmpty()) {
                // setAnswerList is called once for each order whose questionnaire_item_id equals
                // the item id, in list order. For example, item 5 with orders for items 5 and 7
                // receives only the first order's answer_list.
                it.questionnaire_item_list.forEach { question ->
                    if (it.question_order_list.isNotEmpty()) {
                        it.question_order_list.forEach { order ->
                            if (order.questionnaire_item_id == question.id) {
                                question.setAnswerList(order.answer_list)
                            }
                        }
                    }
                }
            }
            // Runs after the merge so the rendered questions already show the earlier answers.
            onGetData(it)
        })
    }

    override fun getLayoutId() = R.layout.fragment_edit_sign_info


}

/*
 * Remark input that shows either a small single field or a larger framed field with a character
 * counter, chosen by the size of the first configured option. The expected order is setOptionList,
 * then refreshView, then setConvertJsonData or reading jsonTextData. shownEt picks the active
 * field from the large frame's visibility, so text written or read before refreshView may go to
 * the wrong field. jsonTextData always returns exactly one Child, falling back to a fixed default
 * sentence when the shown field is blank.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.Options
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.entity.SaveTemplateJson.Child

class RemarkView : LinearLayout {
    private var titleTv: TextView? = null
    private var inputEt: EditText? = null
    private var inputMiniEt: EditText? = null
    private var inputMaxFy: FrameLayout? = null
    private val optionList: MutableList<Options> = ArrayList()
    private var maxNumTv: TextView? = null
    private var layoutView: View? = null
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * The layout is inflated without a parent and added explicitly at full width, as in the other
     * record views. Any of the looked-up views may be null, which is why later code checks each
     * one.
     */
    private fun initView(context: Context) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        layoutView = inflater.inflate(R.layout.remark_view, null, true)
        titleTv = layoutView?.findViewById(R.id.titleTv)
        inputEt = layoutView?.findViewById(R.id.inputEt)
        inputMiniEt = layoutView?.findViewById(R.id.inputMiniEt)
        inputMaxFy = layoutView?.findViewById(R.id.inputMaxFy)
        maxNumTv = layoutView?.findViewById(R.id.maxNumTv)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(layoutView, params)
    }

    val jsonTextData: List<Child>
        /**
         * 获取数据集合
         */
        get() {
            // The text is trimmed before the check, so whitespace-only input also gets the default
            // sentence. For example, "  ok " is saved as "ok".
            val res: MutableList<Child> = ArrayList()
            val save = SaveTemplateJson()
            val child = save.Child()
            val num = if (!TextUtils.isEmpty(shownEt?.text.toString().trim())) {
                shownEt?.text.toString().trim()
            } else {
                "坚持治疗,定期复诊"
            }
            child.setAnswer_content(num)
            res.add(child)
            return res
        }

    /**
     * 判断是否有数据
     */
    val isEmptyData: Boolean
        get() {
            // 检查必填项
            return !TextUtils.isEmpty(shownEt?.text.toString().trim())
        }

    // refreshView hides the large frame when it shows the small field
    private val shownEt: EditText?
        get() = if (inputMaxFy?.visibility == GONE) inputMiniEt else inputEt

    /**
     * Does nothing while optionList is empty. A size of 50 or less shows the small field. A size
     * of 30 gives a small field limited to 30 characters, while 200 shows the large field with a
     * counter starting at "0/200".
     */
    fun refreshView() {
        if (optionList.isNotEmpty()) {
            val options = optionList[0]
            if (options.size <= 50) {
                if (inputMaxFy != null) {
                    inputMaxFy!!.visibility = GONE
                }
                if (inputMiniEt != null) {
                    inputMiniEt!!.visibility = VISIBLE
                }
                if (inputMiniEt != null) {
                    setInputParams(inputMiniEt!!, options)
                }
            } else {
                if (inputMaxFy != null) {
                    inputMaxFy!!.visibility = VISIBLE
                }
                if (inputMiniEt != null) {
                    inputMiniEt!!.visibility = GONE
                }
                if (inputEt != null) {
                    setInputParams(inputEt!!, options)
                }
            }
        }
    }

    /**
     * 转化数据解析
     */
    fun setConvertJsonData(data: List<AnswerList>) {
        try {
            // Only the first answer is read, and it is written to the shown field. An empty list
            // throws, the exception is caught and printed, and the text is left as it was.
            if (TextUtils.isEmpty(data[0].answer_content)) {
                if (shownEt != null) {
                    shownEt!!.setText("")
                }
            } else {
                if (shownEt != null) {
                    shownEt!!.setText(data[0].answer_content)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The hint, length limit, input type and counter all come from one Options entry. A negative
     * size skips the length filter, leaving input unlimited.
     */
    fun setInputParams(tv: EditText, options: Options) {
        tv.setHint(options.placehandle)
        if (options.size >= 0) {
            tv.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(options.size)))
        }
        // only_number is passed straight through as the EditText input type flags.
        tv.setInputType(options.only_number)
        if (options.size > 50) {
            if (inputEt != null) {
                inputEt!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Counts characters after each edit, so typing 12 characters with size 200
                    // shows "12/200".
                    override fun afterTextChanged(s: Editable?) {
                        if (maxNumTv != null) {
                            maxNumTv!!.text = s?.length.toString() + "/" + options.size
                        }
                    }
                })
            }
        }
        // The counter is reset to zero on every call, including when the small field is chosen.
        if (maxNumTv != null) {
            maxNumTv!!.text = "0/" + options.size
        }
    }

    fun setTitle(text: String) {
        if (titleTv != null) {
            titleTv!!.text = text
        }
    }

    /**
     * Only stores a copy of the options. refreshView must be called afterwards for them to affect
     * the fields.
     */
    fun setOptionList(options: List<Options>) {
        optionList.clear()
        if (options.isNotEmpty()) {
            optionList.addAll(options)
        }
    }
}

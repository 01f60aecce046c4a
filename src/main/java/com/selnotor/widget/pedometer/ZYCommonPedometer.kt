/*
 * A number stepper that keeps a whole-number value between minNum and maxNum, changed with reduce
 * and add buttons or by typing. initView inflates the layout and calls setOnInputEtOnlyClick,
 * which picks either the EditText or the TextView as controlInputEt; every later read and write
 * goes through that view. addSum, reduceSum and the text watcher clamp the value and report it
 * through numChangeListener. They then ask enterErrorListner about any out-of-range value and show
 * a toast unless it returns true. setAddReduceNone redraws the button icons from the current text
 * and isEnable.
 */
package com.selnotor.widget.pedometer

import com.elrivia.sun.R

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.getUserControlLog
import com.selnotor.common.log.ZyLog

import io.ganguo.library.util.ConvertUtils

class ZYCommonPedometer : LinearLayout {

    /**
     * 输入框焦点变化回调
     */
    var inputOnFocusListener: ((hasFocus: Boolean) -> Unit)? = null

    /**
     * true：inputEt不可编辑，只能点击
     * false：inputEt可以编辑，但不能点击
     */
    private var inputEtOnlyClick = false

    /**
     * 输入框点击事件回调（inputEtOnlyClick = true 控制）
     */
    var inputClickListener: (() -> Unit)? = null

    /**
     * inputEt 是否获得焦点
     */
    private var hasFocus = false

    /**
     * 是否可用
     */
    var isEnable = true
        set(value) {
            // Only recolors the text and redraws the icons; the button and text click handlers
            // check isEnable themselves on each click.
            field = value
            controlInputEt?.setTextColor(
                resources.getColor(
                    if (value) R.color.zy_text_44 else R.color.zy_ffcccccc
                )
            )
            setAddReduceNone()
        }

    /**
     * 输入数字的最小值和最大值
     */
    var minNum = 1
    /**
     * Neither bound has a setter, so changing it does not re-clamp the shown value or redraw the
     * icons until the next add, reduce, typed change or changeInputText.
     */
    var maxNum = 200

    /**
     * 加减按钮与输入框控件
     */
    private var reduceLy: LinearLayout? = null
    private var inputEt: EditText? = null
    private var inputTv: TextView? = null
    private var addLy: LinearLayout? = null
    private var ivReduce: ImageView? = null
    private var ivAdd: ImageView? = null

    /** 提醒不能再少了 */
    val REMINDLESS = "已达最小值，不可减少"
    /** 提醒不能再多了 */
    val REMINDMORE = "已达最大值，不可增加"

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    /**
     * 统一的输入监听
     */
    var enterErrorListner: ((isEnter: Boolean, text: String?, minNum: Int, maxNum: Int) -> Boolean)? =
        null

    /**
     * 记录加减记录
     */
    var numChangeListener: ((changeType: Int, number: String?, currentNum: String?, currentNuminInt: Int) -> Unit)? =
        null

    /** 被添加的TextView 可以是inputEt可能是 inputTv */
    private var controlInputEt: TextView? = null

    /** inputEt 是否已添加输入监听 */
    private var textWatcherAdded = false

    /**
     *  数字加
     */
    private fun addSum(input: TextView?) {
        // lessInput ends up "" when the text was empty and holds the unclamped value when it
        // overflowed. Example: text "200", maxNum 200 gives 201, lessInput "201", and the text is
        // set back to "200".
        var lessInput: String? = null
        val string = input?.text.toString().trim()
        val addString = if (string == "") {
            lessInput = string
            minNum.toString()
        } else {
            // The trimmed text must parse as an Int, otherwise toInt throws.
            val valueInt = (string.toInt() + 1).let {
                if (it > maxNum) {
                    lessInput = it.toString()
                    maxNum
                } else
                    it
            }
            valueInt.toString()
        }
        // In EditText mode this assignment runs the text watcher synchronously, so
        // numChangeListener sees a USERINPUT call before the ADD call below.
        input?.text = addString
        (input as? EditText)?.setSelection(addString.length)
        // Passes the text before the change, the text after it, and the after text parsed as an
        // Int with 0 as fallback.
        numChangeListener?.invoke(
            ZYCommonPedometerType.ADD, string, (input?.text ?: "").trim().toString(),
            ConvertUtils.toInt((input?.text ?: "").trim(), 0)
        )
        // With no listener set, the safe call yields null, so `it != true` holds and the toast
        // still shows. isNullOrEmpty keeps an empty starting text, where lessInput is "", from
        // toasting.
        enterErrorListner?.invoke(lessInput != null, lessInput, minNum, maxNum)
            .also {
                if (it != true && !lessInput.isNullOrEmpty()) {
                    ToastUtils.showMessage(REMINDMORE)
                }
            }
        setAddReduceNone()
    }

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.widget_zy_common_pediometer, this, true)
        reduceLy = findViewById(R.id.reduce_ly)
        inputEt = findViewById(R.id.input_et)
        inputTv = findViewById(R.id.input_tv)
        addLy = findViewById(R.id.add_ly)
        inputEt?.visibility = View.GONE
        inputTv?.visibility = View.GONE
        ivReduce = findViewById(R.id.iv_reduce)
        ivAdd = findViewById(R.id.iv_add)
        // inputEtOnlyClick is still false here, so the editable EditText mode is the default until
        // a caller switches it.
        setOnInputEtOnlyClick(inputEtOnlyClick)
        reduceLy?.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                View.OnClickListener wrapper@{ reduceLy ->
                    ZyLog.d(
                        "kZYUserClickTag",
                        getUserControlLog(reduceLy, "Click")
                    )
                    if (isEnable) {
                        reduceSum(controlInputEt)
                    }
                })
        )
        addLy?.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                View.OnClickListener wrapper@{ reduceLy ->
                    ZyLog.d(
                        "kZYUserClickTag",
                        getUserControlLog(reduceLy, "Click")
                    )
                    if (isEnable) {
                        addSum(controlInputEt)
                    }
                })
        )
        if (!isEnable) {
            controlInputEt?.setTextColor(resources.getColor(R.color.zy_ffcccccc))
        }
    }

    /**
     *  数字减
     */
    private fun reduceSum(input: TextView?) {
        // Mirrors addSum. Example: text "1", minNum 1 gives 0, lessInput "0", and the text is
        // reset to "1".
        var lessInput: String? = null
        val string = input?.text.toString().trim()
        val reduceNum = if (string == "") {
            lessInput = string
            minNum.toString()
        } else {
            val valueInt = (string.toInt() - 1).let {
                if (it < minNum) {
                    lessInput = it.toString()
                    minNum
                } else
                    it
            }
            valueInt.toString()
        }
        input?.text = reduceNum
        (input as? EditText)?.setSelection(reduceNum.length)
        numChangeListener?.invoke(
            ZYCommonPedometerType.REDUCE, string, (input?.text ?: "").trim().toString(),
            ConvertUtils.toInt((input?.text ?: "").trim(), 0)
        )
        enterErrorListner?.invoke(lessInput != null, lessInput, minNum, maxNum)
            .also {
                // Unlike addSum, this checks only for null, so an empty starting text (lessInput
                // "") also shows REMINDLESS when the listener does not return true.
                if (it != true && lessInput != null) {
                    ToastUtils.showMessage(REMINDLESS)
                }
            }
        setAddReduceNone()
    }

    /** 设置加减按钮背景色 */
    private fun setAddReduceNone() {
        // The checks run in order. Empty text gives both normal icons even when disabled. Disabled
        // gives both grey. When minNum equals maxNum the max branch wins, so add is grey and
        // reduce stays normal.
        val string = controlInputEt?.text.toString().trim()
        if (string == "") {
            //  加减都置黑
            ivAdd?.setImageResource(R.mipmap.ic_add_no)
            ivReduce?.setImageResource(R.mipmap.ic_reduce_no)
            return
        }
        if (!isEnable) {
            //  加减都置灰
            ivAdd?.setImageResource(R.mipmap.ic_add_grey_no)
            ivReduce?.setImageResource(R.mipmap.ic_reduce_grey_no)
            return
        }
        val valueInt = string.toInt()
        if (valueInt >= maxNum) {
            //  加置灰，减置黑
            ivAdd?.setImageResource(R.mipmap.ic_add_grey_no)
            ivReduce?.setImageResource(R.mipmap.ic_reduce_no)
        } else if (valueInt <= minNum) {
            //  加置黑，减置灰
            ivAdd?.setImageResource(R.mipmap.ic_add_no)
            ivReduce?.setImageResource(R.mipmap.ic_reduce_grey_no)
        } else {
            ivAdd?.setImageResource(R.mipmap.ic_add_no)
            ivReduce?.setImageResource(R.mipmap.ic_reduce_no)
        }
    }

    /** 外部有需要改变用 */
    fun changeInputText(num: String) {
        // No clamping happens here. In EditText mode the text watcher fires on this assignment and
        // clamps and reports the value as USERINPUT; in TextView mode the text is shown as given.
        controlInputEt?.text = num
        setAddReduceNone()
    }

    /**
     * 直接输入
     */
    private fun addTextChanged(inputEt: TextView) {
        inputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val string = editable.toString().trim()
                var lessInput: String? = null
                val minReducelNum = minNum.toString()
                //  未输入值 默认最小值
                if (string.isBlank()) {
                    enterErrorListner?.invoke(true, string, minNum, maxNum).also {
                        if (it != true) {
                            ToastUtils.showMessage(REMINDLESS)
                        }
                    }
                    setAddReduceNone()
                    return
                }
                // Text that is not a valid Int, such as an overflowing "99999999999", maps to
                // Int.MAX_VALUE, or to Int.MIN_VALUE when it starts with "-", so it clamps to
                // maxNum or minNum.
                val inputNum = string.toIntOrNull()
                    ?: if (string.startsWith("-")) Int.MIN_VALUE else Int.MAX_VALUE
                var isMore = false
                when {
                    //  超过数字最大值 回显最大值
                    inputNum > maxNum -> {
                        // Writing the text here re-enters afterTextChanged with the in-range
                        // value, which reports it without an error. Example: maxNum 200, typing
                        // "250" sets "200". The nested call reports "200", then this call reports
                        // string "250" with current 200 and shows REMINDMORE.
                        inputEt.text = maxNum.toString()
                        (inputEt as? EditText)?.setSelection(maxNum.toString().length)
                        lessInput = string
                        isMore = true
                    }
                    //  低于数字最小值 回显最小值
                    inputNum < minNum -> {
                        inputEt.text = minReducelNum
                        (inputEt as? EditText)?.setSelection(minReducelNum.length)
                        lessInput = string
                    }
                }
                // Reads the view again rather than using inputNum, so a clamped value is reported
                // as the number actually shown.
                val currentNum = ConvertUtils.toInt((inputEt.text ?: "").trim(), 0)
                numChangeListener?.invoke(ZYCommonPedometerType.USERINPUT,
                                          string,
                                          (inputEt.text ?: "").trim().toString(),
                                          currentNum)
                setAddReduceNone()
                enterErrorListner?.invoke(lessInput != null, lessInput, minNum, maxNum).also {
                    if (it != true && lessInput != null) {
                        ToastUtils.showMessage(if (isMore) REMINDMORE else REMINDLESS)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /** 获取外部输入的内容 */
    fun getCommonPedometerInputText(): String {
        return controlInputEt?.text.toString()
    }

    /** 隐藏键盘 */
    fun hideKeyboard() {
        // Works only on inputEt, even when the TextView is the active control.
        inputEt?.apply {
            val imm: InputMethodManager? =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding is skipped when the input method manager reports it is not active.
            if (imm?.isActive == true) {
                imm?.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * inputEtOnlyClick =true 输入框点击回调 inputClickListener；false 输入框点击可以键盘输入
     */
    fun setOnInputEtOnlyClick(onlyClick: Boolean) {
        // Both views are hidden first so exactly the chosen one ends up visible.
        inputEt?.visibility = View.GONE
        inputTv?.visibility = View.GONE
        inputEtOnlyClick = onlyClick
        //  编辑框是inputEt 还是 inputTv
        controlInputEt = (if (onlyClick) inputTv else inputEt)
        controlInputEt?.visibility = View.VISIBLE
        if (inputEtOnlyClick) {
            //  文本点击
            controlInputEt?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    if (isEnable)
                        inputClickListener?.invoke()
                }
            }))
        } else {
            //  键盘输入
            (controlInputEt as? EditText)?.let {
                // The flag keeps switching back and forth from stacking a second watcher on
                // inputEt; the watcher stays attached while the view is hidden in click mode.
                if (!textWatcherAdded) {
                    addTextChanged(it)
                    textWatcherAdded = true
                }
                // The focus listener is replaced on each call; it stores the latest focus state
                // and forwards it to inputOnFocusListener.
                it.setOnFocusChangeListener { _, hasFocus ->
                    this.hasFocus = hasFocus
                    inputOnFocusListener?.invoke(this.hasFocus)
                }
            }
        }
    }
}

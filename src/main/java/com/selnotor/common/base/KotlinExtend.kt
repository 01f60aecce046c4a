/*
 * Gathers top-level Kotlin extensions and helpers: fragment transactions, Glide image loading with
 * optional crop or border, a URL builder that appends image-processing parameters, JSON through
 * one shared Gson, dimension conversions, view visibility and click helpers, exception-catching
 * wrappers, spannable text styling, and coroutine launchers for main-thread and IO work. The
 * helpers do not call each other in any required order. The shared state is the lazily created G
 * Gson, the main-looper uiHandler and BaseApplication.sInstance, which resolves resources. Many
 * failure paths log through ZyLog and return a default or null instead of throwing.
 */
package com.selnotor.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.net.ApiRequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.log.getUserControlLog
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import image.circle.glide.transform.BorderTransformation
import image.circle.CircleCropTransformation
import java.lang.reflect.Type
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


/**
 * 通过 Fragment 作为锚点 将 FragmentTransaction 的 add transaction 透传出去
 */
fun FragmentActivity.addFragment(@IdRes containerId: Int, getFragment: () -> Fragment?) {
    // When the factory returns null, no transaction is started. commit() schedules the add on the
    // fragment manager rather than running it at once.
    getFragment()?.let { fragment ->
        supportFragmentManager.beginTransaction().apply {
            add(containerId, fragment)
            commit()
        }
    }
}


fun ImageView.avatar(
    url: String?,
    circle: Boolean = false,
    radius: Int = 3.dp
) {
    // Same as image with placeholder 0. It crops to a circle when circle is true, otherwise it
    // rounds the corners by radius pixels.
    image(url, 0, circle, radius)
}

/**
 * 对长度超过len的字符进行截取并添加pattern
 */
fun String.ellipsizeWith(len: Int = ELLIPSIZE_LONG, pattern: String = "..."): String {
    val result: String
    if (this.length <= len) {
        result = this
    } else {
        // The cut must not split a surrogate pair. If the char at len-1 is a low surrogate, its
        // pair ends there, so len chars are kept. Otherwise len-1 chars are kept, so the result
        // stays len chars before the pattern. Example with len 12 and a 16-char ASCII string: 11
        // chars plus "..." are kept. len must be at least 1 whenever the string is longer than
        // len.
        result = if (Character.isLowSurrogate(this[len - 1])) {
            //emoji
            this.substring(0, len) + pattern
        } else {
            this.substring(0, len - 1) + pattern
        }

    }
    return result
}

/**
 * Visits values, not keys, in index order, which is ascending key order. The size check before the
 * do-while keeps keyAt from being called on an empty array.
 */
inline fun <T> SparseArray<T>.forEach(action: (T) -> Unit) {
    val size = this.size()
    if (size > 0) {
        var index = 0
        do {
            action.invoke(this[this.keyAt(index++)])
        } while (index < size)
    }
}

@SuppressLint("DefaultLocale")
fun Long.formatSize(): String {
    return if (this <= 0) {
        "0"
    } else {
        // Each unit is used below the next power of 1024, with one decimal place. Locale.UK keeps
        // the decimal separator a dot. Example: 1536 gives 1536/1024 = 1.5, so "1.5K". Values of
        // 1073741824 and above are shown in G. Zero and negative sizes return "0" without a unit.
        if (this < 1048576) String.format(Locale.UK, "%.1f", this / KB) + "K" else if (this < 1073741824) String.format(
            Locale.UK,
            "%.1f",
            this / MB
        ) + "M" else String.format(Locale.UK, "%.1f", this / GB) + "G"
    }
}

/**
 * A single Gson, created on first use, shared by toJson and every fromJson overload.
 */
val G: Gson by lazy { Gson() }

fun <T: Any> T?.toJson(): String {
    // A null receiver is serialized as a plain Any instance, not as JSON null.
    return G.toJson(this ?: Any())
}

fun <T> fromJson(json: String, classOfT: Class<T>): T? =
    try {
        // Malformed JSON, or JSON that does not match the class, is logged and turned into null.
        // Callers cannot tell it apart from JSON that parses to null.
        G.fromJson(json, classOfT)
    } catch (e: Exception) {
        ZyLog.e("fromJson: $e")
        null
    }

fun <T> fromJson(json: String, typeOfT: Type): T? {
    return try {
        // Use this overload for generic targets such as lists. The Type keeps the type arguments
        // that a Class cannot carry.
        G.fromJson<T>(json, typeOfT)
    } catch (e: Exception) {
        ZyLog.e(e.toString())
        null
    }
}

inline fun <reified T> fromJson(json: String): T? =
    try {
        // T::class.java erases generic arguments, so a List<Foo> target loses Foo. Use the Type
        // overload for those.
        G.fromJson<T>(json, T::class.java)
    } catch (e: Exception) {
        ZyLog.e("fromJson: $e")
        null
    }


/**
 * Converts with system display metrics, not those of a particular Activity or configuration.
 */
val Float.dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
        .toInt()

val Float.px2dp: Float
    get() {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return this / scale + 0.5f
    }

val Float.sp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics)
        .toInt()

fun View.getStatusBarHeight(): Int {
    // Looks up the platform dimen by name. A missing resource yields id 0, so the height falls
    // back to 0.
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) this.resources.getDimensionPixelOffset(resourceId) else 0
}

fun Activity.getStatusBarHeight(): Int {
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) this.resources.getDimensionPixelOffset(resourceId) else 0
}

val Any.TAG: String
    get() {
        var tag = this::class.java.simpleName
        // Class names longer than 30 chars are cut to 30. Anonymous classes have an empty
        // simpleName, so they give an empty tag.
        tag = if (tag.length > 30) {
            tag.substring(0, 30)
        } else tag
        return tag
    }

/**
 * Created on first access and bound to the main looper, so posted work runs on the UI thread.
 */
val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }


/**
 * 加载网络图片 [url]  [placeHolder]占位图
 */
fun ImageView.image(url: String?, placeHolder: Int = 0) {
    // For a null or blank url, no Glide request is made and the placeholder resource is set
    // directly.
    if (url == null || url.isBlank()) {
        setImageResource(placeHolder)
    } else {
        Glide.with(context)
            .load(url)
            .placeholder(placeHolder)
            .into(this)
    }
}

/**
 * 加载网络图片[url]，使用[placeHolder]作为占位
 * 根据需要裁剪[circle]成圆或圆角矩形[radius]
 */
fun ImageView.image(
    url: String?,
    placeHolder: Int = 0,
    circle: Boolean = false,
    radius: Int = 3.dp
) {
    if (url == null || url.isBlank()) {
        setImageResource(placeHolder)
    } else {
        // A circle crop ignores radius. RoundedCorners takes radius in pixels, and the default is
        // 3dp already converted.
        val transformation: BitmapTransformation = if (circle)
            CircleCrop()
        else
            RoundedCorners(radius)

        Glide.with(context)
            .load(url)
            .placeholder(placeHolder)
            .transform(transformation)
            .into(this)
    }
}

/**
 * 加载经[urlWrapperByQiNiu]包装缩放参数后的网络图片[url]，使用[placeHolder]作为占位
 */
fun ImageView.image(
    url: String,
    placeHolder: Int = 0,
    width: Int = -1,
    height: Int = -1,
    zoom: Boolean = true,
    crop: Boolean = false,
    edge: Boolean = false
) {
    // The url is not checked for blank here, unlike the other image overloads.
    Glide.with(context)
        .load(urlWrapperByQiNiu(url, width, height, zoom, crop, edge))
        .placeholder(placeHolder)
        .into(this)
}

/**
 * 对Url进行包装
 *
 * @param url        原始地址
 * @param width      缩放宽度
 * @param height     缩放高度
 * @param zoom       缩放方式（等比/不等比缩放）
 * @param crop       裁切方式（缩放到最大/居中裁切）
 * @param edge       处理方式（拉伸铺满/留白）
 * @param format     图片格式
 * @param ignoreError --ignore-error
 * @param interlace  是否渐进加载  --interlace %d
 */
fun urlWrapperByQiNiu(
    url: String,
    width: Int = -1,
    height: Int = -1,
    zoom: Boolean = true,
    crop: Boolean = false,
    edge: Boolean = false,
    format: String = "",
    ignoreError: Boolean = false,
    interlace: Boolean = false,
    quality: Int = 75,
    colors: Int = 128
): String {
    return StringBuffer(url).apply {
        // Nothing is appended unless one dimension is positive, so the plain url comes back.
        // Example: width 200 with all other defaults gives url + "?imageView2/2/w/200".
        if (width > 0 || height > 0) {
            append("?imageView2")
            // The mode number depends on edge, then crop, then zoom. With edge it is 5, 0 or 4;
            // without edge it is 1, 2 or 3.
            if (edge) {
                if (crop) {
                    append("/5")
                } else if (zoom) {
                    append("/0")
                } else {
                    append("/4")
                }
            } else {
                if (crop) {
                    append("/1")
                } else if (zoom) {
                    append("/2")
                } else {
                    append("/3")
                }
            }
            // Only exactly -1 is skipped. A width of 0 is still written when height is positive.
            if (-1 != width) {
                append("/w/").append(width)
            }
            if (-1 != height) {
                append("/h/").append(height)
            }
            if (format.isNotEmpty()) {
                append("/format/").append(format)
            }
            if (interlace) {
                append("/interlace/1")
            }
            // colors and quality are written only when they differ from their defaults of 128 and
            // 75.
            if (128 != colors) {
                append("/colors/").append(colors)
            }
            if (75 != quality) {
                append("/q/").append(quality)
            }
            if (ignoreError) {
                append("/ignore-error/1")
            }
        }
    }.toString()
}

fun ImageView.imageWithBorder(
    url: String?,
    circle: Boolean = false,
    borderWidth: Float = 0f,
    borderColor: Int = Color.parseColor("#FFFFFF"),
    radius: Int = 3.dp
) {
    // Unlike image, a null or blank url is passed straight to Glide with no placeholder.
    val transformation: BitmapTransformation = if (circle)
        CircleCropTransformation(borderWidth, borderColor)
    else
        BorderTransformation(radius, borderColor, borderWidth)
    Glide.with(context)
        .load(url)
        .transform(transformation)
        .into(this)
}

/**
 * GONE frees the view's layout space. showByPlaceholder's INVISIBLE keeps it.
 */
val Boolean.show: Int get() = if (this) View.VISIBLE else View.GONE
val Boolean.showByPlaceholder: Int get() = if (this) View.VISIBLE else View.INVISIBLE

/**
 * 按 visible 显示/隐藏，显示时再执行 block
 */
fun View.show(visible: Boolean, block: () -> Unit = {}) {
    visibility = visible.show
    if (visible) block()
}

fun Context?.isActivityInActive(): Boolean {
    // True only for an Activity that is neither finishing nor destroyed. Any other Context,
    // including null, gives false.
    return if (this is Activity) {
        if (this.isFinishing || this.isDestroyed) {
            false
        } else true
    } else false
}

/**
 * 三目表达式，在false之后自动执行 [block]，用于连续判断
 */
inline fun Boolean.isFalse(block: () -> Unit): Boolean {
    if (!this) {
        block.invoke()
    }
    // Returning the receiver lets calls chain, as in flag.isTrue { a() }.isFalse { b() }.
    return this
}

/**
 * 三目表达式，在true之后自动执行 [block]，用于连续判断
 */
inline fun Boolean.isTrue(block: () -> Unit): Boolean {
    if (this) {
        block.invoke()
    }
    return this
}

fun Int.numTransform(): String {
    return when (this) {
        in 0..9999 -> {
            // From 10000 on, values are rounded to whole 万 units. Example: 15000 gives 1.5, which
            // rounds to 2, so "2万". At 10000000 the unit switches to 千万, and that text begins with
            // a space.
            this.toString()
        }
        in 10000..9999999 -> {
            "${(this / 10000f).roundToInt()}万"
        }
        else -> {
            " ${(this / 10000000f).roundToInt()}千万"
        }
    }
}


/**
 * 有过快点击的拦截
 */
fun View.onClick(handler: (View) -> Unit) {
    this.setOnClickListener(
        DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(clickedView: View) {
                handler.invoke(clickedView)
            }
        })
    )
}

/**
 * 双击事件，两次点击间隔小于系统默认双击间隔时触发
 */
fun View.onDoubleClick(handler: (View) -> Unit) {
    // first is captured by this listener alone. A tap records the time, and a second tap within
    // the system double-tap timeout fires handler.
    val gap = ViewConfiguration.getDoubleTapTimeout()
    var first = 0L
    this.setOnClickListener(
        DotOnclickListener.getDotOnclickListener(
            object : View.OnClickListener {
                override fun onClick(clickedView: View) {
                    if (System.currentTimeMillis() - first < gap) {
                        ZyLog.d(
                            "kZYUserClickTag",
                            getUserControlLog(clickedView, "DoubleClick")
                        )
                        handler.invoke(clickedView)
                    } else {
                        first = System.currentTimeMillis()
                    }
                }
            },
        )
    )
}

/**
 * 长按事件
 */
fun View.onLongClick(handler: (View) -> Unit) {
    this.setOnLongClickListener(object : View.OnLongClickListener {
        override fun onLongClick(clickedView: View): Boolean {
            ZyLog.d("kZYUserClickTag", getUserControlLog(clickedView, "LongClick"))
            handler.invoke(clickedView)
            // Returning true consumes the long press, so no click is delivered after it.
            return true
        }
    }
    )
}


/**
 * 通过 Fragment 作为锚点 将 FragmentTransaction 的 replace transaction 透传出去
 */
fun FragmentActivity.replaceFragment(@IdRes containerId: Int, getFragment: () -> Fragment?) {
    // Same contract as addFragment, but any fragments already in the container are replaced.
    getFragment()?.let { replaceFragment ->
        supportFragmentManager.beginTransaction().apply {
            replace(containerId, replaceFragment)
            commit()
        }
    }
}

/**
 * [host] 用于有动态host的API请求
 */
fun <T, R> ViewModel.req(
    serviceClazz: Class<T>,
    reqAction: (suspend T.() -> R),
    success: (R) -> Unit = {},
    error: (code: Int, msg: String) -> Unit = { _, _ ->  },
    host: String = "",
    coroutineScope: CoroutineScope = this.viewModelScope
): Job {
    // The Job defaults to viewModelScope, so the request is cancelled when the ViewModel is
    // cleared. An empty host is passed through unchanged.
    return ApiRequestManager.request(serviceClazz, reqAction, success, error, coroutineScope, host = host)
}


inline fun safeInvoke(
    whenCatch: (Exception) -> Unit = {},
    whenFinally: () -> Unit = {},
    whenTry: () ->Unit
) {
    // Only Exception is caught; Errors still propagate. whenFinally runs after whenCatch and on
    // success alike.
    try {
        whenTry()
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        whenCatch(e)
    } finally {
        whenFinally()
    }
}


/**
 * 出错时返回 default
 */
inline fun <T> safeInvoke(default: T, block: () -> T): T {
    // Any Exception from block is logged and replaced by default.
    return try {
        block()
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        default
    }
}

/**
 * 出错时返回 finally 的结果
 */
inline fun <T> safeInvoke(block: () -> T, finally: () -> T): T {
    // finally runs only when block throws, and its result is returned. On success it is never
    // called.
    return try {
        block()
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        finally()
    }
}

inline fun safeInvoke(block: () -> Unit, whenCatch: (Exception) -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        whenCatch(e)
    }
}


fun String?.safeToInt(defaultValue: Int = 0): Int {
    return try {
        // Null, empty and whitespace-only strings return defaultValue without parsing. Non-numeric
        // or out-of-range text is caught and also returns defaultValue.
        if (this.isNullOrBlank()) {
            defaultValue
        } else {
            this.toInt()
        }
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        defaultValue
    }
}

fun String?.safeToLong(defaultValue: Long = 0L): Long {
    return try {
        if (this.isNullOrBlank()) {
            defaultValue
        } else {
            // Same rules as safeToInt, with Long's range. Example: "9999999999" parses here but
            // falls back to 0 in safeToInt.
            java.lang.Long.parseLong(this)
        }
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        defaultValue
    }
}

fun Int.sec2min(): String {
    // Hours appear only above 3600. Example: 3725 gives 01:02:05, while exactly 3600 gives
    // "60:00".
    return if (this > 3600) {
        String.format(
            "%02d:%02d:%02d",
            this / 3600,
            this / 60 % 60,
            this % 60
        )
    } else {
        String.format("%02d:%02d", this / 60, this % 60)
    }
}


fun SpannableString.setSpan(spannableText: SpannableText, start: Int, end: Int) {
    // 启用文字相关属性的设置，如颜色，大小，点击事件
    //设置SpannableString字符串中字体颜色
    spannableText.color.toInt().let {
        if (it != -1) {
            // The value goes through toColorInt, so it is treated as a color resource id, and -1
            // means no color. Spans are applied from start up to end, not including end.
            this.setSpan(ForegroundColorSpan(it.toColorInt()), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    //设置SpannableString字符串中字体大小
    spannableText.size.toInt().let {
        if (it > 0) {
            // The true flag makes the size be read in dip, not pixels. Sizes of zero or less add
            // no span.
            this.setSpan(AbsoluteSizeSpan(it, true), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    //设置粗体
    if (spannableText.isBold == true) {
        this.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    //设置点击文字监听(并去掉点击时的灰色背景)
    spannableText.clickListener?.let { listener ->
        this.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {

                    listener.invoke(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Clickable text is drawn in the paint's link color with no underline.
                    ds.color = ds.linkColor     //设置文本颜色
                    ds.isUnderlineText = false  //设置去掉下划线
                }
            },
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}


/**
 * 将两段富文本拼接后设置到TextView
 */
fun TextView.setSpannableText(first: SpannableText, second: SpannableText) {

    val string: SpannableString = SpannableString(first.text + second.text)

    val length1: Int = first.text?.length ?: 0  //第一段字符长度
    val length2: Int = second.text?.length ?: 0 //第二段字符长度

    // Each span is applied only to its own non-empty range. The second range starts at length1,
    // right after the first segment.
    if (length1 > 0) {
        string.setSpan(first, 0, length1)
    }
    if (length2 > 0) {
        string.setSpan(second, length1, length1 + length2)
    }

    this.text = string
    // 如果任何一段有点击事件，则需要添加如下设置
    if (first.clickListener != null || second.clickListener != null) {
        //使setSpan有效
        this.movementMethod = LinkMovementMethod.getInstance()
        //追加零宽空格
        this.append("\u200B")
    }
}

fun String.subString(start: String, end: String, first: Boolean = true): String {
    // Returns the text between start and end. first chooses the first or last match of start. If
    // end is not found, the rest of the string is returned. Example: "a[b]c".subString("[", "]")
    // gives indexLeft 1, tempString "[b]c", indexRight 2, and the result "b".
    return try {
        val indexLeft = if (first) indexOf(start) else lastIndexOf(start)
        if (indexLeft < 0) return ""
        val tempString = substring(indexLeft)
        var indexRight = tempString.indexOf(end)
        indexRight = if (indexRight < 0) tempString.length else indexRight
        tempString.substring(start.length, indexRight)
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        ""
    }
}

fun String?.toColor(
    default: String = "#FFFFFF"
): Int {
    return try {
        // A blank or unparsable color falls back to default. If default itself cannot be parsed,
        // the call in the catch block throws.
        if (this.isNullOrBlank())
            Color.parseColor(default)
        else
            Color.parseColor(this)
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        Color.parseColor(default)
    }
}

fun Int.toImageDrawable() : Drawable =
    (ContextCompat.getDrawable(BaseApplication.sInstance, this) ?: ShapeDrawable())

fun Int.toColorInt(): Int {
    return ContextCompat.getColor(BaseApplication.sInstance, this)
}

fun workOnUI(scope: CoroutineScope = GlobalScope, handler: () -> Unit): Job {
    // GlobalScope is the default, so the work is not tied to any lifecycle unless a scope is
    // passed. Exceptions from handler are logged and swallowed.
    return scope.launch(Dispatchers.Main) {
        try {
            handler.invoke()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}

fun<R> workOnIO(
    scope: CoroutineScope = GlobalScope,
    finish: (R?) -> Unit = {},
    handler: () -> R?
): Job {
    // handler runs on ThreadPools.ioCoroutineDispatcher. If it throws, result stays null, so
    // finish gets null both for a null return and for a failure.
    return scope.launch(ThreadPools.ioCoroutineDispatcher) {
        var result : R? = null
        try {
            result = handler.invoke()
        } catch (e: Exception) {
            ZyLog.e("workOnIO error! ${e.message}")
        }
        // This launch uses scope, not the enclosing coroutine, so it is not a child of the
        // returned Job. finish runs on the main thread inside safeInvoke.
        scope.launch(Dispatchers.Main) {
            safeInvoke {
                finish.invoke(result)
            }
        }
    }
}

fun workOnUIDelay(
    scope: CoroutineScope = GlobalScope,
    delayMillis: Long,
    handler: () -> Unit
): Job {
    return scope.launch(Dispatchers.Main) {
        // delay can be cancelled: cancelling the Job before it ends skips handler. Exceptions from
        // handler are not caught here.
        delay(delayMillis)
        handler.invoke()
    }
}


/**
 * Declared as Double, so formatSize divides in floating point, not integer arithmetic.
 */
private const val KB = 1024.0
private const val MB = 1024.0 * 1024
private const val GB = 1024.0 * 1024 * 1024

const val ELLIPSIZE_SHORT = 8
/**
 * ellipsizeWith uses this as its default cut length.
 */
const val ELLIPSIZE_LONG = 12

/**
 * 去除字符串中的制表符、回车和换行符
 */
fun String.trimSpecial(): String {
    // Removes only tabs, carriage returns and line feeds. Spaces and other whitespace are kept.
    return this.replace("[\\t\\r\\n]".toRegex(), "")
}

/*
 * Shows a text preceded by tags drawn as images, with every occurrence of a keyword colored.
 * setTextWithTag writes the tags and the text into one builder. It renders each tag through a
 * styled TextView into a bitmap with createBitmapFromView, and lays an ImageSpan over that tag's
 * characters at the offset getLastLength computes. It then searches an identical copy of the
 * string for the keyword, so match offsets line up with the builder. getBackgroundDrawable builds
 * a standalone shape that the other methods here do not use.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.qqtheme.framework.util.ConvertUtils
import com.elrivia.sun.R
import java.util.regex.Pattern

class TagTextView : AppCompatTextView {
    /**
     * Rebuilt by every setTextWithTag call with the same characters as the span builder; reading
     * it before the first call throws, because it is lateinit.
     */
    private lateinit var tagContentBuffer: StringBuffer
    private fun convertViewToBitmap(view: View): Bitmap? {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache

    }

    private var view: View? = null

    private fun createBitmapFromView(view: View): Bitmap {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The bitmap is wider than the laid-out view by ConvertUtils.toPx(context, 5f) pixels, and
        // that extra strip stays transparent because a new ARGB_8888 bitmap starts fully
        // transparent.
        val bitmap = Bitmap.createBitmap(view.width + ConvertUtils.toPx(context, 5f), view.height, Bitmap.Config.ARGB_8888)
        if (bitmap != null) {
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // Detaches the bitmap from the canvas once drawing is done.
            canvas.setBitmap(null)
        }
        return bitmap
    }

    // total length of the first maxLength tags, i.e. the start offset of tag number maxLength
    private fun getLastLength(maxLength: Int, tags: Array<String>): Int {
        var resultLength = 0
        if (maxLength > 0) {
            var i = 0
            // For tags ab and cde, maxLength 1 gives 2 and maxLength 0 gives 0; maxLength must not
            // exceed tags.size or tags[i] throws.
            while (i < maxLength) {
                resultLength += tags[i++].length
            }
        }
        return resultLength
    }

    /**
     * 动态生成shape形状
     *
     * @param solidColor  填充颜色
     * @param strokeColor 描边颜色
     * @param strokeWidth 描边宽度
     * @param radius      圆角半径
     * @return shape形状
     */
    fun getBackgroundDrawable(solidColor: Int = Color.WHITE, strokeColor: Int = 0, strokeWidth: Int = 0,
                              radius: Float = 0F): GradientDrawable {
        return GradientDrawable().apply {
            setColor(solidColor) //填充色
            setStroke(strokeWidth, strokeColor) //设置描边粗细与颜色
            cornerRadius = radius //设置圆角半径
        }
    }

    /**
     * 根据文本中的关键词来设置高亮效果
     *
     * @param text               内容
     * @param keyword            关键词
     * @param highlightColor     关键词颜色
     */
    fun setTextWithTag(text: CharSequence, tags: Array<String>, tagColor: Int = Color.WHITE, tagTextSize: Float = 14f, keyword: String = "", highlightColor: Int = Color.RED) {
        tagContentBuffer = StringBuffer()
        for (x in tags) {
            tagContentBuffer.append(x)
        }
        tagContentBuffer.append(text)
        val ssb = SpannableStringBuilder()
        for (s in tags) {
            ssb.append(s)
        }
        ssb.append(text)
        var i = 0
        for (s in tags) {
            // Each tag is placed in a fresh wrapper layout, so createBitmapFromView's measure and
            // layout pass also lays out the TextView and gives it a real width and height.
            val layout = LinearLayout(context)
            val textView = TextView(context)
            val viewLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val textViewLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layout.layoutParams = viewLayout
            textView.layoutParams = textViewLayout
            textView.setTextColor(tagColor)
            textView.textSize = tagTextSize
            textView.setBackgroundResource(R.drawable.bg_yellow)
            textView.setPadding(ConvertUtils.toPx(context, 7f), ConvertUtils.toPx(context, 1f), ConvertUtils.toPx(context, 7f), ConvertUtils.toPx(context, 1f))
            layout.addView(textView)
            textView.text = s
            val bitmap = createBitmapFromView(layout)
            val drawable = BitmapDrawable(resources, bitmap)
            // Bounds use the TextView's size from that pass, not the bitmap's size, so the span
            // takes the tag's own width.
            drawable.setBounds(0, 0, textView.width, textView.height)
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            // i++ passes the tag's index, so for tags ab and cde the second tag gets start 2 and
            // end 5.
            val start = getLastLength(i++, tags)
            val end = start + s.length
            Log.e("tag", "the start is" + start + "the end is" + end)

            // The image covers only the display of the tag's characters, which stay in the text
            // and still count in every later offset.
            ssb.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // keyword is matched as literal text, so special characters have no regex meaning.
        // Matches may also fall inside tag ranges, because the buffer contains the tags.
        val pattern = Pattern.compile(Pattern.quote(keyword))
        val matcher = pattern.matcher(tagContentBuffer)
        // With the default empty keyword, find succeeds with a zero-length match at every
        // position, so color spans are added that cover no characters.
        while (matcher.find()) {
            val colorSpan = ForegroundColorSpan(highlightColor)
            ssb.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        this.text = ssb
        this.gravity = Gravity.CENTER_VERTICAL

    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

}

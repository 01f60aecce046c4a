/*
 * Shows text cut to a fixed number of lines with a tappable more label at the end of the last kept
 * line, and draws every line itself with justified spacing. setText waits for the first global
 * layout to learn the content width. Then formatCollapsedText measures the kept line, trims
 * characters or pads it with en spaces so the label sits at the right edge, appends the label
 * under a ClickableSpan and passes the result to TextView. LinkMovementMethod routes taps on that
 * span to the listener from setClickMoreListener. onDraw walks the TextView layout line by line,
 * sharing the baseline mLineY with drawScaledText, which spreads leftover width across character
 * gaps.
 */
package com.selnotor.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.ceil

/**
 * 类描述: 点击查看更多的TextView
 *
 */
class ClickMoreTextView : AppCompatTextView {
    /**
     * MORE_TEXT is five characters long, the same count that drawScaledText colours at the end of
     * the last line.
     */
    companion object {
        /**
         * 省略符号
         */
        private const val ELLIPSE = "…"

        /**
         * 查看更多文本
         */
        private const val MORE_TEXT = "查看简介>"
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    /**
     * Every constructor ends here, and Kotlin runs all property initializers before this body, so
     * init sees the fields set.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * 最大显示行数
     */
    private var maxCollapsedLine = 2
    /**
     * Invoked from MoreClickableSpan.onClick; while null, a tap on the label does nothing.
     */
    private var moreClickListener: View.OnClickListener? = null
    private var mMoreText = MORE_TEXT

    /**
     * 可扩展文字的显示宽度
     */
    private var mShowWidth = 0

    /**
     * 原始文本
     */
    private var mOriginalText: CharSequence? = null

    /**
     * 更多文字和内容文字的颜色
     */
    private var moreTextColor = Color.parseColor("#26BFBF")
    private var contextTextColor = Color.parseColor("#333333")

    /**
     * View的宽度
     */
    private var mViewWidth = 0
    private var mLineY = 0f
    private val mClickableSpan = MoreClickableSpan("#FF26BFBF")

    /**
     * 中文空格
     */
    private val cnSpace = '\u3000'

    /**
     * 英文空格
     */
    private val enSpace = '\u2002'

    /**
     * LinkMovementMethod is what delivers touch events to the ClickableSpan appended in setSpan.
     */
    private fun init(attrs: AttributeSet?) {
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setClickMoreListener(listener: View.OnClickListener) {
        moreClickListener = listener
    }

    private fun isFirstLineOfParagraph(lineStart: Int, line: String): Boolean {
        // 如果该line以2个全型空白开头,则认为是每段的第一行
        return line.length > 3 && line[0] == cnSpace && line[1] == cnSpace
    }

    /**
     * If this runs before the property initializers, as when called from a superclass constructor,
     * maxCollapsedLine still reads 0 and the text goes straight to TextView unformatted.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (TextUtils.isEmpty(text) || maxCollapsedLine == 0) {
            super.setText(text, type)
        } else {
            if (mShowWidth == 0) {
                // The listener removes itself on its first callback and keeps the text and type of
                // this call; each call made while mShowWidth is 0 registers its own listener.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Once set, mShowWidth is never reset, so later calls format at once
                        // against this first measured width.
                        mShowWidth = width - paddingLeft - paddingRight
                        formatCollapsedText(text, type)
                    }
                })
            } else {
                formatCollapsedText(text, type)
            }
        }
    }

    /**
     * 所显示文字格式化操作
     *
     * @param text 源码文本
     * @param type 文本缓冲类型
     */
    fun formatCollapsedText(text: CharSequence?, type: TextView.BufferType?) {
        if (text == null) {
            return
        }
        // Trailing whitespace, including en-space padding from an earlier pass, is removed before
        // measuring.
        mOriginalText = trimFrom(text)
        // 第一次设置原始内容，保证拥有了layout
        if (layout == null||layout.text != mOriginalText) {
            super.setText(mOriginalText, type)
        }
        // A relayout may still be pending after setText, so a layout of the show width is built then.
        val layout = layout ?: StaticLayout(
            mOriginalText, paint, mShowWidth, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
        )
        // With more than one line, the kept last line is index maxCollapsedLine - 1, which is the
        // second line by default; a single line uses index 0.
        val lineSize = layout.lineCount
        val lastLineStart: Int = layout.getLineStart(
            if (lineSize == 1) {
                lineSize - 1
            } else {
                maxCollapsedLine - 1
            }
        )
        val lastLineEnd: Int = layout.getLineEnd(
            if (lineSize == 1) {
                lineSize - 1
            } else {
                maxCollapsedLine - 1
            }
        )
        Log.e("lastLineStart", lastLineStart.toString())
        Log.e("lastLineEnd", lastLineEnd.toString())
        val width = measuredWidth
        val moreTextWidth = paint.measureText(mMoreText)
        val ellipsisWidth = paint.measureText(ELLIPSE)
        val enSpaceWidth = paint.measureText(enSpace.toString())
        val cnSpaceWidth = paint.measureText(cnSpace.toString())
        //需要追加的[展开文字]和中文空格的宽度
        val appendTextWidth = paint.measureText(mMoreText + cnSpace)
        val lastLineWidth = layout.getLineWidth(
            if (lineSize == 1) {
                lineSize - 1
            } else {
                maxCollapsedLine - 1
            }
        )
        paint.isSubpixelText = true

        //如果追加的文字和最后一行的宽度大于显示的宽度,要把最后一行的没有的字去掉
        var cutCount = 0
        var hasEllipsis = false
        // The full-width space counted in appendTextWidth is never appended; it only reserves
        // extra room beside the label.
        val lastLineWidthWithAppendText = lastLineWidth + appendTextWidth + ellipsisWidth
        if (lastLineWidthWithAppendText > mShowWidth) {
            val widthRemain = lastLineWidthWithAppendText - mShowWidth
            cutCount = paint.breakText(
                mOriginalText, lastLineStart, lastLineEnd,
                false, widthRemain, null
            )
            hasEllipsis = cutCount != 0
            Log.e("cutCount", cutCount.toString())
        }
        //获取分割后要显示的文字和移除的文字
        val remainText = mOriginalText?.subSequence(0, lastLineStart)
        // All text after lastLineEnd is discarded, so lines past the kept one never appear.
        val cutText = mOriginalText?.subSequence(lastLineStart, lastLineEnd-cutCount)
        //被裁减的文字宽度
        val cutWidth = paint.measureText(cutText.toString())

        //如果最后一行加上追加文字后未超过显示宽度,则用空格填补
        val sb = StringBuilder()
        if (cutWidth+appendTextWidth < mShowWidth&& !hasEllipsis) {
            // Example: show width 600, cut text 300, label plus space 100 and en space 20 give 10
            // padding spaces, pushing the label toward the right edge.
            val count = ((mShowWidth - cutWidth - appendTextWidth) / enSpaceWidth).toInt()
            Log.e("count", count.toString())
            var i = 0
            while (i < count) {
                sb.append(enSpace)
                i++
            }
        }
        val moreColorString = SpannableStringBuilder()
        moreColorString.append(remainText)
        moreColorString.append(cutText)
        moreColorString.append(sb.toString())
        // Padding is only added when hasEllipsis is false, so the ellipsis is appended whenever
        // characters were cut.
        if (sb.toString().isEmpty()&&hasEllipsis) {
            moreColorString.append(ELLIPSE)
        }
        setSpan(moreColorString)
        super.setText(moreColorString, type)
    }


    /**
     * 设置样式
     */
    private fun setSpan(originalText: SpannableStringBuilder) {
        originalText.append(mMoreText)
        // The span covers just the appended label, so only those characters respond to taps.
        originalText.setSpan(
            mClickableSpan, originalText.length - mMoreText.length,
            originalText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }


    /**
     * colorString is not read here; the label colour comes from drawScaledText instead.
     */
    inner class MoreClickableSpan(val colorString: String):ClickableSpan(){
        override fun onClick(widget: View) {
            moreClickListener?.onClick(widget)
        }

        /**
         * Left empty, so the span applies no link colour or underline to the label.
         */
        override fun updateDrawState(ds: TextPaint) {

        }
    }

    /**
     * 是否需要缩放
     *
     * @param line
     * @return
     */
    private fun needScale(line: String): Boolean {
        // Lines ending in a newline return false and are drawn ragged in onDraw.
        return line.isNotEmpty() && line[line.length - 1] != '\n'
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * super.onDraw is never called, so every glyph on screen is drawn by the code below.
     */
    override fun onDraw(canvas: Canvas?) {
        paint.drawableState = drawableState
        mViewWidth = measuredWidth - paddingLeft - paddingRight
        //获取全部文字内容
        val text = this.text.toString()
        // Example: paddingTop 10 and textSize 42 put the first baseline at 52.
        mLineY = paddingTop.toFloat()
        // The first baseline starts one text size below the top padding.
        mLineY += textSize.toInt()

        val layout = layout?:return
        //行间距
        val fontMetrics = paint.fontMetrics
        val paintHeight = ceil(fontMetrics.descent - fontMetrics.ascent.toDouble()).toFloat().toInt()
        // Example: descent minus ascent of 49.3 rounds up to 50; with multiplier 1 and extra 0
        // each following baseline moves down 50.
        val lineSpacing = (layout.spacingMultiplier * paintHeight + layout.spacingAdd).toInt()
        //获取行数
        val lineCount = layout.lineCount
        if (lineCount > 0) {
            var i = 0
            var lineStart: Int
            var lineEnd = 0
            // The post-increment makes i run from 1 to lineCount, so i - 1 is the zero-based line
            // index.
            while (i++ < lineCount) {
                lineStart = layout.getLineStart(i - 1)
                lineEnd = layout.getLineEnd(i - 1)
                val lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                val line = text.substring(lineStart, lineEnd)
                // Drawing stops entirely at the first empty line; any lines after it are not
                // drawn.
                if (line.isEmpty()) {
                    return
                }
                if (i - 1 < layout.lineCount) {
                    // isLastLine tells drawScaledText to colour the label characters at the end of
                    // the final layout line.
                    if (needScale(line)) {
                        //需要缩放,且此行非换行结尾,则绘制两端对齐
                        drawScaledText(canvas, lineStart, line, lineWidth, i - 1 == layout.lineCount - 1)
                    } else {
                        paint.color = contextTextColor
                        canvas?.drawText(line, paddingLeft.toFloat(), mLineY, paint)
                    }
                } else {
                    paint.color = contextTextColor
                    canvas?.drawText(line, paddingLeft.toFloat(), mLineY, paint)
                }

                mLineY += lineSpacing

            }


        }
    }

    /**
     * 截取文本尾部的空白字符
     *
     * @param source 原文本
     * @return 新文本
     */
    private fun trimFrom(source: CharSequence): CharSequence {
        // The loop stops at index 0, so the first character is always kept; an empty source gives
        // an empty result.
        var end = source.length - 1
        while (end > 0 && matches(source[end])) {
            end--
        }
        return source.subSequence(0, end + 1)
    }

    private fun matches(source: Char): Boolean {
        // The final clause covers U+2000 to U+200A except U+2007, which includes the en space used
        // as padding, so padding at the end counts as whitespace.
        return source == 9.toChar() //'\t'
                || source == 10.toChar() //'\n'
                || source == 11.toChar() //'\x0B' 垂直制表符
                || source == 12.toChar() //'\f' 换页
                || source == 13.toChar() //'\r'   回车
                || source == 32.toChar() //' ' 空格
                || source == 133.toChar() //'\u0085'
                || source == 5760.toChar() // ' ' mongolian vowel separator
                || source == 8232.toChar() //' ' 行分隔
                || source == 8233.toChar() //' ' 段分隔
                || source == 8287.toChar() // ' ' Medium mathematical space
                || source == 12288.toChar() //'\u3000' 全角的空白符
                //'\u2000'到 '\u200A' 之间的空格,不包括'\u2007' digit space
                || source != 8199.toChar() && source >= 8192.toChar() && source <= 0x200A.toChar()
    }

    /**
     * Draws justified text.
     *
     * @param canvas the canvas to draw on
     * @param line   the line of text to draw, without leading / trailing whitespace
     */
    private fun drawScaledText(
        canvas: Canvas?,
        lineStart: Int,
        line: String,
        lineWidth: Float,
        isLastLine: Boolean
    ) {
        if (canvas == null) {
            return
        }
        var line = line
        var x = paddingLeft.toFloat()

        //将首行的空格去掉
        // If this line is the first line of a paragraph,
        // we should draw with 2 spaces leading space.
        if (isFirstLineOfParagraph(lineStart, line)) {
            val blanks = "  "
            canvas.drawText(blanks, x, mLineY, paint)
            x += StaticLayout.getDesiredWidth(blanks, paint)
            // Two ASCII spaces are drawn, then the two leading full-width spaces of the line are skipped.
            line = line.substring(2)
        }

        //空格的数量
        val gaps = line.length - 1

        //判断是否以两个全角空格开头
        val endWithSpace =
            (line.length > 2 && line[0] == cnSpace && line[1] == cnSpace)
        // Checked after the paragraph indent is stripped, so it only fires for a line that began
        // with four full-width spaces.
        var x0 = 0
        // If line starts with a blank space, we had better draw it once.
        if (endWithSpace) {
            val c = line.substring(0, 2)
            val charWidth = StaticLayout.getDesiredWidth(c, paint)
            canvas.drawText(c, x, mLineY, paint)
            //往后移动
            x += charWidth
            x0 = 2
        }

        //两端对齐,需要增加的文字间距
        val d = (mViewWidth - lineWidth) / gaps

        //最后一行末尾的更多字样使用更多文字的颜色
        val ellipsisCount = line.length - 1 - 5
        //逐个字符绘制（不包括上面处理的空格）
        for (i in x0 until line.length) {
            val c = line[i].toString()

            val charWidth = StaticLayout.getDesiredWidth(c, paint)
            // With ellipsisCount = length - 6, only the last five characters qualify. Example: a
            // 20-character last line colours indices 15 to 19.
            if (i > ellipsisCount && isLastLine) {
                paint.color = moreTextColor
            } else {
                paint.color = contextTextColor
            }
            canvas.drawText(c, x, mLineY, paint)
            // d is the width short of mViewWidth divided by length - 1 gaps. lineWidth still
            // counts any stripped indent, so the padding drawn in its place changes the final
            // right edge.
            x += charWidth + d
        }
    }

    /**
     * Colours the text with the given colour and turns off the underline that UnderlineSpan would
     * draw.
     */
    inner class ExpandedColorSpan(val color: Int) : UnderlineSpan() {
        override fun updateDrawState(tp: TextPaint) {
            tp.color = color
            tp.isUnderlineText = false
        }
    }


}

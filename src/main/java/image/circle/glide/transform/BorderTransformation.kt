/*
 * A Glide transformation that centre-crops the source to the requested size and redraws it as a
 * rounded rectangle through a bitmap shader. It then strokes a border of the same corner radius on
 * top. equals, hashCode and the disk cache key all derive from radius, colour and width, so two
 * instances with equal values share cached results.
 */
package image.circle.glide.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class BorderTransformation(private val radius: Int, private val borderColor: Int, private val borderWidth: Float) : BitmapTransformation() {

    private val mBorderPaint = Paint().apply {
        color = borderColor
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = borderWidth
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // The output bitmap comes from Glide's pool at the cropped size rather than from a new
        // allocation.
        val result = pool.get(cropped.width, cropped.height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            val paint = Paint()
            // The shader covers exactly the cropped bitmap, so the CLAMP edge mode never shows.
            paint.shader = BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            drawRoundRect(RectF(0f, 0f, cropped.width.toFloat(), cropped.height.toFloat()), radius.toFloat(), radius.toFloat(), paint)
            //画边框，描边压在路径两侧，向内收半个边宽
            val half = borderWidth / 2
            // Example: a width of 4 gives half 2, so on a 100 × 100 image the rect spans 2 to 98
            // and the stroke covers 0 to 4 from each edge.
            drawRoundRect(RectF(half, half, cropped.width - half, cropped.height - half), radius.toFloat(), radius.toFloat(), mBorderPaint)
        }
        return result
    }

    override fun equals(other: Any?) = other is BorderTransformation && other.radius == radius &&
            other.borderColor == borderColor && other.borderWidth == borderWidth

    /**
     * Uses the same string as the disk cache key, keeping hashing consistent with equals.
     */
    override fun hashCode() = "BorderTransformation$radius$borderColor$borderWidth".hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BorderTransformation$radius$borderColor$borderWidth".toByteArray())
    }
}

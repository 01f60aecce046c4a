/*
 * Glide transformation that crops an image to a centred circle and draws a coloured border ring on
 * it. transform hands the source to circleCrop, which squares it, paints it through a shader onto
 * a pooled bitmap and strokes the border. equals, hashCode and updateDiskCacheKey all depend on
 * border width and colour, so Glide caches differently bordered results apart.
 */
package image.circle

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

class  CircleCropTransformation(private val borderWidth: Float, private val borderColor: Int) : BitmapTransformation() {

    /**
     * Stroke paint built once in init from the constructor values and reused for every border
     * drawn.
     */
    var mBorderPaint: Paint

    init {
        mBorderPaint = Paint()
        mBorderPaint.color = borderColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.isAntiAlias = true
        mBorderPaint.strokeWidth = borderWidth
        mBorderPaint.isDither = true
    }

    private fun circleCrop(pool: BitmapPool, source: Bitmap): Bitmap {
        // Takes the centred square of the shorter side, e.g. 200x300 gives size 200, left 0, top
        // 50.
        val size = min(source.width, source.height)
        val left = (source.width - size) / 2
        val top = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, left, top, size, size)
        // Reuses a pooled ARGB_8888 bitmap of the square size; the fallback creates a fresh one.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            val paint = Paint()
            paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val r = size / 2f
            // The clamped shader fills the circle with the squared image, so corners outside the
            // radius are left unpainted.
            drawCircle(r, r, r, paint)
            //画边框
            drawCircle(r, r, r - borderWidth / 2, mBorderPaint)
        }
        return result
    }

    /**
     * Two instances count as equal when their border width and colour match.
     */
    override fun equals(other: Any?) = other is CircleCropTransformation &&
            other.borderWidth == borderWidth && other.borderColor == borderColor

    /**
     * Combines the same two fields as equals, keeping hash codes consistent with equality.
     */
    override fun hashCode() = 31 * borderWidth.hashCode() + borderColor

    /**
     * outWidth and outHeight are ignored; output size always equals the source's shorter side.
     */
    override fun transform(pool: BitmapPool,
                           toTransform: Bitmap,
                           outWidth: Int,
                           outHeight: Int): Bitmap {
        return circleCrop(pool, toTransform)
    }

    /**
     * Border width and colour in the key keep cached results for different borders apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CircleCropTransformation$borderWidth$borderColor".toByteArray())
    }
}

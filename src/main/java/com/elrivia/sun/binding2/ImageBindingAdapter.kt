/*
 * Sizes an ImageView inside a ConstraintLayout from data-binding attributes. The view's aspect
 * ratio is set to the image's width:height, and its longer side is capped at a factor of the
 * screen's shorter edge. The one adapter clones the parent's constraints, edits only this view's
 * entries and writes the set back.
 */
package com.elrivia.sun.binding2

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import com.elrivia.sun.AppContext
import com.selnotor.common.log.ZyLog

object ImageBindingAdapter{


    /**
     * With requireAll false, data binding calls this once any one attribute is set, and passes 0
     * or 0f for the attributes left out.
     */
    @JvmStatic
    @BindingAdapter(value = ["live_image_width", "live_image_height", "live_image_max_width", "live_image_max_height"], requireAll = false)
    /**
     * 动态计算图片最大尺寸
     * @imageView 作用在ImageView上
     * @modifier [所依托的constraintLayout] constraintSet cloned
     * @width [ratio -> img_width]
     * @height [ratio -> img_height]
     * @maxWidth 屏幕短边*系数
     * @maxHeight 屏幕短边*系数
     */
    fun setImageMaxSize(imageView: ImageView, width: Int, height: Int, maxWidth: Float, maxHeight: Float) {
        try{
            (imageView.parent as? ConstraintLayout)?.let { modifier ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(modifier)
                constraintSet.setDimensionRatio(imageView.id, "$width:$height")
                // Example: a 1200x800 image with maxWidth 0.8 on a 1080x2340 screen gets a width
                // of 0.8*1080 = 864 px, and the ratio makes its height 576. Equal sides take the
                // else branch and are capped by height.
                if (width > height) {
                    //横向长图 宽适应
                    constraintSet.constrainWidth(imageView.id, (maxWidth * if (AppContext.instance.screenHeight >= AppContext.instance.screenWidth) AppContext.instance.screenWidth else AppContext.instance.screenHeight).toInt())
                    constraintSet.constrainHeight(imageView.id, ConstraintSet.MATCH_CONSTRAINT)
                } else {
                    //纵向  高适应
                    constraintSet.constrainWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT)
                    constraintSet.constrainHeight(imageView.id, (maxHeight * if (AppContext.instance.screenHeight >= AppContext.instance.screenWidth) AppContext.instance.screenWidth else AppContext.instance.screenHeight).toInt())
                }
                (imageView.parent as ConstraintLayout).setConstraintSet(constraintSet)
                constraintSet.applyTo(imageView.parent as ConstraintLayout)
            }
        }catch (e:Exception){
            // A parent other than ConstraintLayout skips the block without logging. Exceptions
            // thrown while editing are logged at verbose level and not rethrown.
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
        }
    }



}

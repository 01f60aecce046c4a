/*
 * Renders the current doctor's profile card with QR code into an off-screen view, snapshots it as
 * a bitmap, and hands the bitmap to a save or share action. makeViewImage inflates the layout,
 * binds avatar, auth icon, name, title and QR code, and forces measure and layout at screen size
 * through layoutView. After a delay on the main thread it captures the con_pic container's drawing
 * cache. saveMakeViewImage and shareMakeViewImage only supply the callbacks.
 */
package com.elrivia.sun.ui.activity.doctor.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.ui.widget.BezelImageView
import com.elrivia.sun.util.FileUtils
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.manager.DoctorProfileManager
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.Systems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 动态制作图片
 */
class ActionMakeViewImgHelper {

    companion object {

        /**
         * An inflated view with no parent is never laid out by the system, so this sizes it by
         * hand; with EXACTLY specs a 1080 by 2340 request yields a 1080 by 2340 view whose
         * children get real bounds.
         */
        @JvmStatic
        fun layoutView(v: View, width: Int, height: Int) {
            // 主动进行measure的计算
            v.layout(0, 0, width, height)
            // Because both specs are EXACTLY, the final layout below uses measured sizes equal to
            // width and height.
            val measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            v.measure(measuredWidth, measuredHeight)
            // 结果布局Layout
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        }


        /**
         * The unit callback receives the bitmap, and unitFinish runs after the loader is hidden.
         */
        @JvmStatic
        fun makeViewImage(context: Context?, unit: ((bitmap: Bitmap) -> Unit)? = null, unitFinish: (() -> Unit)? = null) {
            try {
                LoadingHelper.showSunLoading(context)
                // With no cached profile there is nothing to draw, so the loader is hidden and
                // neither callback runs.
                val profile = DoctorProfileManager.getProfile() ?: run {
                    LoadingHelper.hideMaterLoading()
                    return
                }

                // Inflated with a null parent, so the view's size comes only from layoutView.
                val view = LayoutInflater.from(context).inflate(R.layout.view_my_qr_code, null)

                val conPic: ConstraintLayout = view.findViewById(R.id.con_pic)
                val iv_me: BezelImageView = view.findViewById(R.id.iv_me)
                val authIcon: ImageView = view.findViewById(R.id.authIcon)
                val tv_name: TextView = view.findViewById(R.id.tv_name)
                val tv_position: TextView = view.findViewById(R.id.tv_position)
                val qrcode: ImageView = view.findViewById(R.id.qrcode)

                // Glide loads asynchronously; images appear in the views only once each load
                // completes.
                Glide.with(context!!)
                        .load(profile.avatar)
                        .into(iv_me)

                authIcon.setImageResource(UserSession.getDoctorAuthIcon())
                authIcon.visibility = UserSession.authTagVisibility()


                tv_name.text = profile.name
                tv_position.text = profile.desText

                Glide.with(context)
                        .load(profile.qr_code)
                        .into(qrcode)

                // 填充布局；测量布局大小，完成父子级的measure过程；确认插入界面的长高；
                val width = Systems.getScreenWidth(AppContext.getInstance())
                val height = Systems.getScreenHeight(AppContext.getInstance())
                layoutView(view, width, height)
                // The capture runs on the main thread 2000 ms after layout, and any image Glide
                // has not delivered by then is missing from the bitmap.
                GlobalScope.launch(Dispatchers.Main) {
                    // 确认最终的宽高
                    delay(2000)
                    conPic.isDrawingCacheEnabled = true
                    conPic.buildDrawingCache()
                    // Only the con_pic container is captured, not the whole inflated view.
                    val bitmap = conPic.drawingCache
                    unit?.invoke(bitmap)
                    // The callback should finish with the bitmap before returning, since the cache
                    // backing it is released here.
                    conPic.destroyDrawingCache()
                    LoadingHelper.hideMaterLoading()
                    unitFinish?.invoke()
                }
            } catch (e: Exception) {
                // This catch covers inflation, binding and layout; code inside the launched
                // coroutine runs outside this try.
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                LoadingHelper.hideMaterLoading()
            }
        }


        /**
         * 保存我的图片
         */
        @JvmStatic
        fun saveMakeViewImage(context: Context?) {
            // Saves the snapshot to the gallery, then shows a confirmation toast after the loader
            // is hidden.
            makeViewImage(context, unit = {
                FileUtils.saveImage2Gallery(it, true)
            }, unitFinish = {
                showToast("当前二维码图片已保存到手机相册")
            })
        }


        /**
         * 分享图片
         * type : friend 或 people
         */
        @JvmStatic
        fun shareMakeViewImage(context: Context?, type: String?) {
            // Writes the snapshot to a PNG and shares it with mode 0 for friend or 1 for people;
            // any other type, including null, writes the file but shares nothing.
            makeViewImage(context, unit = {
                val file = MyQrCodeActivity.savePicture(it, "我的分享图片.png")
                val mHandler = SettingHandler()
                if (type == "friend") {
                    mHandler.imageShare(context, file, 0)
                } else if (type == "people") {
                    mHandler.imageShare(context, file, 1)
                }
            }, unitFinish = {})
        }
    }
}

/*
 * Displays a QR code image and its expiry text, then lets the user save or share a snapshot of the
 * share container. The companion launcher puts two strings into the intent under "qrCode" and
 * "timeLimit", and the lazy properties read them back once. Both buttons capture clShareContent as
 * an image, so whatever the layout shows inside that container is what gets saved or shared.
 */
package com.selnotor.green

import com.elrivia.sun.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.image
import com.selnotor.share.ShareInfo
import com.selnotor.share.ShareManager
import com.selnotor.share.dialog.ShareNewDialog
import io.ganguo.library.util.BitmapUtils

class GreenDrugShareActivity: BaseFragmentActivity2() {

    /**
     * These lazy views resolve on first access, which must come after setContentView in onCreate;
     * the !! throws if the layout lacks the id.
     */
    private val ivQrcode by lazy { findViewById<ImageView>(R.id.iv_qrcode)!! }
    private val tvTimeLimit by lazy { findViewById<TextView>(R.id.tv_time_limit)!! }
    private val btnSaveLocal by lazy { findViewById<Button>(R.id.btn_save_local)!! }
    private val btnShare by lazy { findViewById<Button>(R.id.btn_share)!! }
    private val clShareContent by lazy { findViewById<ConstraintLayout>(R.id.cl_share_content)!! }
    private val ivTips by lazy { findViewById<ImageView>(R.id.iv_tips)!! }
    /**
     * The default "" plus the elvis means a missing extras bundle or a missing key both yield an
     * empty string.
     */
    val qrCode by lazy { intent.extras?.getString("qrCode","") ?: "" }
    val timeLimit by lazy { intent.extras?.getString("timeLimit","") ?: "" }

    companion object{
        /**
         * These keys must match the ones that qrCode and timeLimit read back, or the screen shows
         * empty values.
         */
        fun toGreenDrugShareActivity(activity: Context, qrCode: String, timeLimit: String){
            val intent = Intent(activity, GreenDrugShareActivity::class.java)
            intent.putExtra("qrCode", qrCode)
            intent.putExtra("timeLimit", timeLimit)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_green_drug_share)

        ivQrcode.image(qrCode)

        // The expiry string is shown as passed, after a fixed label, with no date parsing.
        tvTimeLimit.text = "二维码有效期至 $timeLimit"

        btnSaveLocal.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // This passes the container view and a fixed picture name, so the saved image
                // covers only that container.
                ShareManager.saveImageByView(this@GreenDrugShareActivity, clShareContent, "开药记录二维码")
            }
        })

        btnShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The snapshot is taken at click time, so it reflects whatever QR image has loaded
                // by then; the saved file's path is handed to the dialog as an image share.
                val bitmapFromView = BitmapUtils.getBitmapFromView(clShareContent)
                val file = BitmapUtils.savePicture(bitmapFromView, "开药记录二维码")
                val message = ShareNewDialog()
                message.shareInfo = ShareInfo().apply {
                    imageUrl = file.absolutePath
                    shareType = ShareManager.ShareContentType.IMAGE
                }
                message.showDialog(this@GreenDrugShareActivity, supportFragmentManager)
            }
        })
    }

    override fun getMidTitleString() = "分享给患者"
}

/*
 * Runs a doctor's personal home screen with a tab bar linked to a view pager and a description
 * that can expand or collapse. Two LiveData events drive the screen: eventShowDetail switches the
 * text between full length and truncated, and eventSelect moves the pager to a tab.
 * onActivityResult takes a picked video, checks its format and size, and hands the compressed file
 * to a web page named in the doctor's info. It then selects the tab at index 2. start() launches
 * the screen from any context.
 */
package com.elrivia.sun.ui.activity.doctor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseActivity
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.ActivityDoctorPersonHomeBinding
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.elrivia.sun.vm.doctor.DoctorPersonHomeViewModel
import com.elrivia.sun.web.CommonWebActivity
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.selnotor.common.base.isActivityInActive

import java.io.File
import java.io.RandomAccessFile

/**
 * 医生个人首页
 *
 */
class DoctorPersonHomeActivity : BaseActivity<ActivityDoctorPersonHomeBinding, DoctorPersonHomeViewModel>() {

    override fun initContentView(): Int {
        return R.layout.activity_doctor_person_home
    }

    override fun initView() {
        super.initView()
        binding.tab.setupWithViewPager(binding.viewPager)
        // A second link from the pager back to the tab bar, added to setupWithViewPager's own
        // link, so swipes update the selected tab.
        binding.viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(binding.tab)
        )
        // Keeps two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = 2
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // true shows both texts in full, and false cuts the disease text to one line and the
        // detail text to two, each ending in an ellipsis.
        viewModel.eventShowDetail.observe(this){
            viewModel.isShowDetail = it
            if (viewModel.isShowDetail){
                viewModel.showDetailText.set("收起")
                binding.doctorDisease.maxLines = Integer.MAX_VALUE
                binding.doctorDetail.maxLines = Integer.MAX_VALUE
            }else{
                viewModel.showDetailText.set("展开")
                binding.doctorDisease.ellipsize = TextUtils.TruncateAt.END
                binding.doctorDetail.ellipsize = TextUtils.TruncateAt.END
                binding.doctorDisease.maxLines = 1
                binding.doctorDetail.maxLines = 2
            }
        }

        viewModel.eventSelect.observe(this){
            // The event value is wrapped by the tab count: with 3 tabs a value of 2 selects index
            // 2, and with 2 tabs it selects index 0.
            binding.viewPager.currentItem = it.toInt().rem(viewModel.observableListTab.size)
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 632 is the request code for this media pick, and only a successful result is handled.
        if (resultCode == RESULT_OK && requestCode == 632) {
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (null != selectList && selectList.isNotEmpty()) {
                // Only the first picked item is used.
                PicSelectDialog.handleImageUrl(this, Uri.parse(selectList[0].path))?.let {
                    // The extension check ignores case, so ".MP4" is also accepted.
                    if (it.name.endsWith(".mp4", ignoreCase = true)) {
                        val randomAccessFile =
                                RandomAccessFile(File(PicSelectDialog.compress(it.path)), "r")
                        // Falls back to a 100 MB limit when there is no doctor info or no size.
                        val videoMaxSize = viewModel.doctorPersonInfo?.video_size ?: 100
                        // Megabytes to bytes: a video_size of 50 gives 52,428,800 bytes, and a
                        // file exactly that size is still rejected.
                        val maxLength = videoMaxSize * 1024L * 1024
                        // use closes the file after its length is read.
                        if (randomAccessFile.use { f -> f.length() } >= maxLength) {
                            ToastTips.show("视频超过最大限制${videoMaxSize}M，请重新上传")
                            return
                        }
                        // Opens the upload page only when the doctor info has a non-empty
                        // hfive_video link and isActivityInActive() holds. Otherwise the valid
                        // video is dropped without a message.
                        if ((viewModel.doctorPersonInfo?.hfive_video ?: "").isNoEmptyString() && this.isActivityInActive()) {
                            val intent = CommonWebActivity.makeIntent(this, viewModel.doctorPersonInfo?.hfive_video ?: "")
                            // The compressed path is worked out again here, and the size limit is
                            // sent so the page can apply the same rule.
                            intent.putExtra("videoFilePath", PicSelectDialog.compress(it.path))
                            intent.putExtra("interruptedBack", true)
                            intent.putExtra("videoMaxSize", viewModel.doctorPersonInfo?.video_size ?: 100)
                            startActivity(intent)

                            // Goes through the eventSelect observer, so index 2 is also wrapped by
                            // the tab count.
                            viewModel.eventSelect.postValue(2)
                        }
                    } else {
                        ToastTips.show("视频限制MP4格式")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A light status bar colour, paired with dark status bar icons from API 23 on.
            window.statusBarColor = Color.parseColor("#F5FBFB")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Passes null instead of savedInstanceState, so super does not restore any saved state.
        super.onCreate(null)
    }


    companion object {
        @JvmStatic
        fun start(context: Context? = null) {
            // A null context falls back to the application context.
            val intent = Intent(context ?: Utils.getApplication(), DoctorPersonHomeActivity::class.java)
            // A context that is not an Activity, including null, needs NEW_TASK to start an
            // activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Starts from the given context only when isActivityInActive() holds for it, and
            // otherwise from the application context.
            if (context.isActivityInActive()) {
                context?.startActivity(intent)
            } else {
                Utils.getApplication().startActivity(intent)
            }
        }
    }
}

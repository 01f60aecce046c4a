/*
 * Builds the header of the user's personal page. It inflates its own layout, wires each tappable
 * entry to a screen, and fills itself from a patient record. Callers pass bindData a PatientBase,
 * or null when nobody is logged in. bindData then switches between the login prompt and the
 * profile widgets and refreshes the four counters from UserSession. The click handlers read the
 * stored patientInfo, so avatar and profile taps act on whatever bindData last received.
 */
package com.selnotor.main.mine

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.databinding.ViewHomeMineTopBinding
import com.elrivia.sun.entity.patient.PatientBase
import com.elrivia.sun.ui.activity.ImagePreviewActivity
import com.elrivia.sun.ui.activity.LoginActivity
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.fragment.EditPatientInfoFragment
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.image
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper

class HomeMineTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. It must be declared before the init block, which reads binding while
     * property initializers and init run in source order.
     */
    private var binding: ViewHomeMineTopBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_mine_top,
            this,
            true
        )

    /**
     * Stays null until bindData supplies a patient, so taps made before binding, or after binding
     * null, take the logged-out paths.
     */
    private var patientInfo: PatientBase? = null

    init {
        binding.ivAvatar.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {

                // A logged-out avatar tap leads to login. Otherwise the tap previews the current
                // patient's avatar, which patientInfo holds because this branch excludes null.
                if (patientInfo == null) {
                    context.startActivity(LoginActivity.makeIntent(context))
                } else {
                    context.startActivity(
                        ImagePreviewActivity.makeIntent(
                            context,
                            patientInfo!!.avatar
                        )
                    )
                }

            }
        })

        binding.tvUserName.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toEditProfilePage()
            }
        })
        binding.tvEditProfile.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toEditProfilePage()
            }
        })
        binding.vMedicalRecordEntry.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toMedicalRecordPage()
            }
        })
        binding.vDiscountEntry.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toCouponPage()
            }
        })
        binding.vGiftCouponEntry.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toGiftCouponPage()
            }
        })
        binding.vOffersEntry.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toOffersPage()
            }
        })
        // The login prompt and the floating helper use the shared listener classes, while the
        // other entries use inline debounced handlers.
        binding.tvLoginEntry.setOnClickListener(LoginEntryClickListener(context))
        binding.tvFloatHelper.setOnClickListener(CustomerServiceClickListener(context))
    }

    private fun toCouponPage() {
        // Coupon, profile and medical-record taps send a click report with their event code before
        // navigating. Gift-coupon and offers taps send none.
        DataReportHelper.dataReport("DJ00042", "click", "wdym_001")
        CommonWebActivity.start(
            context = context,
            url = AppUrls.patientsMyCouponUrl
        )
    }

    private fun toEditProfilePage() {
        DataReportHelper.dataReport("DJ00040", "click", "wdym_001")
        // Passes patientInfo as it stands, which can be null if the fragment is somehow opened
        // while logged out. The name and edit views that lead here are hidden in that state.
        val intent = SingleFragmentActivity.intentFor(
            context, "我",
            EditPatientInfoFragment.getArgs(patientInfo)
        )
        context.startActivity(intent)
    }

    private fun toGiftCouponPage() {
        CommonWebActivity.start(
            context = context,
            url = AppUrls.patientsMyGiftCouponUrl
        )
    }

    private fun toMedicalRecordPage() {
        DataReportHelper.dataReport("DJ00041", "click", "wdym_001")
        CommonWebActivity.start(
            context = context,
            url = AppUrls.patientRecordList(),
            title = ""
        )
    }

    private fun toOffersPage() {
        CommonWebActivity.start(
            context = context,
            url = AppUrls.patientsOffersUrl
        )
    }

    /**
     * Each count is wrapped in parentheses, so a coupon_count of 3 shows as "(3)". The values come
     * from the session's patient DTO, not from the patient passed to bindData.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCount() {
        binding.apply {
            tvDiscountCouponCount.text = "(${UserSession.getPatientDTO().coupon_count})"
            tvMedicalRecordCount.text = "(${UserSession.getPatientDTO().record_count})"
            tvGiftCouponCount.text = "(${UserSession.getPatientDTO().gift_card_count})"
            tvOffersCount.text = "(${UserSession.getPatientDTO().coupon_activity_count})"
        }
    }


    /**
     * Must run on the UI thread because it changes view visibility and text. It can be called
     * again whenever the session changes, and every call overwrites the state left by the last
     * one.
     */
    fun bindData(patient: PatientBase?) {
        patientInfo = patient

        if (patient == null) {
            binding.tvLoginEntry.visibility = View.VISIBLE
            binding.ivAvatar.visibility = View.GONE
            binding.tvUserName.visibility = View.GONE
            binding.tvEditProfile.visibility = View.GONE
            // Counters are refreshed even when logged out, so they reflect whatever the session
            // DTO currently holds.
            updateCount()
            return
        }

        binding.tvLoginEntry.visibility = View.GONE
        binding.ivAvatar.visibility = View.VISIBLE
        binding.tvUserName.visibility = View.VISIBLE
        binding.tvEditProfile.visibility = View.VISIBLE

        binding.ivAvatar.image(
            patient.avatar,
            R.drawable.shape_white_radius_5,
            true
        )
        binding.tvUserName.text = patient.name
        // A registerTime of 0 is taken as unknown and clears the description instead of showing a
        // day count.
        binding.tvUserDes.text = if (patient.registerTime == 0L) "" else {
            // Integer division by 86,400,000 ms and then +1 counts the join day itself. For
            // example, 36 hours since registration gives 129,600,000 / 86,400,000 = 1, plus 1 = 2
            // days.
            val days = (System.currentTimeMillis() - patient.registerTime) / (1000 * 60 * 60 * 24) + 1L
            "已加入青禾健康${days}天"
        }
        updateCount()

        // The VIP badge is updated only for non-doctors with a session DTO. Otherwise tvUserVip
        // keeps its previous visibility.
        if (!UserSession.isDoctor()) {
            UserSession.getPatientDTO()?.apply {
                binding.tvUserVip.visibility = isCoupon_package_interests.show
            }
        }
    }

    /**
     * Lets the hosting screen show or hide the floating customer-service button independently of
     * the login state.
     */
    fun controlFloatHelper(isShow: Boolean) {
        binding.tvFloatHelper.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}

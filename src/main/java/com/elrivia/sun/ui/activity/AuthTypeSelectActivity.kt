/*
 * Lets the user pick one of two authentication types, doctor or consultant, and then opens the
 * matching next screen. onCreate inflates the layout, and initView binds the views and sends taps
 * on the two option containers and the next button to onClick. Tapping an option resets both
 * options' styling, highlights the chosen one, enables the next button and records the choice in
 * type. The next button reads type: the doctor path passes the "DATA" extra on to
 * EditDoctorInfoFragment.intentFor, and the consultant path opens CommonWebActivity with a URL
 * picked by the "isReAuth" extra.
 */
package com.elrivia.sun.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.R
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment
import com.elrivia.sun.web.CommonWebActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.util.AppUrls.consultantAuthReFillUrlHTML
import com.selnotor.util.AppUrls.consultantAuthUrlHTML

class AuthTypeSelectActivity : BaseFragmentActivity2(), View.OnClickListener {

    private fun initView() {
        btnNext = findViewById(R.id.btnNext)
        ivConsultantCheckBox = findViewById(R.id.ivConsultantCheckBox)
        ivDoctorCheckBox = findViewById(R.id.ivDoctorCheckBox)

        ivConsultantType = findViewById(R.id.ivConsultantType)
        ivDoctorType = findViewById(R.id.ivDoctorType)
        tvConsultantType = findViewById(R.id.tvConsultantType)
        tvDoctorType = findViewById(R.id.tvDoctorType)

        conDoctorType = findViewById(R.id.conDoctorType)
        conConsultantType = findViewById(R.id.conConsultantType)

        tvConsultantChooseText = findViewById(R.id.tvConsultantChooseText)
        tvDoctorChooseText = findViewById(R.id.tvDoctorChooseText)

        // Each listener is built from this activity, and onClick then tells the three views apart
        // by which view was tapped.
        conDoctorType.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        conConsultantType.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        btnNext.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))

    }

    /**
     * Only applies the highlighted state and does not clear the doctor option, so unSelectAll must
     * run first, as onClick does.
     */
    private fun selectConsultantType() {
        tvConsultantChooseText.setTextColor(Color.WHITE)
        ivConsultantCheckBox.setImageResource(R.drawable.shape_circle_blue)
        ivConsultantType.setImageResource(R.drawable.ic_type_user_checked)
        tvConsultantType.setTextColor(Color.WHITE)
        conConsultantType.isSelected = true
    }

    private fun selectDoctorType() {
        tvDoctorChooseText.setTextColor(Color.WHITE)
        ivDoctorCheckBox.setImageResource(R.drawable.shape_circle_blue)
        ivDoctorType.setImageResource(R.drawable.ic_type_doctor_checked)
        tvDoctorType.setTextColor(Color.WHITE)
        conDoctorType.isSelected = true
    }

    /**
     * Puts both options back to their plain styling so that only the option selected next appears
     * highlighted.
     */
    private fun unSelectAll() {
        tvConsultantChooseText.setTextColor(Color.parseColor("#868686"))
        tvDoctorChooseText.setTextColor(Color.parseColor("#868686"))
        ivConsultantCheckBox.setImageResource(R.drawable.shape_circle)
        ivDoctorCheckBox.setImageResource(R.drawable.shape_circle)
        ivConsultantType.setImageResource(R.drawable.ic_type_user)
        ivDoctorType.setImageResource(R.drawable.ic_type_doctor)
        tvConsultantType.setTextColor(Color.parseColor("#353535"))
        tvDoctorType.setTextColor(Color.parseColor("#353535"))
        conDoctorType.isSelected = false
        conConsultantType.isSelected = false
    }

    /**
     * type starts as TYPE_DOCTOR, so pressing next before tapping either option follows the doctor
     * branch.
     */
    private var TYPE_DOCTOR = 0
    private val TYPE_CONSLTANT = 1
    private var type = TYPE_DOCTOR

    override fun onClick(v: View?) {
        // Any view other than the two option containers and the next button falls through to the
        // empty else branch.
        when (v) {
            conDoctorType -> {
                btnNext.isEnabled = true
                unSelectAll()
                selectDoctorType()
                type = TYPE_DOCTOR
            }

            conConsultantType -> {
                btnNext.isEnabled = true
                unSelectAll()
                selectConsultantType()
                type = TYPE_CONSLTANT
            }

            btnNext -> {
                when (type) {
                    TYPE_DOCTOR -> {
                        // Forwards the DoctorBase that intentFor stored under "DATA". This is null
                        // if the activity was started without that extra.
                        startActivity(EditDoctorInfoFragment.intentFor(this, intent.getParcelableExtra("DATA")))
                        finish()
                    }

                    TYPE_CONSLTANT -> {
                        // Defaults to false when the extra is absent. Only a true value selects
                        // the re-fill URL, and the flag is passed into it.
                        val extra = intent.getBooleanExtra("isReAuth", false)
                        if (extra) {
                            CommonWebActivity.start(this, consultantAuthReFillUrlHTML(extra), "", true)
                        } else {
                            CommonWebActivity.start(this, consultantAuthUrlHTML(), "", true)
                        }
                    }
                }
                // Runs after either branch, so this screen is closed once the next screen has been
                // started.
                finish()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use AuthTypeSelectActivity.intentFor directly. The "DATA"
         * key must match the one onClick reads back.
         */
        @JvmStatic
        fun intentFor(context: Context?, base: DoctorBase?): Intent? {
            val intent = Intent(context, AuthTypeSelectActivity::class.java)
            intent.putExtra("DATA", base)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because findViewById can only find views that
        // have been inflated.
        setContentView(R.layout.activity_auth_type)
        initView()
    }

    override fun getMidTitleString(): String = "选择类型"

    /**
     * Every lateinit view below is assigned in initView. Reading one before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var conDoctorType: ConstraintLayout
    private lateinit var conConsultantType: ConstraintLayout
    private lateinit var btnNext: Button
    private lateinit var ivConsultantCheckBox: ImageView
    private lateinit var ivDoctorCheckBox: ImageView
    private lateinit var ivConsultantType: ImageView
    private lateinit var ivDoctorType: ImageView
    private lateinit var tvConsultantChooseText: TextView
    private lateinit var tvDoctorChooseText: TextView
    private lateinit var tvConsultantType: TextView
    private lateinit var tvDoctorType: TextView
}

/*
 * Shows a web page with doctor or consultant details in a full-width dialog anchored to the bottom
 * of the screen. onCreateDialog builds the dialog window at half the screen height. onCreateView
 * inflates the layout and makes the window background transparent. onStart then resizes the window
 * to the height chosen by `doctor`. onViewCreated reports the view to DotFragmentManager and then
 * calls initView, which loads the page and wires the close text.
 */
package com.elrivia.sun.web

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.tendcloud.dot.DotFragmentManager
import com.selnotor.util.AppUrls

/**
 * `doctor` chooses both the page kind sent to the URL builder and the window height applied in
 * onStart.
 */
class DoctorInfoWebDialog(val doctor: Boolean, val doctorId: Long) : DialogFragment() {
    private var webView: CommonWebView? = null
    private var tvClose: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached context, the superclass supplies a default dialog.
        context ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(requireContext(), R.style.Dialog_ImageList)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_doctor_info_web_dialog)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        val params = window?.attributes as WindowManager.LayoutParams
        params.gravity = Gravity.BOTTOM
        val widthPixels = ScreenUtils.widthPixels(context)
        // This half-height value holds only until onStart, which calls setLayout with the final
        // height.
        val height = ScreenUtils.heightPixels(context) * 0.5
        params.width = widthPixels
        params.height = height.toInt()
        window.attributes = params

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /** transparent window background for the dialog */
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.fragment_doctor_info_web_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()

        // For example, on a 2000 px tall screen the height is 1000 px when `doctor` is true and
        // 1600 px when it is false.
        val height = if (doctor) ScreenUtils.heightPixels(context) * 0.5 else ScreenUtils.heightPixels(context) * 0.8
        val metrics = activity?.resources?.displayMetrics!!
        dialog?.window?.setLayout(metrics.widthPixels, height.toInt())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The views are looked up on the fragment's own view, which exists here because initView
        // is called only from onViewCreated.
        webView = view?.findViewById(R.id.wb_0x42)
        tvClose = view?.findViewById(R.id.tv_0x0433)
        // The id and the kind string "doctor" or "consultant" together select the detail URL, and
        // no extra parameters are passed.
        webView?.loadUrlWithParam(
            AppUrls.getImDoctorDetail(
                doctorId,
                if (doctor) "doctor" else "consultant"
            ), null
        )
        tvClose?.setOnClickListener {
            dismiss()
        }
        // Zero is a fully transparent colour, so the web view does not cover the transparent
        // window background set in onCreateView.
        webView?.setBackgroundColor(0)
    }
}

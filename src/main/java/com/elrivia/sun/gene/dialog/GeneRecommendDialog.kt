/*
 * A dialog fragment that shows a close icon and two choice buttons, online and offline. Callers
 * register a listener for each choice. Each choice button forwards its click to that listener and
 * then dismisses the dialog. onCreateView stores the inflated view, and onViewCreated then wires
 * the buttons, so that order must hold. Resume, pause and user-visible-hint changes are reported
 * to DotFragmentManager.
 */
package com.elrivia.sun.gene.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elrivia.sun.R
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener

class GeneRecommendDialog: DialogFragment(), View.OnClickListener {
    private lateinit var contentView: View
    private lateinit var ivClose: ImageView
    private lateinit var btnOnline: TextView
    private lateinit var btnOffline: TextView
    /**
     * Reads contentView, so it must only run after onCreateView has assigned it, or the lateinit
     * access throws; each listener wraps this fragment in DotOnclickListener.
     */
    private fun initView() {
        ivClose = contentView.findViewById(R.id.ivClose)
        btnOnline = contentView.findViewById(R.id.btnOnlineRecommend)
        btnOffline = contentView.findViewById(R.id.btOfflineRecommend)

        ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        btnOnline.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        btnOffline.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
    }

    /**
     * Views are matched by reference; a choice still dismisses when its listener was never set.
     */
    override fun onClick(v: View?) {
        if (v == ivClose) {
            this.dismiss()
        }
        if (v == btnOnline) {
            onlineClick?.onClick(v)
            this.dismiss()
        }
        if (v == btnOffline) {
            offlineClick?.onClick(v)
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = LayoutInflater.from(context).inflate(
            R.layout.dialog_gene_recommend, container,
            false
        )
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        initView()
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown.
     */
    private var offlineClick: View.OnClickListener? = null

    fun setOfflineRecommendClickListener(listener : View.OnClickListener){
        this.offlineClick = listener
    }

    private var onlineClick: View.OnClickListener? = null

    fun setOnLineRecommendClickListener(listener: View.OnClickListener){
        this.onlineClick = listener
    }

    override fun onPause() {
        super.onPause()
        // Only reports when the hint is true, so a hidden fragment produces no event.
        if(userVisibleHint){
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if(userVisibleHint){
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before resume, the change is left for onResume to report instead.
        if(isResumed){
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }
}

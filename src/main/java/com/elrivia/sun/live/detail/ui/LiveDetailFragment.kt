/*
 * Hosts the live detail screen and decides when to float a one-time follow guide over the follow
 * layout. initView copies two observable flags from the view model into local fields, then re-runs
 * checkGuide whenever either flag changes. checkGuide waits 500 ms in a coroutine tracked by
 * guideJob before showing the guide; each new check and onDestroyView cancel that job. Touches on
 * the question report group go to questionReportViewModel, and its show event opens a web page for
 * the current room and question.
 */
package com.elrivia.sun.live.detail.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.Observable
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.databinding.FragmentLiveDetailBinding
import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel
import com.tendcloud.dot.DotOnclickListener
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.util.AppUrls
import com.selnotor.widget.FloatImageGuideView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveDetailFragment : BaseFragment<FragmentLiveDetailBinding, LiveDetailFragmentViewModel>() {
    companion object {
        const val PAGE_LIVE_DETAIL_PRESCRIPTION = "page_live_detail_prescription"
    }

    /**
     * These defaults make the guide condition false until initView seeds the real values.
     */
    var showFollow = false
    var showButtonAnchor = true
    /**
     * Holds the pending delayed guide launch so it can be cancelled.
     */
    private var guideJob: Job? = null

    override fun onDestroyView() {
        // Cancelled before super so a pending guide cannot reach binding after the view is gone.
        guideJob?.cancel()
        guideJob = null
        super.onDestroyView()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_live_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        // Seeded before the callbacks are registered, so the first callback compares both current
        // values and not the defaults.
        showButtonAnchor = viewModel.showButtonAnchor.get()
        showFollow = viewModel.liveIntroduceViewModel.showFollow.get()
        viewModel.showButtonAnchor.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showButtonAnchor = viewModel.showButtonAnchor.get()
                Log.e("LiveDetailFragment", "showButtonAnchor=$showButtonAnchor")
                checkGuide()
            }
        })
        viewModel.liveIntroduceViewModel.showFollow.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showFollow = viewModel.liveIntroduceViewModel.showFollow.get()
                Log.e("LiveDetailFragment", "showFollow=$showFollow")
                checkGuide()
            }
        })
        // Asks parent views not to intercept this group's touch stream.
        binding.rlQuestionReportGroup.requestDisallowInterceptTouchEvent(true)
        // Returning true consumes every touch, so all handling happens in
        // questionReoprtClickHandle.
        binding.rlQuestionReportGroup.setOnTouchListener { v, event ->
            if (v == binding.rlQuestionReportGroup) {
                viewModel.questionReportViewModel.questionReoprtClickHandle(v, event, null);
            }
            true
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Bound to viewLifecycleOwner; nothing opens if context or roomTop is null, and a missing
        // question_id becomes an empty string.
        viewModel.questionReportViewModel.showQuestionReportEvent.observe(viewLifecycleOwner) { b: Boolean ->
            context?.let { context ->
                viewModel.commonViewModel.roomTop?.let { roomTop ->
                    val url = AppUrls.getLiveQuestionReportUrlWithLiveId(roomTop.id, viewModel.questionReportViewModel.questionReportInfo?.question_id
                            ?: "")
                    context.startActivity(CommonWebActivity.makeIntent(context, url, ""))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the report info is reloaded after returning from the web page.
        viewModel.questionReportViewModel.refreshQuestionReportItemInfo()
    }

    // Shows the follow guide once, shortly after the anchor button is hidden while follow is visible.
    fun checkGuide() {
        Log.e("LiveDetailFragment", "showButtonAnchor=$showButtonAnchor    showFollow:$showFollow")
        // Only showButtonAnchor=false with showFollow=true proceeds; any other combination returns
        // without cancelling a guide already pending.
        if (!showButtonAnchor && showFollow) {
            // Stops here once the page key is recorded as shown; the close button below records
            // it.
            if (FloatImageGuideView.hasShown(PAGE_LIVE_DETAIL_PRESCRIPTION)) {
                return
            }
            // Replaces any pending launch, so several flag changes within 500 ms show a single
            // guide.
            guideJob?.cancel()
            guideJob = GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                with(binding) {
                    // The first lambda runs the follow action on followLayout and dismisses the
                    // guide; the second binds iv_close to mark the key shown and dismiss.
                    FloatImageGuideView.showGuideWithBackGround(followLayout, R.drawable.guide_live_detail_2, 123f, 49f, R.layout.guide_live_detail_prescription, PAGE_LIVE_DETAIL_PRESCRIPTION, {
                        viewModel.liveIntroduceViewModel.follow.invoke(binding.followLayout)
                        it.dismiss()
                    }, { view, guideView ->
                        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(
                                DotOnclickListener.getDotOnclickListener(View.OnClickListener { FloatImageGuideView.putShown(PAGE_LIVE_DETAIL_PRESCRIPTION, true); guideView.dismiss() })
                        )
                    })
                }
            }
        }
    }

    /**
     * Shares with a null argument, as no source view is passed.
     */
    fun toShowShareDialog() {
        viewModel.share.invoke(null)
    }
}

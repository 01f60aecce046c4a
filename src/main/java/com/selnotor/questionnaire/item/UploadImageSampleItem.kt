/*
 * Shows four fixed sample pictures in a list and opens an image preview when one is tapped. The
 * item provides both the adapter and the spacing decoration. Each view holder attaches an
 * ImageSampleClickListener. That listener calls the adapter's itemClickListener, which starts the
 * preview with every sample URL and the tapped position.
 */
package com.selnotor.questionnaire.item

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment
import com.elrivia.sun.vm.BaseItem
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.toColorInt

class UploadImageSampleItem : BaseItem() {

    /**
     * Created once per item, on first use. The adapter data and the preview URL list both come
     * from this list, so their positions line up.
     */
    private val samplePicList by lazy {
        ArrayList<SamplePic>().apply {
            add(SamplePic("https://images.example/drug_order_example.jpg", "药方单"))
            add(SamplePic("https://images.example/report_example.jpg", "检查报告"))
            add(SamplePic("https://images.example/invoice_example.jpg", "报销发票"))
            add(SamplePic("https://images.example/queuing_number_example.jpg", "挂号条"))
        }
    }

    /**
     * Each call builds a new adapter filled from samplePicList.
     */
    fun adapter() = UploadImageSampleListAdapter().apply {
        setNewData(samplePicList)
        itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<SamplePic> {

            override fun onItemClick(view: View, model: SamplePic, position: Int) {
                // The preview gets every sample URL, not just the tapped one. POSITION gives the
                // tapped index in that list; for example, tapping the third sample passes 2.
                val list = arrayListOf<String>().apply {
                    samplePicList.forEach {
                        add(it.url)
                    }
                }
                view.context.startActivity(ImageListPreviewFragment.intentFor(view.context, list).apply { putExtra("POSITION", position) })
            }
        }
    }

    /**
     * The divider uses the transparent color, so only the mSpanSpace gap separates the samples.
     */
    fun itemDecoration(): LinearItemDecoration = LinearItemDecoration().apply {
        mSpanSpace = 17.dp
        mDivider = ColorDrawable(R.color.transparent.toColorInt())
    }

    override fun getItemLayoutId() = R.layout.item_question_upload_img_sample

    data class SamplePic(val url: String, val name: String)

    inner class UploadImageSampleListAdapter : BaseRecyclerAdapter<SamplePic>() {

        init {
            addDefaultItemType(2131559320)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<SamplePic> {
            return UploadImageSampleViewHolder(view)
        }
    }

    inner class UploadImageSampleViewHolder(view: View) : BaseRecyclerViewHolder<SamplePic>(view) {

        /**
         * Views are looked up lazily. The !! throws if the layout has no view with that id.
         */
        private val ivSamplePic: ImageView by lazy { view.findViewById<ImageView>(R.id.iv_sample_pic)!! }
        private val tvSampleName: TextView by lazy { view.findViewById<TextView>(R.id.tv_sample_name)!! }

        init {
            // Referencing ivSamplePic here performs its lookup while the holder is being built.
            // The listener reads the holder's data and position when clicked, not now.
            ivSamplePic.setOnClickListener(ImageSampleClickListener(this@UploadImageSampleViewHolder))
        }

        override fun bindData(pos: Int, model: SamplePic?) {
            super.bindData(pos, model)
            // A null model leaves the views showing whatever they last displayed.
            if (model == null) {
                return
            }
            ivSamplePic.image(model.url, com.elrivia.sun.R.drawable.picture_icon_placeholder,
                    65.dp, 65.dp)
            tvSampleName.text = model.name

        }
    }
}

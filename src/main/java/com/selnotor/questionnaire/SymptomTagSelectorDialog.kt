/*
 * A fragment dialog that shows symptom tags in a three-column grid and returns the ones chosen.
 * showDialog seeds selectedTags from the caller's list before showing. onViewCreated observes a
 * view model whose categories are flattened into one tag list. Each row is highlighted when its
 * tag is in selectedTags and gets a TagSelectionClickListener that holds the row's holder and this
 * dialog. The confirm row passes a copy of selectedTags to the callback and then dismisses.
 */
package com.selnotor.questionnaire

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.entity.SymptomTag

/**
 * 症状标签选择：按分类列出标签，最多选 5 个，确认后把选中的标签交给 confirm 回调。
 */
class SymptomTagSelectorDialog : DialogFragment() {

    /**
     * onBindViewHolder reads this list to highlight rows, and the confirm row copies it.
     */
    val selectedTags: MutableList<String> = mutableListOf()
    private var confirmCallBack: ((List<String>) -> Unit)? = null
    private val adapter = TagAdapter()

    fun setConfirmCallBack(callBack: (List<String>) -> Unit) {
        confirmCallBack = callBack
    }

    fun showDialog(fragmentManager: FragmentManager, selected: List<String>) {
        // Cleared first so tags from an earlier showing of the same instance do not carry over.
        selectedTags.clear()
        selectedTags.addAll(selected)
        show(fragmentManager, "SymptomTagSelectorDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
        root.addView(TextView(context).apply { text = "选择症状标签" })
        root.addView(RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@SymptomTagSelectorDialog.adapter
        })
        root.addView(TextView(context).apply {
            text = "确定"
            setPadding(30, 30, 30, 30)
            setOnClickListener {
                // A copy is passed, so later changes to selectedTags do not reach the list the
                // receiver holds.
                confirmCallBack?.invoke(ArrayList(selectedTags))
                // Allowing state loss lets the dismiss go through even after the host's state has
                // been saved.
                dismissAllowingStateLoss()
            }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this).get(SymptomTagSelectorViewModel::class.java)
        // Each emission replaces the tag list. Categories whose tag_list is null add nothing, and
        // a tag found in several categories appears once at its first position. Example:
        // categories [a,b] and [b,c] give [a,b,c]. notifyDataSetChanged then rebinds every row.
        viewModel.symptomTag.observe(viewLifecycleOwner) { list: List<SymptomTag> ->
            adapter.tags = list.flatMap { it.tag_list ?: emptyList() }.distinct()
            adapter.notifyDataSetChanged()
        }
        viewModel.getTagData()
    }

    inner class TagAdapter : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {
        var tags: List<String> = emptyList()

        inner class TagViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView) {
            var mTagText = ""
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            return TagViewHolder(TextView(parent.context).apply { setPadding(20, 20, 20, 20) })
        }

        override fun getItemCount() = tags.size

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            holder.mTagText = tags[position]
            (holder.itemView as TextView).text = holder.mTagText
            // Selection is recomputed on every bind, so a recycled row does not keep the highlight
            // of its previous tag.
            holder.itemView.isSelected = selectedTags.contains(holder.mTagText)
            holder.itemView.setBackgroundColor(if (holder.itemView.isSelected) Color.parseColor("#E6F0FF") else Color.TRANSPARENT)
            // A new listener is attached on every bind and holds the current holder, so a click
            // sees that row's mTagText.
            holder.itemView.setOnClickListener(TagSelectionClickListener(holder, this@SymptomTagSelectorDialog))
        }
    }
}

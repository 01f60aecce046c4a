/*
 * Shows every cascade level as its own inner list. Each outer row owns a CascadeItemAdapter.
 * levelData[i] holds the options of level i, and selectedItems[i] holds the item chosen there. A
 * tap in any inner list is passed to onItemClick with the level index and the item. Nothing is
 * changed here, so the caller must rebuild both lists and call setData.
 */
package com.elrivia.sun.ui.widget.cascade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R

/**
 * 级联层级适配器
 */
class CascadeLevelAdapter(
    private val onItemClick: (levelIndex: Int, item: CascadeItem) -> Unit
) : RecyclerView.Adapter<CascadeLevelAdapter.LevelViewHolder>() {
    
    private var levelData: List<List<CascadeItem>> = emptyList()
    /**
     * This list is aligned by index with levelData and may be shorter. Levels past its end have no
     * selection.
     */
    private var selectedItems: List<CascadeItem> = emptyList()
    
    fun setData(levelData: List<List<CascadeItem>>, selectedItems: List<CascadeItem>) {
        this.levelData = levelData
        this.selectedItems = selectedItems
        notifyDataSetChanged()
    }
    
    override fun getItemCount(): Int = levelData.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cascade_level, parent, false)
        return LevelViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        // getOrNull turns a missing level into an empty list and a missing selection into null, so
        // bind gets no highlight.
        val items = levelData.getOrNull(position) ?: emptyList()
        val selectedItem = selectedItems.getOrNull(position)
        holder.bind(items, selectedItem?.id, position)
    }
    
    inner class LevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        /**
         * A recycled holder keeps this adapter, and bind replaces its data for the new level.
         */
        private val itemAdapter = CascadeItemAdapter()
        
        init {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.adapter = itemAdapter
            
            // The level index is read when the click happens, not captured at bind time, so it
            // matches the level currently shown.
            itemAdapter.setOnItemClickListener { item ->
                onItemClick(bindingAdapterPosition, item)
            }
        }
        
        fun bind(data: List<CascadeItem>, selectedId: Int?, level: Int) {
            itemAdapter.setData(data, selectedId)
            
            // 滚动到选中项
            if (selectedId != null) {
                val selectedPosition = data.indexOfFirst { it.id == selectedId }
                if (selectedPosition != -1) {
                    // The scroll is posted so it runs after the inner list has laid out its new
                    // data. For example, a selection at index 7 is scrolled to the top with offset
                    // 0.
                    recyclerView.post {
                        (recyclerView.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(selectedPosition, 0)
                    }
                }
            }
        }
    }
}

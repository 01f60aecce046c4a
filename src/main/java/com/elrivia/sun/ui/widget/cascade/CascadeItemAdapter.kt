/*
 * Shows one level's options as a list and highlights the option whose id matches the stored
 * selected id. The owner supplies both the list and the selection through setData. Clicks only
 * report the tapped item to the listener and change no state here. The highlight moves only when
 * the owner calls setData again with a new id.
 */
package com.elrivia.sun.ui.widget.cascade

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R

/**
 * 级联选项适配器（单层）
 */
class CascadeItemAdapter : RecyclerView.Adapter<CascadeItemAdapter.ItemViewHolder>() {
    
    private var data: List<CascadeItem> = emptyList()
    /**
     * When this is null, no row is highlighted. If several items share the selected id, all of
     * them are highlighted.
     */
    private var selectedId: Int? = null
    private var onItemClickListener: ((CascadeItem) -> Unit)? = null
    
    fun setData(data: List<CascadeItem>, selectedId: Int?) {
        this.data = data
        this.selectedId = selectedId
        // The list and the selection can change together, so every visible row is rebound.
        notifyDataSetChanged()
    }
    
    fun setOnItemClickListener(listener: (CascadeItem) -> Unit) {
        this.onItemClickListener = listener
    }
    
    override fun getItemCount(): Int = data.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cascade_option, parent, false)
        return ItemViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = data[position]
        val isSelected = item.id == selectedId
        holder.bind(item, isSelected)
    }
    
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
        
        /**
         * The listener is attached once per holder. The item is looked up by the holder's position
         * at click time, so a recycled holder reports the item it currently shows.
         */
        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the holder is detached or an update is pending, and
                // such a click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(data[position])
                }
            }
        }
        
        fun bind(item: CascadeItem, isSelected: Boolean) {
            tvName.text = item.name
            
            // Both branches set colour, typeface and check visibility, because a recycled holder
            // would otherwise keep the previous row's style.
            if (isSelected) {
                tvName.setTextColor(itemView.context.getColor(R.color.btn_primary_disable))
                tvName.typeface = Typeface.DEFAULT_BOLD
                ivCheck.visibility = View.VISIBLE
            } else {
                tvName.setTextColor(itemView.context.getColor(R.color.ds_grey_33))
                tvName.typeface = Typeface.DEFAULT
                ivCheck.visibility = View.GONE
            }
        }
    }
}

package com.elrivia.sun.vm.doctor

import androidx.databinding.ObservableArrayList

// Removes and re-inserts the item so list observers are notified of a change at this position
fun <T> ObservableArrayList<T>.updateItemAt(index:Int){
    val item = this[index]
    // Index must be within 0 until size, or this[index] throws.
    removeAt(index)
    add(index,item)
}

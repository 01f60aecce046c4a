/*
 * Contract for list items that report an id and an item type.
 */
package com.selnotor.common.base.recyclerview

interface ItemIdentity {
    fun getItemId(): Long
    fun getItemType(): Int
}
